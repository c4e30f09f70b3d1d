/*
 * Focus handler for the establishment field on the partner form. On blur it shows or clears the
 * field error and updates the activity's partnerValid flag; on focus it passes the input to
 * AppUtils.onFieldFocused.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.PartnerActivity;
import app.util.AppUtils;

/**
 * Checks the establishment on focus loss, like the partner form's other fields; partnerValid
 * holds the latest result.
 */
public final class PartnerEstablishmentFocusListener implements View.OnFocusChangeListener {
    public final PartnerActivity activity;

    public PartnerEstablishmentFocusListener(PartnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        PartnerActivity a = this.activity;
        if (!hasFocus) {
            if (AppUtils.isEmpty(a.binding.partnerInput)) {
                a.binding.partnerLayout.setErrorEnabled(true);
                a.binding.partnerLayout.setError("Merci de saisir votre \u00e9tablissement");
                a.partnerValid = false;
            } else {
                // Disabling the error also hides the earlier message, so the layout and
                // partnerValid stay in agreement.
                a.binding.partnerLayout.setErrorEnabled(false);
                a.partnerValid = true;
            }
        } else {
            AppUtils.onFieldFocused(a.binding.partnerInput);
        }
    }
}
