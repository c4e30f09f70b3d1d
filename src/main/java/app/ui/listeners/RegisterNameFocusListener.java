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
        // Checked only on focus loss; gaining focus leaves the error and lastNameValid as they are.
        if (!hasFocus) {
            if (AppUtils.isEmpty(activity.binding.lastName)) {
                activity.binding.lastNameLayout.setErrorEnabled(true);
                activity.binding.lastNameLayout.setError("Veuillez saisir votre Nom SVP!");
                // lastNameValid keeps this result until the field loses focus again.
                activity.lastNameValid = false;
            } else {
                activity.binding.lastNameLayout.setErrorEnabled(false);
                activity.lastNameValid = true;
            }
        }
    }
}
