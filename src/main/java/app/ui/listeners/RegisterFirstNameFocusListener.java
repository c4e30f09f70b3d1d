/*
 * Focus handler for the first-name field on the Register screen: an empty field gets an error
 * message and a false flag, and anything else clears the error.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppUtils;

import com.valvobex.valvobex.ui.activities.Register;

/**
 * Checks the first name only when the field loses focus, and records the result in firstNameValid
 * on the Register activity.
 */
public final class RegisterFirstNameFocusListener implements View.OnFocusChangeListener {
    public final Register activity;

    public RegisterFirstNameFocusListener(Register activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        Register activity = this.activity;
        // Validate only when the field loses focus
        if (!hasFocus) {
            // Emptiness is decided by AppUtils.isEmpty on the input itself, so the exact rule,
            // such as whether spaces count, belongs to that helper.
            if (AppUtils.isEmpty(activity.binding.firstName)) {
                activity.binding.firstNameLayout.setErrorEnabled(true);
                activity.binding.firstNameLayout.setError("Veuillez saisir votre Pr\u00e9nom SVP!");
                activity.firstNameValid = false;
            } else {
                // Turning the error off also hides any message that was shown earlier.
                activity.binding.firstNameLayout.setErrorEnabled(false);
                activity.firstNameValid = true;
            }
        }
    }
}
