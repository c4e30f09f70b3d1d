/*
 * Focus handler for the phone confirmation field on the Recharge screen. Once focus leaves, it
 * compares the confirmation with the phone input and sets the field error and the activity's
 * phoneMatches flag. RechargeSubmitListener also calls it directly with focus false, which forces
 * the check before sending.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppUtils;
import com.valvobex.valvobex.ui.activities.Recharge;

public final class RechargeConfirmPhoneFocusListener
        implements View.OnFocusChangeListener {
    public final Recharge activity;

    public RechargeConfirmPhoneFocusListener(final Recharge activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(final View view, final boolean focus) {
        /* When focus is lost check that the confirmation
         * matches the phone number.
         */
        if (!focus) {
            // Both values are trimmed before comparing, so surrounding spaces never cause a
            // mismatch. The check runs only when focus is lost.
            final String phone = AppUtils.getText(activity.binding.phoneInput);
            final String phoneConf = activity.binding.confirmInput.getText().toString().trim();
            // The comparison is exact, so any differing digit, or one value empty while the other
            // is not, counts as a mismatch.
            if (!phone.equals(phoneConf)) {
                activity.binding.confirmLayout.setErrorEnabled(true);
                activity.binding.confirmLayout.setError("Numéro de téléphone n'est pas identique !");
                // phoneMatches is kept in step with the shown error for the activity to read.
                activity.phoneMatches = false;
            } else {
                activity.binding.confirmLayout.setErrorEnabled(false);
                activity.phoneMatches = true;
            }
        }
    }
}
