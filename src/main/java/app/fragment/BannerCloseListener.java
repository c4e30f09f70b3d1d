package app.fragment;

import android.view.View;

/**
 * Hides the coupon list banner after calling couponList.M0(0) on the fragment's list.
 */
public final class BannerCloseListener implements View.OnClickListener {
    public final CouponListFragment fragment;

    @Override
    public final void onClick(View v) {
        final CouponListFragment this_fun = this.fragment;
        this_fun.couponList.scrollToPosition(0);
        this_fun.binding.banner.setVisibility(View.GONE);
    }

    public BannerCloseListener(CouponListFragment fragment) {
        this.fragment = fragment;
    }
}
