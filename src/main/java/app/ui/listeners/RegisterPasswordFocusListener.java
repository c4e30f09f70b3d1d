package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.Register;

import java.util.Objects;
import app.util.AppUtils;

/**
 * Leaving this field re-checks the password pair. The result goes to confirmPasswordLayout and
 * confirmValid, so the confirm flag follows edits made on either side.
 */
public final class RegisterPasswordFocusListener implements View.OnFocusChangeListener {
    public final Register activity;

    public RegisterPasswordFocusListener(Register activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        Register a = this.activity;
        Objects.requireNonNull(a);
        if (!hasFocus) {
            if (!AppUtils.getText(a.binding.password).equals(
                    a.binding.confirmPassword.getText().toString().trim())) {
                a.binding.confirmPasswordLayout.setErrorEnabled(true);
                a.binding.confirmPasswordLayout.setErrorIconDrawable(null);
                a.binding.confirmPasswordLayout.setError("Mot de passe n'est pas identique !");
                a.confirmValid = false;
            } else {
                a.binding.confirmPasswordLayout.setErrorEnabled(false);
                a.confirmValid = true;
            }
        }
    }
}
