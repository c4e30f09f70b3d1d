/*
 * Handles the reply to an add-coupon request sent from the profile editing screen. A successful
 * response whose body has success true shows a confirmation and opens the coupon detail screen
 * with the stored offer id and the id returned by the server. Network failures and HTTP 500
 * replies show the server error message.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.CouponDetailActivity;
import com.valvobex.valvobex.ui.activities.EditProfile;
import app.util.AppUtils;

import app.api.model.AddCouponResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCouponCallback implements Callback<AddCouponResponse> {
    public final EditProfile profile;
    /**
     * Never changed after construction; it is sent on unchanged as the "offer_id" extra of the
     * detail screen.
     */
    public final int offerId;

    public AddCouponCallback(EditProfile profile, int offerId) {
        this.profile = profile;
        this.offerId = offerId;
    }

    @Override
    public void onFailure(Call<AddCouponResponse> call, Throwable t) {
        // A failure shows the server error.
        MyApplication.showMessage(this.profile, this.profile.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<AddCouponResponse> call, Response<AddCouponResponse> response) {
        // The detail screen opens only when the coupon was added; success false shows the
        // server's error message instead.
        if (AppUtils.isSuccessful(response, "Response ")) {
            if (response.body().success) {
                MyApplication.showMessage(this.profile, "Coupon ajouté avec succès!", R.drawable.ic_favorite_on);
            } else {
                MyApplication.showMessage(this.profile, response.body().errorMessage, R.drawable.ic_infos);
                // Returning here skips the launch below, so a refused coupon leaves the user on
                // the profile screen with only the server's message.
                return;
            }
            Log.e("success  :", response.body().success.toString());
            Intent intentCouponDetail = new Intent(this.profile, CouponDetailActivity.class);
            intentCouponDetail.putExtra("offer_id", this.offerId);
            // The coupon id is the body's getFicheId value, so the detail screen gets the
            // server-assigned id together with the offer id.
            intentCouponDetail.putExtra("coupon_id", response.body().getFicheId());
            this.profile.startActivity(intentCouponDetail);
        } else {
            // Only code 500 gives feedback here; any other unsuccessful reply, for example a 404,
            // ends with no message.
            if (response.raw().code() == 500) {
                MyApplication.showMessage(this.profile, this.profile.getResources().getString(R.string.server_error), R.drawable.ic_infos);
            }
        }
    }
}
