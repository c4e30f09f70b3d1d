/*
 * Tap handler for the partner tab on the offer details screen: it switches the tab highlight and
 * scrolls down to the address card. All the state it touches lives in the activity's binding.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;

public final  class OfferPartnerTabListener implements View.OnClickListener {
    public final OfferDetailsActivity activity;

    @Override
    public final void onClick(View v) {
        // Shows the bottom separator instead of the top one, turns the partner label green and the
        // condition label black.
        activity.binding.separatorTop.setVisibility(View.INVISIBLE);
        activity.binding.separatorBottom.setVisibility(View.VISIBLE);
        activity.binding.conditionLabel.setTextColor(activity.getResources().getColor(R.color.black));
        activity.binding.partnerTab.setTextColor(activity.getResources().getColor(R.color.main_green));
        // getTop is read at tap time, so the scroll uses the card's current layout offset; x stays
        // 0.
        activity.binding.scrollContainer.smoothScrollTo(0, activity.binding.addressCard.getTop());
    }

    public OfferPartnerTabListener(OfferDetailsActivity activity) {
        this.activity = activity;
    }
}
