/*
 * Checks the PartnerActivity phone field when it loses focus. Fewer than 8 characters shows an
 * error and clears phoneValid; otherwise the error is removed and phoneValid is set. Gaining focus
 * hands the field to AppUtils.onFieldFocused.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.PartnerActivity;
import app.util.AppUtils;

public final class PartnerPhoneFocusListener implements View.OnFocusChangeListener {
    public final PartnerActivity activity;

    public PartnerPhoneFocusListener(PartnerActivity partnerActivity) {
        this.activity = partnerActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // A phone number needs at least 8 characters
            if (AppUtils.textLength(activity.binding.phoneInput) < 8) {
                activity.binding.phoneLayout.setErrorEnabled(true);
                activity.binding.phoneLayout.setError("Merci de saisir votre num\u00e9ro de t\u00e9l\u00e9phone");
                // The submit listener recomputes this flag with the same 8-character rule before
                // reading it, so the value set here does not decide the submit.
                activity.phoneValid = false;
            } else {
                activity.binding.phoneLayout.setErrorEnabled(false);
                activity.phoneValid = true;
            }
        } else {
            AppUtils.onFieldFocused(activity.binding.phoneInput);
        }
    }
}
