/*
 * Validates the registration phone field when it loses focus: fewer than 8 characters shows an
 * error on its layout and clears phoneValid; otherwise the error is removed and phoneValid is set.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.Register;

import app.util.AppUtils;

public final  class RegisterPhoneFocusListener implements View.OnFocusChangeListener {
    public final Register register;


    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        Register activity = this.register;
        // Gaining focus changes nothing, so an error stays visible while the user edits until the
        // field is left again.
        if (!hasFocus) {
            if (AppUtils.textLength(activity.binding.phone) < 8) {
                activity.binding.phoneLayout.setErrorEnabled(true);
                activity.binding.phoneLayout.setError("Veuillez saisir votre Téléphone SVP!");
                activity.phoneValid = false;
            } else {
                activity.binding.phoneLayout.setErrorEnabled(false);
                activity.phoneValid = true;
            }

        }

    }

    public RegisterPhoneFocusListener(Register register) {
        this.register = register;
    }
}
