/*
 * Validates the ChangePassword confirm field when it loses focus by comparing it with the trimmed
 * new-password text, showing or clearing an error under it and recording the result in
 * isConfirmValid; gaining focus does nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.ChangePassword;

import java.util.Objects;
import app.util.AppUtils;

public final class ChangePasswordConfirmFocusListener implements View.OnFocusChangeListener {
    public final ChangePassword activity;

    public ChangePasswordConfirmFocusListener(ChangePassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        ChangePassword a = this.activity;
        // Throws a NullPointerException at once if the listener was built without an activity.
        Objects.requireNonNull(a);
        if (!hasFocus) {
            // String.equals is case-sensitive, so "Abcd" against "abcd" shows the error while
            // "abcd" against "abcd" clears it.
            if (!AppUtils.getText(a.binding.confirmPasswordInput).equals(
                    a.binding.passwordEdit.getText().toString().trim())) {
                a.binding.confirmPasswordLayout.setErrorEnabled(true);
                // With the error icon removed, only the message text appears under the field.
                a.binding.confirmPasswordLayout.setErrorIconDrawable(null);
                a.binding.confirmPasswordLayout.setError("Veuillez saisir un mot de passe identique !");
                a.isConfirmValid = false;
            } else {
                a.binding.confirmPasswordLayout.setErrorEnabled(false);
                a.isConfirmValid = true;
            }
        }
    }
}
