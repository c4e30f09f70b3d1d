/*
 * Checks the ChangePassword new-password field when it loses focus, requiring at least four
 * characters, and stores the verdict in newPasswordValid so that later checks can read it.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.ChangePassword;

import java.util.Objects;
import app.util.AppUtils;

public final class ChangePasswordFocusListener implements View.OnFocusChangeListener {
    public final ChangePassword activity;

    public ChangePasswordFocusListener(ChangePassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        ChangePassword a = this.activity;
        Objects.requireNonNull(a);
        if (!hasFocus) {
            String mPassword = AppUtils.getText(a.binding.passwordEdit);

            // A null value or fewer than four characters fails: "abc" shows the error and "abcd"
            // passes. Testing null first keeps length() from throwing a NullPointerException.
            if (mPassword == null || mPassword.length() < 4) {
                a.binding.passwordLayout.setErrorEnabled(true);
                a.binding.passwordLayout.setErrorIconDrawable(null);
                a.binding.passwordLayout.setError("Veuillez saisir votre mot de passe SVP !");
                a.newPasswordValid = false;
            } else {
                a.binding.passwordLayout.setErrorEnabled(false);
                a.newPasswordValid = true;
            }
        }
    }
}
