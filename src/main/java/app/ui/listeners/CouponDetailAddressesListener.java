/*
 * Click handler that starts the Addresses activity from CouponDetailActivity, carrying the current
 * offer id in the Intent.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.Addresses;
import com.valvobex.valvobex.ui.activities.CouponDetailActivity;

/**
 * Opens the Addresses screen for the offer shown in CouponDetailActivity, passing its id as
 * "offer_id".
 */
public final  class CouponDetailAddressesListener implements View.OnClickListener {
    public final CouponDetailActivity activity;

    @Override
    public final void onClick(View v) {
        CouponDetailActivity activity = this.activity;
        Intent intent = new Intent(activity, Addresses.class);
        // Read at click time, so an id assigned after construction is the one sent.
        intent.putExtra("offer_id", activity.offerId);
        // The detail screen is not finished, so Back from Addresses returns to it.
        activity.startActivity(intent);
    }

    public CouponDetailAddressesListener(CouponDetailActivity activity) {
        this.activity = activity;
    }
}
