/*
 * Checks the login email when its field loses focus. It shows or clears an error on the email
 * layout and stores the result in the activity's isEmailValid flag. On gaining focus it moves the
 * cursor to the end of the text.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.google.android.material.textfield.TextInputEditText;
import app.util.AppUtils;

public final class LoginEmailFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;

    public LoginEmailFocusListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            if (AppUtils.matches("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$",
                    AppUtils.getText(activity.binding.emailInput))) {
                activity.binding.emailLayout.setErrorEnabled(false);
                activity.isEmailValid = true;
            } else {
                activity.binding.emailLayout.setErrorEnabled(true);
                activity.binding.emailLayout.setError("Veuillez saisir un Email correct SVP!");
                activity.isEmailValid = false;
            }
        } else {
            // Put the cursor at the end of the email
            TextInputEditText emailInput = activity.binding.emailInput;
            emailInput.setSelection(emailInput.getText().toString().length());
        }
    }
}
