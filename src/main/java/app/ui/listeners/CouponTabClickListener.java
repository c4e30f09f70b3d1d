/*
 * Gives NewCouponDetail its coupon-tab look on click: it swaps the separator for the divider,
 * recolors the price and footer text, and scrolls the container back to the top.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.NewCouponDetail;

/**
 * Coupon tab click listener
 */
public final class CouponTabClickListener implements View.OnClickListener {

    public final NewCouponDetail activity;

    public CouponTabClickListener(NewCouponDetail activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE, unlike GONE, keeps the separator's space, so the layout does not shift.
        activity.binding.separatorView.setVisibility(View.INVISIBLE);
        activity.binding.dividerView.setVisibility(View.VISIBLE);
        activity.binding.priceText.setTextColor(activity.getResources().getColor(R.color.black));
        activity.binding.footerText.setTextColor(activity.getResources().getColor(R.color.last_green));
        activity.binding.scrollContainer.smoothScrollTo(0, 0);
    }
}
