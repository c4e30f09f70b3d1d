package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.Register;
import app.util.AppUtils;

public final class RegisterNameFocusListener implements View.OnFocusChangeListener {
    public final Register activity;

    public RegisterNameFocusListener(Register register) {
        this.activity = register;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Register activity = this.activity;
        // Checked only on focus loss; gaining focus leaves the error and nameValid as they are.
        if (!hasFocus) {
            if (AppUtils.isEmpty(activity.binding.nameInput)) {
                activity.binding.nameLayout.setErrorEnabled(true);
                activity.binding.nameLayout.setError("Veuillez saisir votre Nom SVP!");
                // nameValid keeps this result until the field loses focus again.
                activity.nameValid = false;
            } else {
                activity.binding.nameLayout.setErrorEnabled(false);
                activity.nameValid = true;
            }
        }
    }
}
