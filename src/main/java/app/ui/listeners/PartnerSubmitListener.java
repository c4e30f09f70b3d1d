/*
 * Checks and submits the PartnerActivity partner form. On click it disables the send button and
 * checks network availability. It then checks the name, establishment, phone and address fields,
 * setting each layout's error and validity flag. When all four flags hold, it sends the values as
 * a map to addPartner with an authorization header and passes the result to
 * PartnerRequestCallback. Otherwise it shows a message and enables the button again.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.PartnerActivity;

import java.util.HashMap;
import app.util.AppUtils;
import network.ApiClient;

public final class PartnerSubmitListener implements View.OnClickListener {
    public final PartnerActivity activity;

    public PartnerSubmitListener(PartnerActivity partnerActivity) {
        this.activity = partnerActivity;
    }

    @Override
    public final void onClick(View view) {
        // Disabled first so repeated taps cannot start a second request; each path that sends
        // nothing enables it again, while the request path leaves it disabled here.
        activity.binding.sendButton.setEnabled(false);
        if (MyApplication.isNetworkAvailable(activity)) {
            // All four checks run even after one fails, so every bad field shows its error at
            // once.
            if (AppUtils.isEmpty(activity.binding.nameInput)) {
                activity.binding.nameLayout.setErrorEnabled(true);
                activity.binding.nameLayout.setError("Merci de saisir votre nom et pr\u00e9nom");
                activity.nameValid = false;
            } else {
                activity.binding.nameLayout.setErrorEnabled(false);
                activity.nameValid = true;
            }
            if (AppUtils.isEmpty(activity.binding.partnerInput)) {
                activity.binding.partnerLayout.setErrorEnabled(true);
                activity.binding.partnerLayout.setError("Merci de saisir votre \u00e9tablissement");
                activity.partnerValid = false;
            } else {
                activity.binding.partnerLayout.setErrorEnabled(false);
                activity.partnerValid = true;
            }
            // With the same rule as the phone focus listener, 7 characters fails and 8 passes; a
            // field that was never focused is still checked here.
            if (AppUtils.textLength(activity.binding.phoneInput) < 8) {
                activity.binding.phoneLayout.setErrorEnabled(true);
                activity.binding.phoneLayout.setError("Merci de saisir votre num\u00e9ro de t\u00e9l\u00e9phone");
                activity.phoneValid = false;
            } else {
                activity.binding.phoneLayout.setErrorEnabled(false);
                activity.phoneValid = true;
            }
            if (AppUtils.isEmpty(activity.binding.addressInput)) {
                activity.binding.addressLayout.setErrorEnabled(true);
                activity.binding.addressLayout.setError("Merci de saisir votre r\u00e9gion");
                activity.regionValid = false;
            } else {
                activity.binding.addressLayout.setErrorEnabled(false);
                activity.regionValid = true;
            }
            if (activity.nameValid && activity.partnerValid && activity.phoneValid && activity.regionValid) {
                String name = AppUtils.getText(activity.binding.nameInput);
                String partner = AppUtils.getText(activity.binding.partnerInput);
                String phone = AppUtils.getText(activity.binding.phoneInput);
                String address = AppUtils.getText(activity.binding.addressInput);
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                HashMap<String, String> map = new HashMap<>();
                map.put("name", name);
                map.put("partner", partner);
                map.put("phone", phone);
                map.put("address", address);
                Log.e("Partner OUT :", map.toString());
                APIService service = ApiClient.getClient(0).create(APIService.class);
                // Authorization header: token type followed by the access token
                StringBuilder builder = new StringBuilder().append(activity.prefs.getString("TOKEN_TYPE", "FreeWiApiService "));
                // enqueue is asynchronous, so onClick returns at once and PartnerRequestCallback
                // receives the response with the activity.
                service.addPartner(AppUtils.buildAuthHeader(activity.prefs, "ACCESS_TOKEN", "", builder), map).enqueue(new PartnerRequestCallback(activity));
            } else {
                MyApplication.showMessage(activity, "Verifier les champs SVP !", R.drawable.ic_infos);
                // Enabled again so the user can correct the fields and retry.
                activity.binding.sendButton.setEnabled(true);
            }
        } else {
            MyApplication.showMessage(activity, activity.getResources().getString(R.string.v_rifiez_la_connexion_internet_svp),
                    R.drawable.ic_infos);
            // Without a network no field is checked and no request is made, and the button is
            // enabled for a retry.
            activity.binding.sendButton.setEnabled(true);
        }
    }
}
