/*
 * Checks the EditProfile email field against an address pattern when it loses focus and keeps the
 * verdict in validated; gaining focus calls AppUtils.onFieldFocused.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.EditProfile;
import app.util.AppUtils;

public final class EditProfileEmailFocusListener implements View.OnFocusChangeListener {
    public final EditProfile activity;

    public EditProfileEmailFocusListener(EditProfile activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        EditProfile a = this.activity;
        if (!hasFocus) {
            if (!AppUtils.matches("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$",
                    AppUtils.getText(a.binding.emailEdit))) {
                a.binding.emailLayout.setErrorEnabled(true);
                a.binding.emailLayout.setError("Veuillez saisir votre Email SVP!");

                a.validated = false;
            } else {
                a.binding.emailLayout.setErrorEnabled(false);
                a.validated = true;
            }
        } else {
            AppUtils.onFieldFocused(a.binding.emailEdit);
        }
    }
}
