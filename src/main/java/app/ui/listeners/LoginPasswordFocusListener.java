/*
 * Checks the login password field each time it loses focus and records the result on the activity.
 * It either shows an inline error on the password layout or clears it, and sets isPasswordValid to
 * match.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.LoginActivity;

import app.util.AppUtils;

public final class LoginPasswordFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;

    public LoginPasswordFocusListener(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        LoginActivity login = this.activity;

        // Validate the password once the field loses focus
        if (!b) {
            String password = AppUtils.getText(login.binding.passwordInput);

            // Null text or fewer than 4 characters marks the field invalid, so "abc" fails and
            // "abcd" passes.
            if (password == null || password.length() < 4) {
                login.binding.passwordLayout.setErrorEnabled(true);
                // A null icon drawable removes the layout's default error icon, so only the text
                // shows.
                login.binding.passwordLayout.setErrorIconDrawable(null);
                login.binding.passwordLayout.setError("Veuillez saisir votre Mot de passe SVP!");
                login.isPasswordValid = false;
            } else {
                login.binding.passwordLayout.setErrorEnabled(false);
                // Turning errorEnabled off removes any message left by an earlier failed check.
                login.isPasswordValid = true;
            }
        } else {
            // On gaining focus the field goes to AppUtils.onFieldFocused rather than being
            // validated.
            AppUtils.onFieldFocused(login.binding.passwordInput);
        }
    }

}
