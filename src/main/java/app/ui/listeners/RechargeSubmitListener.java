/*
 * Submit handler for the Recharge screen. It disables the button and reruns the phone,
 * confirmation and amount focus checks so their flags are current. It sends convertRecharge only
 * when an operator is selected and all three flags are true. On a send, the button is left
 * disabled here.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.Recharge;

import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;
import network.ApiClient;

/**
 * Sends the recharge when the operator is chosen and phone, confirmation and amount pass the
 * same checks as on focus loss; RechargeCallback handles the response.
 */
public final class RechargeSubmitListener implements View.OnClickListener {
    public final Recharge activity;

    public RechargeSubmitListener(Recharge activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Disabling first stops a second tap from sending a duplicate request; the failure branch
        // below turns the button back on.
        activity.binding.submitButton.setEnabled(false);
        new RechargePhoneFocusListener(activity).onFocusChange(view, false);
        new RechargeConfirmPhoneFocusListener(activity).onFocusChange(view, false);
        new RechargeAmountFocusListener(activity).onFocusChange(view, false);
        if (activity.selectedOperator == null) {
            // This error is set independently of the other checks, so every field error can appear
            // after a single tap.
            activity.binding.operatorLayout.setError("Veuillez choisir un opérateur SVP!");
        }
        if (activity.selectedOperator != null && activity.phoneValid && activity.phoneMatches && activity.amountValid) {
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            Map<String, Object> body = new HashMap<>();
            body.put("operator", activity.selectedOperator);
            body.put("phone", AppUtils.getText(activity.binding.phoneInput));
            // The amount goes into the request body as an int parsed from the amount input's text.
            body.put("amount", Integer.parseInt(AppUtils.getText(activity.binding.amountInput)));
            ApiClient.getApiService().convertRecharge(activity.token(), body).enqueue(new RechargeCallback(activity));
        } else {
            MyApplication.showMessage(activity, "Vérifier les champs vides svp!", R.drawable.ic_infos);
            activity.binding.submitButton.setEnabled(true);
        }
    }
}
