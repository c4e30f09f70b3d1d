package app.fragment;

import android.view.View;

/**
 * Scrolls the coupon list back to its first row, then hides the scroll-to-top button.
 */
public final class BannerCloseListener implements View.OnClickListener {
    public final CouponListFragment fragment;

    @Override
    public final void onClick(View v) {
        fragment.layoutManager.scrollToPosition(0);
        fragment.binding.fabButton.setVisibility(View.GONE);
    }

    public BannerCloseListener(CouponListFragment fragment) {
        this.fragment = fragment;
    }
}
