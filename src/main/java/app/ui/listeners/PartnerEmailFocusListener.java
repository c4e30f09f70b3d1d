package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.PartnerActivity;
import app.util.AppUtils;

/**
 * Checks the partner email on focus loss. Any non-empty text passes. regionValid is rewritten on
 * each blur, so it tracks the latest content.
 */
public final class PartnerEmailFocusListener implements View.OnFocusChangeListener {
    public final PartnerActivity activity;

    public PartnerEmailFocusListener(PartnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        PartnerActivity a = this.activity;
        if (!hasFocus) {
            if (AppUtils.isEmpty(a.binding.addressInput)) {
                a.binding.addressLayout.setErrorEnabled(true);
                a.binding.addressLayout.setError("Merci de saisir votre adresse");

                a.regionValid = false;
            } else {
                a.binding.addressLayout.setErrorEnabled(false);
                a.regionValid = true;
            }
        } else {
            AppUtils.onFieldFocused(a.binding.addressInput);
        }
    }
}
