/*
 * Switches the offer details screen to its conditions view when clicked. The top separator is
 * shown and the bottom one hidden, the partner tab turns black and the condition label green, and
 * the scroll container glides back to its top.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;

public final class OfferTabListener implements View.OnClickListener {
    public final OfferDetailsActivity offerActivity;

    public OfferTabListener(OfferDetailsActivity offerActivity) {
        this.offerActivity = offerActivity;
    }

    @Override
    public final void onClick(View view) {
        offerActivity.binding.separatorBottom.setVisibility(View.INVISIBLE);
        offerActivity.binding.separatorTop.setVisibility(View.VISIBLE);
        offerActivity.binding.partnerTab.setTextColor(offerActivity.getResources().getColor(R.color.black));
        offerActivity.binding.conditionLabel.setTextColor(offerActivity.getResources().getColor(R.color.main_green));
        offerActivity.binding.scrollContainer.smoothScrollTo(0, 0);
    }
}
