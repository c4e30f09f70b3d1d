/*
 * Checks the registration password when the field loses focus. It shows an error on the field's
 * layout and records the outcome in passwordValid.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppUtils;

import com.valvobex.valvobex.ui.activities.Register;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final Register activity;

    public PasswordFocusListener(Register activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Validate only when the field loses focus; at least 4 characters are required
        if (!hasFocus) {
            String password = AppUtils.getText(activity.binding.password);
            // For example, "abc" has length 3 and fails, while "abcd" passes; a null text also
            // fails.
            if (password == null || password.length() < 4) {
                activity.binding.passwordLayout.setErrorEnabled(true);
                // Clears the error icon so that only the message text is shown.
                activity.binding.passwordLayout.setErrorIconDrawable(null);
                activity.binding.passwordLayout.setError("Veuillez saisir votre Mot de passe SVP!");
                activity.passwordValid = false;
            } else {
                // Disabling the error also removes the earlier message.
                activity.binding.passwordLayout.setErrorEnabled(false);
                activity.passwordValid = true;
            }
        }
    }
}
