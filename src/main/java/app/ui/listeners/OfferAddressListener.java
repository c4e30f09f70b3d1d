/*
 * Opens the Addresses screen for the offer being shown when a view on OfferDetailsActivity is
 * clicked. The offer's id is read at click time and passed as the "offer_id" extra, so the list
 * follows whatever offer the activity holds at that moment.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.Addresses;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;

import java.util.Objects;

public final class OfferAddressListener implements View.OnClickListener {
    public final OfferDetailsActivity offerDetails;

    public OfferAddressListener(OfferDetailsActivity offerDetails) {
        this.offerDetails = offerDetails;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(offerDetails);
        Intent intent = new Intent(offerDetails, Addresses.class);
        intent.putExtra("offer_id", offerDetails.offerId);
        offerDetails.startActivity(intent);
    }
}
