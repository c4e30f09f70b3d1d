/*
 * Handles the button of a dialog created through PaymentCallback2. It closes the dialog and opens
 * NewCouponDetail for the coupon just added, launched from that callback's activity.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvobex.valvobex.ui.activities.NewCouponDetail;

import app.api.model.AddCommandResponse;
import retrofit2.Response;

public final class PaymentDialogClickListener implements DialogInterface.OnClickListener {
    public final PaymentCallback2 owner;
    /**
     * A raw Response whose body is expected to be an AddCommandResponse. The cast is checked only
     * when the click happens.
     */
    public final Response couponData;

    public PaymentDialogClickListener(PaymentCallback2 owner, Response addedCouponResponse) {
        super();
        this.owner = owner;
        this.couponData = addedCouponResponse;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PaymentCallback2 callback = this.owner;
        Response addedCouponResponse = this.couponData;

        dialogInterface.dismiss();
        Intent intent = new Intent(callback.activity, NewCouponDetail.class);

        // The response's fiche id becomes the coupon_id the detail screen receives, and
        // fromPayment marks that the screen was opened from this flow.
        intent.putExtra("coupon_id", ((AddCommandResponse) addedCouponResponse.body()).getFicheId());
        intent.putExtra("fromPayment", true);
        callback.activity.startActivity(intent);
    }
}
