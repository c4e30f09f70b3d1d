/*
 * Opens the phone dialer with the coupon's telephone number, read at click time from the coupon
 * detail bound to the activity's layout.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valvobex.valvobex.ui.activities.CouponDetailActivity;

public final class CouponDetailDialListener implements View.OnClickListener {
    public final CouponDetailActivity activity;

    public CouponDetailDialListener(CouponDetailActivity couponDetailActivity) {
        this.activity = couponDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        String phone = activity.binding.couponDetail.getTel();
        // ACTION_DIAL only fills in the dialer, and the user places the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
    }
}
