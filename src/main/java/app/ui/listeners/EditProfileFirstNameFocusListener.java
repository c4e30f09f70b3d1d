/*
 * Focus listener for EditProfile's first-name field. On focus loss, an empty value shows an error
 * and sets pending to false, and any text clears the error and sets it to true. On focus gain, the
 * field is passed to AppUtils.onFieldFocused.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.EditProfile;
import app.util.AppUtils;

public final class EditProfileFirstNameFocusListener implements View.OnFocusChangeListener {
    public final EditProfile profile;

    public EditProfileFirstNameFocusListener(EditProfile profile) {
        this.profile = profile;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (AppUtils.isEmpty(this.profile.binding.firstNameInput)) {
                this.profile.binding.firstNameLayout.setErrorEnabled(true);
                this.profile.binding.firstNameLayout.setError("Veuillez saisir votre Prénom SVP!");
                // EditProfileLoadCallback also sets pending to true when the fetched first name is
                // non-empty, so both paths write the same flag.
                this.profile.pending = false;
            } else {
                this.profile.binding.firstNameLayout.setErrorEnabled(false);
                this.profile.pending = true;
            }
        } else {
            AppUtils.onFieldFocused(this.profile.binding.firstNameInput);
        }
    }
}
