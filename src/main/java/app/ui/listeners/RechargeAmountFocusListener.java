/*
 * When the Recharge amount field loses focus, checks the trimmed text with activity.isValidAmount,
 * then sets amountValid and the field error to match. Gaining focus changes nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.Recharge;

/**
 * On focus out amount verifying listener
 */
public final class RechargeAmountFocusListener implements View.OnFocusChangeListener {

    public final Recharge activity;

    public RechargeAmountFocusListener(Recharge activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // The text is trimmed first, so " 800 " is checked as "800". The error message lists
            // the amounts the user is asked to enter.
            if (activity.isValidAmount(activity.binding.amountInput.getText().toString().trim())) {
                activity.binding.amountLayout.setErrorEnabled(false);
                activity.amountValid = true;
            } else {
                activity.binding.amountLayout.setErrorEnabled(true);
                activity.binding.amountLayout.setError("Veuillez saisir soit 400 ou bien 800 ou bien 1200");
                activity.amountValid = false;
            }
        }
    }
}
