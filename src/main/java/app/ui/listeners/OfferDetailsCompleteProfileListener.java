/*
 * Dialog button handler that takes the user from the offer details screen to EditProfile. It
 * carries the activity's pay value, offer and sub-offer ids and a freshly built coupon reference,
 * so the profile screen can continue to the coupon step.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvobex.valvobex.ui.activities.EditProfile;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;

/**
 * Opens EditProfile and passes along the offer, sub-offer and payment data, with destination set
 * to the coupon.
 */
public final class OfferDetailsCompleteProfileListener implements DialogInterface.OnClickListener {
    public final OfferDetailsActivity activity;

    public OfferDetailsCompleteProfileListener(OfferDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The which argument is ignored, so every button wired to this listener starts the same
     * profile screen.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, EditProfile.class);
        intent.putExtra("destination", "coupon");
        intent.putExtra("pay", activity.pay);
        intent.putExtra("offerID", activity.offerId);
        intent.putExtra("sous_offre_id", activity.subOfferId);
        // Example: a time of 1000 and USER_ID 42 give "Fr100042". A missing USER_ID appends -1,
        // which gives "Fr1000-1".
        intent.putExtra("qr_code", "Fr" + System.currentTimeMillis() + activity.prefs.getInt("USER_ID", -1));
        activity.startActivity(intent);
    }
}
