/*
 * Makes a click act like the system back key on the Payment screen by calling its onBackPressed,
 * so any override there runs too.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.Payment;

public final class PaymentBackListener implements View.OnClickListener {
    public final Payment payment;

    public PaymentBackListener(Payment payment) {
        this.payment = payment;
    }

    @Override
    public final void onClick(View view) {
        payment.onBackPressed();
    }
}
