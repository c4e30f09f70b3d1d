/*
 * Runs when the user confirms a coupon deletion in a dialog. Without a network connection it shows
 * a message, makes the error icon visible and stops the refresh spinner, and sends nothing.
 * Otherwise it sends the coupon id with an authorization header built from the list fragment's
 * preferences. CouponDeleteCallback then handles the reply, using the same fragment and coupon.
 */
package app.fragment;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;

import java.util.HashMap;

import app.model.OfferSheet;
import network.ApiClient;
import app.util.AppUtils;

public final class CouponDeleteListener implements DialogInterface.OnClickListener {
    public final CouponListFragment fragment;
    public final OfferSheet coupon;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (!MyApplication.isNetworkAvailable(fragment.requireContext())) {
            MyApplication.showMessage(fragment.requireContext(), fragment.getResources().getString(
                    R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            fragment.binding.errorIcon.setVisibility(View.VISIBLE);
            fragment.binding.refreshLayout.setRefreshing(false);
        } else {

            // The request body is a one-entry map under the key "fiche_id". The which argument is
            // never read, so any dialog button bound to this listener sends the delete.
            HashMap<String, Integer> dataObj = new HashMap<>();
            dataObj.put("fiche_id", coupon.getId());
            Log.e("Coupon delete OUT :", dataObj.toString());

            APIService deleteService = ApiClient.getApiService();
            // Same token construction as in ProfileFragment.onResume, but reading the list fragment's
            // own prefs.
            String token = AppUtils.buildAuthHeader(fragment.prefs, "ACCESS_TOKEN", "", new StringBuilder().append(fragment.prefs.getString("TOKEN_TYPE", "FreeWiApiService ")));

            // enqueue returns at once; the coupon is still in the list when this method ends, and
            // only the callback reacts to the server's answer.
            deleteService.deleteCoupon(token, dataObj).enqueue(new CouponDeleteCallback(fragment, coupon));
        }
    }

    public CouponDeleteListener(CouponListFragment fragment, OfferSheet coupon) {
        this.fragment = fragment;
        this.coupon = coupon;
    }
}
