package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.Register;

import java.util.Objects;
import app.util.AppUtils;

/**
 * Leaving this field re-checks the password pair. The result goes to confirmLayout and
 * isConfirmValid, so the confirm flag follows edits made on either side.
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
            if (!AppUtils.getText(a.binding.passwordEdit).equals(
                    a.binding.confirmEdit.getText().toString().trim())) {
                a.binding.confirmLayout.setErrorEnabled(true);
                a.binding.confirmLayout.setErrorIconDrawable(null);
                a.binding.confirmLayout.setError("Mot de passe n'est pas identique !");
                a.isConfirmValid = false;
            } else {
                a.binding.confirmLayout.setErrorEnabled(false);
                a.isConfirmValid = true;
            }
        }
    }
}
