/*
 * Checks ChangePassword's current-password field each time focus leaves it. It shows or clears the
 * error on currentPasswordLayout and writes the result into the activity's currentPasswordValid
 * flag.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.ChangePassword;
import app.util.AppUtils;

public final class ChangePasswordCurrentFocusListener implements View.OnFocusChangeListener {
    public final ChangePassword activity;

    public ChangePasswordCurrentFocusListener(ChangePassword changePassword) {
        this.activity = changePassword;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ChangePassword activity = this.activity;
        // Checked only on focus loss; currentPasswordValid keeps its value while the field has focus.
        if (!hasFocus) {
            // getText may return null, and the check below treats null the same as a short entry.
            // Example: "abc" has length 3 and fails, while "abcd" passes.
            String password = AppUtils.getText(activity.binding.passwordInput);
            // A password needs at least 4 characters
            if (password == null || password.length() < 4) {
                activity.binding.currentPasswordLayout.setErrorEnabled(true);
                // The error shows as text only, with no error icon.
                activity.binding.currentPasswordLayout.setErrorIconDrawable(null);
                activity.binding.currentPasswordLayout.setError("Veuillez saisir votre mot de passe SVP !");
                activity.currentPasswordValid = false;
            } else {
                // Turning the error off also removes the message that the failure branch set.
                activity.binding.currentPasswordLayout.setErrorEnabled(false);
                activity.currentPasswordValid = true;
            }
        }
    }
}
