/*
 * Opens the Addresses screen from the coupon detail screen, passing the activity's offerId as the
 * "offer_id" extra. The id is read at click time, so later changes to offerId are picked up.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.Addresses;
import com.valvobex.valvobex.ui.activities.NewCouponDetail;

public final class OpenAddressesListener implements View.OnClickListener {
    public final NewCouponDetail activity;

    public OpenAddressesListener(NewCouponDetail activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intentAddressesActivity = new Intent(this.activity, Addresses.class);
        intentAddressesActivity.putExtra("offer_id", this.activity.offerId);
        this.activity.startActivity(intentAddressesActivity);
    }
}
