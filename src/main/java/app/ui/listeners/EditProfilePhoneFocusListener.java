/*
 * Checks the EditProfile phone field when it loses focus and writes the result to the activity's
 * submitted flag; when the field gains focus it is passed to AppUtils.onFieldFocused instead.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.EditProfile;

import app.util.AppUtils;

/**
 * On focus out phone verifying listener
 */
public final class EditProfilePhoneFocusListener implements View.OnFocusChangeListener {
    public final EditProfile activity;

    public EditProfilePhoneFocusListener(EditProfile activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // A length under 8 from AppUtils.textLength fails. Seven characters show the error and set
        // submitted to false; eight or more clear the error and set it to true. Every focus loss
        // overwrites the flag.
        if (!hasFocus) {
            if (AppUtils.textLength(activity.binding.phoneInput) < 8) {
                activity.binding.phoneLayout.setErrorEnabled(true);
                activity.binding.phoneLayout.setError("Veuillez saisir votre T\u00e9l\u00e9phone SVP!");
                activity.submitted = false;
            } else {
                activity.binding.phoneLayout.setErrorEnabled(false);
                activity.submitted = true;
            }
        } else {
            AppUtils.onFieldFocused(activity.binding.phoneInput);
        }
    }
}
