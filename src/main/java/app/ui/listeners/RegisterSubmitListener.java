/*
 * Handles the registration submit button. It disables the button, then checks the per-field
 * validity flags kept by Register plus the gender radios. If any check fails, every field is
 * revalidated with its error and flag refreshed, one summary message is shown and the button is
 * re-enabled. If all pass, a RegisterProcessRequest is built from the form, the stored UUID,
 * photoPath and fixed values, and enqueued on the API with a RegisterCallback, leaving the button
 * disabled and the progress bar visible.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.Register;

import app.api.model.RegisterProcessRequest;
import app.model.Filter;

import network.ApiClient;
import app.util.AppUtils;

public final  class RegisterSubmitListener implements View.OnClickListener {
    public final Register register;


    @Override
    public final void onClick(View v) {
        Register activity = this.register;

        // Disabled up front to block repeat taps; only the failing branch turns it back on.
        activity.binding.submitButton.setEnabled(false);
        boolean allValid;
        // Reads cached flags, not current text, so a field edited after it was validated is only
        // rechecked once some check fails.
        if (activity.lastNameValid
                && activity.firstNameValid
                && activity.phoneValid
                && activity.emailValid
                && activity.passwordValid
                && activity.confirmValid
                && activity.cguValid
                && (activity.binding.maleRadio.isChecked()
                || activity.binding.femaleRadio.isChecked())) {
            allValid = true;
        } else {
            allValid = false;
        }

        // Every field is rechecked instead of stopping at the first failure, so all errors appear
        // at once and the flags are fresh for the next tap.
        if (!allValid) {
            if (AppUtils.isEmpty(activity.binding.lastName)) {
                activity.binding.lastNameLayout.setErrorEnabled(true);
                activity.binding.lastNameLayout.setError("Veuillez saisir votre Nom SVP!");
                activity.lastNameValid = false;
            } else {
                activity.binding.lastNameLayout.setErrorEnabled(false);
                activity.lastNameValid = true;
            }

            if (AppUtils.isEmpty(activity.binding.firstName)) {
                activity.binding.firstNameLayout.setErrorEnabled(true);
                activity.binding.firstNameLayout.setError("Veuillez saisir votre Prénom SVP!");
                activity.firstNameValid = false;
            } else {
                activity.binding.firstNameLayout.setErrorEnabled(false);
                activity.firstNameValid = true;
            }

            // Same rule as RegisterPhoneFocusListener: fewer than 8 characters fails.
            if (AppUtils.textLength(activity.binding.phone) < 8) {
                activity.binding.phoneLayout.setErrorEnabled(true);
                activity.binding.phoneLayout.setError("Veuillez saisir votre Téléphone SVP!");
                activity.phoneValid = false;
            } else {
                activity.binding.phoneLayout.setErrorEnabled(false);
                activity.phoneValid = true;
            }

            String emailText = AppUtils.getText(activity.binding.emailInput);
            String regex = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
            if (AppUtils.matches(regex, emailText)) {
                activity.binding.emailLayout.setErrorEnabled(false);
                activity.emailValid = true;
            } else {
                activity.binding.emailLayout.setErrorEnabled(true);
                activity.binding.emailLayout.setError("Veuillez saisir votre Email SVP!");
                activity.emailValid = false;
            }

            String password = AppUtils.getText(activity.binding.password);
            // invalid stays 1 unless the password has at least 4 characters: "abc" is rejected,
            // "abcd" accepted.
            int invalid = 1;
            if (password == null) {
                activity.binding.passwordLayout.setErrorEnabled(true);
                activity.binding.passwordLayout.setErrorIconDrawable(null);
                activity.binding.passwordLayout.setError("Veuillez saisir votre Mot de passe SVP!");
                activity.passwordValid = false;
            } else {
                if (password.length() >= 4) {
                    invalid = 0;
                }

                if (invalid != 0) {
                    activity.binding.passwordLayout.setErrorEnabled(true);
                    activity.binding.passwordLayout.setErrorIconDrawable(null);
                    activity.binding.passwordLayout.setError("Veuillez saisir votre Mot de passe SVP!");
                    activity.passwordValid = false;
                } else {
                    activity.binding.passwordLayout.setErrorEnabled(false);
                    activity.passwordValid = true;
                }
            }

            // Any difference between the confirm text and the trimmed password text marks
            // confirmValid false.
            if (!AppUtils.getText(activity.binding.confirmPassword)
                    .equals(activity.binding.password.getText().toString().trim())) {
                activity.binding.confirmPasswordLayout.setErrorEnabled(true);
                activity.binding.confirmPasswordLayout.setErrorIconDrawable(null);
                activity.binding.confirmPasswordLayout.setError("Mot de passe n'est pas identique !");
                activity.confirmValid = false;
            } else {
                activity.binding.confirmPasswordLayout.setErrorEnabled(false);
                activity.confirmValid = true;
            }

            // setError(null) clears an error left on the checkbox by an earlier failed tap.
            if (activity.binding.cguCheckBox.isChecked()) {
                activity.binding.cguCheckBox.setError(null);
                activity.cguValid = true;
            } else {
                activity.binding.cguCheckBox.setError("Veuillez accepter nos C.G.U SVP");
                activity.cguValid = false;
            }

            // Only one summary message is shown, by priority: missing gender first, then
            // unaccepted terms, otherwise a generic prompt to check the fields.
            if (!activity.binding.maleRadio.isChecked() && !activity.binding.femaleRadio.isChecked()) {
                MyApplication.showMessage(activity, "Précisez votre genre SVP!", R.drawable.ic_infos);
            } else if (!activity.binding.cguCheckBox.isChecked()) {
                MyApplication.showMessage(activity,
                        "Veuillez accepter nos conditions d'utilisation SVP!", R.drawable.ic_infos);
            } else {
                MyApplication.showMessage(activity, "Verifier les champs SVP !", R.drawable.ic_infos);
            }
            // Re-enabled only here, because this branch sends nothing.
            activity.binding.submitButton.setEnabled(true);
        } else {
            // The check above guarantees one radio is selected, so gender is always Homme or
            // Femme.
            activity.gender = activity.binding.maleRadio.isChecked() ? "Homme" : "Femme";
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            // Falls back to an empty UUID when none is stored in prefs.
            String uuid = activity.prefs.getString("UUID", "");
            String email = AppUtils.getText(activity.binding.emailInput);
            String password = AppUtils.getText(activity.binding.password);
            String lastName = AppUtils.getText(activity.binding.lastName);
            String firstName = AppUtils.getText(activity.binding.firstName);
            String phone = AppUtils.getText(activity.binding.phone);
            Filter filter = MyApplication.currentFilter;
            String gender = activity.gender;
            String socialite = activity.photoPath;
            // Positional constructor, so argument order matters; the fixed "1", "1.6", empty
            // strings, zero coordinates and false are sent as given, with photoPath last.
            RegisterProcessRequest registerIn = new RegisterProcessRequest(uuid, "1", "1.6", email, password,
                    lastName, firstName, "", phone, 0.0d,
                    0.0d, "", "", gender, false, socialite);
            Log.e("register_process_out", registerIn.toString());
            // The call runs asynchronously on client 0, and RegisterCallback gets both the
            // activity and the request that was sent.
            ApiClient.getClient(0).create(APIService.class)
                    .register(registerIn)
                    .enqueue(new RegisterCallback(activity, registerIn));
        }

    }

    public RegisterSubmitListener(Register register) {
        this.register = register;
    }
}
