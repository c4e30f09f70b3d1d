/*
 * Handles the server reply to deleting one coupon from CouponListFragment. When
 * AppUtils.isSuccessful accepts the reply, the body's success flag decides between removing the
 * coupon from the adapter with a confirmation and showing the server error message, and the empty
 * icon is then rechecked. Other replies show a message only for status 500, and only while the
 * fragment is attached.
 */
package app.fragment;

import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;

import app.api.model.CommonInput;
import app.model.OfferSheet;
import app.util.AppUtils;

public class CouponDeleteCallback implements retrofit2.Callback<CommonInput> {
    public final CouponListFragment fragment;
    public final OfferSheet coupon;

    public CouponDeleteCallback(CouponListFragment fragment, OfferSheet coupon) {this.fragment = fragment;
        this.coupon = coupon;
    }

    @Override
    public void onFailure(retrofit2.Call<CommonInput> call, Throwable t) {
        Log.e("Retrofit Failed ", "" + t.getMessage());
        // The pull-to-refresh spinner is stopped here, since no reply will arrive to stop it.
        fragment.binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onResponse(retrofit2.Call<CommonInput> call, retrofit2.Response<CommonInput> response) {
        // Once the user has left the screen, there is no list or message to update.
        if (AppUtils.isSuccessful(response, "Response ") && fragment.getActivity() != null) {
            if (response.body().success) {
                fragment.adapter.removeCoupon(coupon);
                MyApplication.showMessage(fragment.requireContext(), "Code supprimé !", R.drawable.ic_favorite);
            } else {
                MyApplication.showMessage(fragment.requireContext(), fragment.getResources().getString(R.string.server_error), R.drawable.ic_infos);
            }
            // The empty icon is rechecked after either outcome, using getItemCount() on the layout manager.
            if (fragment.layoutManager.getItemCount() == 0)
                fragment.binding.emptyIcon.setVisibility(View.VISIBLE);
            else fragment.binding.emptyIcon.setVisibility(View.GONE);
        } else {
            // A non-success reply with any other code, such as 404, passes without a message.
            if (response.code() == 500 && fragment.getActivity() != null)
                MyApplication.showMessage(fragment.requireContext(), fragment.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        }
    }
}
