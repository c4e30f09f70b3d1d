/*
 * Click handler bound to the NewCouponDetail activity given at construction; it works only through
 * that activity's view binding and resources.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.NewCouponDetail;

public final class NewCouponTabClickListener
        implements View.OnClickListener {
    public final NewCouponDetail activity;

    public NewCouponTabClickListener(final NewCouponDetail activity) {
        this.activity = activity;
    }

    /**
     * Switches the tab indicators and colours, then scrolls
     * the parent view to the top of the summary card.
     */
    @Override
    public void onClick(final View view) {
        activity.binding.dividerView.setVisibility(View.INVISIBLE);
        activity.binding.separatorView.setVisibility(View.VISIBLE);
        activity.binding.footerText.setTextColor(activity.getResources().getColor(R.color.black));
        activity.binding.priceText.setTextColor(activity.getResources().getColor(R.color.last_green));
        // getTop() is the card's offset within its parent. The scroll target therefore matches the
        // card's position only when the card sits directly in scrollContainer's content.
        activity.binding.scrollContainer.smoothScrollTo(0, activity.binding.cardSummary.getTop());
    }
}
