/*
 * Shows the second tab on the coupon detail screen when clicked. It swaps which of two divider
 * views is visible and recolors the two tab labels. It then smoothly scrolls the scroll view to
 * the main card.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.CouponDetailActivity;

import app.ui.binding.CouponDetailBinding;

public final class CouponDetailClickListener implements View.OnClickListener {
    public final CouponDetailActivity activity;

    public CouponDetailClickListener(CouponDetailActivity couponDetailActivity) {
        this.activity = couponDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Highlight the second tab and scroll to its section
        activity.binding.divider.setVisibility(View.INVISIBLE);
        activity.binding.separator.setVisibility(View.VISIBLE);
        activity.binding.labelText.setTextColor(activity.getResources().getColor(R.color.black));
        activity.binding.infoText.setTextColor(activity.getResources().getColor(R.color.last_green));
        CouponDetailBinding binding = activity.binding;
        // The target y is the card's top edge as laid out at click time, and x stays 0, so only
        // vertical scrolling happens.
        binding.scrollView.smoothScrollTo(0, binding.cardMain.getTop());
    }
}
