package app.fragment;

import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;

import app.api.model.CommonInput;
import app.model.OfferSheet;
import app.util.AppUtils;

/**
 * Handles the reply to deleting one coupon from CouponListFragment. The coupon leaves the list
 * only when the body reports success.
 */
public class CouponDeleteCallback implements j.f_2<CommonInput> {
    public final CouponListFragment fragment;
    public final OfferSheet coupon;

    public CouponDeleteCallback(CouponListFragment fragment, OfferSheet coupon) {this.fragment = fragment;
        this.coupon = coupon;
    }

    @Override
    public void a(j.d_2<CommonInput> call, Throwable t) {
        Log.e("Retrofit Failed ", t.getMessage());
        // A failed call only stops the refresh spinner; the coupon stays listed.
        fragment.binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void b(j.d_2<CommonInput> call, j.y<CommonInput> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            // A reply that passes isSuccessful can still carry success false. That case shows the
            // server error and keeps the coupon.
            if (response.b.success) {
                fragment.adapter.removeCoupon(coupon);
                MyApplication.showMessage(fragment.v(), "Code supprimé !", R.drawable.ic_favorite);
            } else {
                MyApplication.showMessage(fragment.v(), fragment.J().getString(R.string.server_error), R.drawable.ic_infos);
            }
            // The empty icon is rechecked after either outcome, using I() on the layout manager.
            if (fragment.layoutManager.I() == 0)
                fragment.binding.emptyIcon.setVisibility(View.VISIBLE);
            else fragment.binding.emptyIcon.setVisibility(View.GONE);
        } else {
            if (response.a.h == 500)
                MyApplication.showMessage(fragment.v(), fragment.J().getString(R.string.server_error), R.drawable.ic_infos);
        }
    }
}
