/*
 * Validates the bank-transfer form of the points conversion screen and, when every field passes
 * and a network is available, sends a conversion request with the user's points and the form data.
 * Each check sets its own valid flag on the activity and turns the matching layout error on or
 * off, so one click marks every bad field instead of stopping at the first. The convert button is
 * disabled first and re-enabled here only when no request is sent; once the request is queued, the
 * reply goes to ConvertPointsCallback.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import network.ApiClient;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.ConvertPoints;
import app.util.AppUtils;

import app.api.model.ConvertFidOut;

public final class ConvertPointsClickListener implements View.OnClickListener {
    public final ConvertPoints activity;

    public ConvertPointsClickListener(ConvertPoints activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Disabling the button before any check blocks a second tap from queuing a duplicate
        // request, so each path below that sends nothing must turn it back on.
        this.activity.binding.convertButton.setEnabled(false);
        if (AppUtils.isEmpty(this.activity.binding.nameInput)) {
            this.activity.binding.nameLayout.setErrorEnabled(true);
            this.activity.binding.nameLayout.setError("Veuillez saisir votre Nom SVP!");
            this.activity.nameValid = false;
        } else {
            this.activity.binding.nameLayout.setErrorEnabled(false);
            this.activity.nameValid = true;
        }
        if (AppUtils.isEmpty(this.activity.binding.firstNameInput)) {
            this.activity.binding.firstNameLayout.setErrorEnabled(true);
            this.activity.binding.firstNameLayout.setError("Veuillez saisir votre Prénom SVP!");
            this.activity.firstNameValid = false;
        } else {
            this.activity.binding.firstNameLayout.setErrorEnabled(false);
            this.activity.firstNameValid = true;
        }
        // The phone is checked only by length: 8 or more characters pass, while 7 characters fail.
        if (AppUtils.textLength(this.activity.binding.phoneInput) < 8) {
            this.activity.binding.phoneLayout.setErrorEnabled(true);
            this.activity.binding.phoneLayout.setError("Veuillez saisir votre Téléphone SVP!");
            this.activity.phoneValid = false;
        } else {
            this.activity.binding.phoneLayout.setErrorEnabled(false);
            this.activity.phoneValid = true;
        }
        if (AppUtils.isEmpty(this.activity.binding.bankNameInput)) {
            this.activity.binding.bankNameLayout.setErrorEnabled(true);
            this.activity.binding.bankNameLayout.setError("Veuillez saisir le nom de la banque SVP!");
            this.activity.bankNameValid = false;
        } else {
            this.activity.binding.bankNameLayout.setErrorEnabled(false);
            this.activity.bankNameValid = true;
        }
        if (AppUtils.isEmpty(this.activity.binding.bankAddressInput)) {
            this.activity.binding.bankAddressLayout.setErrorEnabled(true);
            this.activity.binding.bankAddressLayout.setError("Veuillez saisir l'adresse de la banque SVP!");
            this.activity.bankAddressValid = false;
        } else {
            this.activity.binding.bankAddressLayout.setErrorEnabled(false);
            this.activity.bankAddressValid = true;
        }
        if (!AppUtils.matches("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$", AppUtils.getText(this.activity.binding.emailInput))) {
            this.activity.binding.emailLayout.setErrorEnabled(true);
            this.activity.binding.emailLayout.setError("Veuillez saisir votre Email SVP!");
            this.activity.emailValid = false;
        } else {
            this.activity.binding.emailLayout.setErrorEnabled(false);
            this.activity.emailValid = true;
        }
        String rib = AppUtils.getText(this.activity.binding.ribInput);
        // The RIB must be exactly 20 characters long. A null text counts as invalid instead of
        // being dereferenced, and 19 or 21 characters also fail.
        if (rib == null || rib.length() != 20) {
            this.activity.binding.ribLayout.setErrorEnabled(true);
            this.activity.binding.ribLayout.setError("Veuillez saisir votre RIB SVP!");
            this.activity.ribValid = false;
        } else {
            this.activity.binding.ribLayout.setErrorEnabled(false);
            this.activity.ribValid = true;
        }
        // The flags were all written earlier in this same click, so isAll reflects the current
        // field contents and nothing left over from an earlier attempt.
        boolean isAll = this.activity.nameValid
                && this.activity.firstNameValid
                && this.activity.phoneValid
                && this.activity.bankNameValid
                && this.activity.bankAddressValid
                && this.activity.ribValid
                && this.activity.emailValid;
        if (isAll) {
            if (MyApplication.isNetworkAvailable(this.activity)) {
                this.activity.binding.progressBar.setVisibility(View.VISIBLE);
                // The arguments are the stored UUID (empty if absent), the fixed values "1" and
                // "1.6", the stored USER_ID (-1 if absent) and the points as text. The form fields
                // follow in the order first name, name, phone, email, bank name, bank address and
                // RIB. This positional order has to match the ConvertFidOut constructor.
                ConvertFidOut convertFidOut = new ConvertFidOut(
                        this.activity.prefs.getString("UUID", ""),
                        "1",
                        "1.6",
                        this.activity.prefs.getInt("USER_ID", -1),
                        String.valueOf(this.activity.points),
                        AppUtils.getText(this.activity.binding.firstNameInput),
                        AppUtils.getText(this.activity.binding.nameInput),
                        AppUtils.getText(this.activity.binding.phoneInput),
                        AppUtils.getText(this.activity.binding.emailInput),
                        AppUtils.getText(this.activity.binding.bankNameInput),
                        AppUtils.getText(this.activity.binding.bankAddressInput),
                        AppUtils.getText(this.activity.binding.ribInput));
                Log.e("convertFid_out", convertFidOut.toString());
                APIService service = ApiClient.getClient(0).create(APIService.class);
                StringBuilder builder = new StringBuilder();
                // The builder is seeded with the stored token type, defaulting to
                // "FreeWiApiService ". It is passed to AppUtils.buildAuthHeader with the
                // ACCESS_TOKEN key and an empty default, and the result is sent as the
                // authorization header.
                builder.append(this.activity.prefs.getString("TOKEN_TYPE", "FreeWiApiService "));
                service.convertFidPoint(AppUtils.buildAuthHeader(this.activity.prefs, "ACCESS_TOKEN", "", builder), convertFidOut)
                        .enqueue(new ConvertPointsCallback(this.activity));
            } else {
                MyApplication.showMessage(this.activity, this.activity.getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
                // No request was sent, so the button is re-enabled here to let the user try again
                // once connected.
                this.activity.binding.convertButton.setEnabled(true);
            }
        } else {
            MyApplication.showMessage(this.activity, "Vérifier les champs vides svp!", R.drawable.ic_infos);
            // Validation failed and nothing was sent, so the button is released here while the
            // field errors stay visible.
            this.activity.binding.convertButton.setEnabled(true);
        }
    }
}
