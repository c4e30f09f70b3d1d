/*
 * Focus handler for the e-mail field on the Register screen. On blur it matches the text against a
 * pattern, shows or clears the field error, and sets the activity's emailValid flag.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.Register;

import app.util.AppUtils;

public final class RegisterEmailFocusListener implements View.OnFocusChangeListener {
    public final Register activity;

    public RegisterEmailFocusListener(Register activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Register register = this.activity;

        // Validate the e-mail once the field loses focus
        if (!hasFocus) {
            String email = AppUtils.getText(register.binding.emailInput);

            String emailPattern = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

            if (AppUtils.matches(emailPattern, email)) {
                register.binding.emailLayout.setErrorEnabled(false);
                register.emailValid = true;
            } else {
                register.binding.emailLayout.setErrorEnabled(true);
                register.binding.emailLayout.setError("Veuillez saisir votre Email SVP!");
                register.emailValid = false;
            }
        }
    }
}
