/*
 * Closes a CouponDetailActivity when a view is clicked by finishing it, which returns the user to
 * whatever activity lies beneath it.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.CouponDetailActivity;

public final class CouponCloseListener implements View.OnClickListener {
    public final CouponDetailActivity couponDetail;

    public CouponCloseListener(CouponDetailActivity couponDetail) {
        this.couponDetail = couponDetail;
    }

    @Override
    public final void onClick(View view) {
        couponDetail.finish();
    }
}
