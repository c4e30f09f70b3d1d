/*
 * Checks ConvertPoints' phone field on focus loss by length alone. It shows an error on
 * phoneLayout and keeps the activity's phoneValid flag in step with what is shown.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.ConvertPoints;

import app.util.AppUtils;

/**
 * On focus out phone verifying listener
 */
public final class ConvertPointsPhoneFocusListener implements View.OnFocusChangeListener {

    public final ConvertPoints activity;

    public ConvertPointsPhoneFocusListener(ConvertPoints activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing, so an error shown earlier stays visible while the user
        // retypes.
        if (!hasFocus) {
            // Fewer than 8 characters fails; any longer length passes, with no upper limit checked
            // here. phoneValid changes only when focus leaves the field.
            if (AppUtils.textLength(activity.binding.phoneInput) < 8) {
                activity.binding.phoneLayout.setErrorEnabled(true);
                activity.binding.phoneLayout.setError("Veuillez saisir votre T\u00e9l\u00e9phone SVP!");
                activity.phoneValid = false;
            } else {
                // Example: a 7-character entry stays in error, and an 8-character one clears it.
                activity.binding.phoneLayout.setErrorEnabled(false);
                activity.phoneValid = true;
            }
        }
    }
}
