/*
 * Bound to the partner form's name field, it shows or clears an error under nameLayout when the
 * field is left and calls AppUtils.onFieldFocused when the field is entered.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.PartnerActivity;
import app.util.AppUtils;

/**
 * Checks that the partner name is present on focus loss. nameValid holds the latest result, and
 * any non-empty text passes.
 */
public final class PartnerNameFocusListener implements View.OnFocusChangeListener {
    public final PartnerActivity activity;

    public PartnerNameFocusListener(PartnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        PartnerActivity a = this.activity;
        if (!hasFocus) {
            if (AppUtils.isEmpty(a.binding.nameInput)) {
                a.binding.nameLayout.setErrorEnabled(true);
                // The message is written only while the field is empty, and a later non-empty blur
                // hides it through setErrorEnabled(false).
                a.binding.nameLayout.setError("Merci de saisir votre nom et pr\u00e9nom");

                a.nameValid = false;
            } else {
                a.binding.nameLayout.setErrorEnabled(false);
                a.nameValid = true;
            }
        } else {
            AppUtils.onFieldFocused(a.binding.nameInput);
        }
    }
}
