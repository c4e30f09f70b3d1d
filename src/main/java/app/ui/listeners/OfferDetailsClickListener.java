/*
 * Opens the offer's link through MyApplication.openUrl on click, reading the link at that moment
 * from the offer bound to the OfferDetailsActivity layout.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;

public final class OfferDetailsClickListener implements View.OnClickListener {
    public final OfferDetailsActivity activity;

    public OfferDetailsClickListener(OfferDetailsActivity offerDetailsActivity) {
        this.activity = offerDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        MyApplication.openUrl(this.activity, this.activity.binding.offer.getLink());
    }
}
