/*
 * Validates the EditProfile birth-date field when it loses focus: a date that isValidDate accepts
 * is converted and written into the bound user, and any other date shows an error. Gaining focus
 * hands the field to AppUtils.onFieldFocused.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.binding.EditProfileBinding;
import com.valvobex.valvobex.ui.activities.EditProfile;
import app.util.AppUtils;

public final class EditProfileDateFocusListener implements View.OnFocusChangeListener {
    public final EditProfile activity;

    public EditProfileDateFocusListener(EditProfile activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        EditProfile a = this.activity;
        if (!hasFocus) {
            if (a.isValidDate(a.binding.dateEdit.getText().toString())) {
                a.binding.dateLayout.setErrorEnabled(false);
                EditProfileBinding binding = a.binding;
                // The user model stores the converted value rather than the raw text, and changed
                // records whether the latest blur saw a valid date.
                binding.user.setDateNaissance(a.convertDate(binding.dateEdit.getText().toString()));
                a.changed = true;
            } else {
                a.binding.dateLayout.setErrorEnabled(true);
                a.binding.dateLayout.setError("Veuillez saisir une date correcte SVP!\nExemple: 01-01-2000");

                a.changed = false;
            }
        } else {
            AppUtils.onFieldFocused(a.binding.dateEdit);
        }
    }
}
