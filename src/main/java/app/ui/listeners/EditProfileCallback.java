/*
 * Handles the reply to a profile update. On an HTTP success it stores the edited names,
 * governorate and city in preferences. It then either goes back or, when finishAfterUpdate is set,
 * sets UPDATE_FID and continues: to SubOffers when payment is required, to an add-coupon request
 * handled by AddCouponCallback when it is not, or to HomeActivity when no offer id is set. Both
 * the response and the failure paths hide progress and re-enable save.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import network.ApiClient;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.EditProfile;
import com.valvobex.valvobex.ui.activities.HomeActivity;
import com.valvobex.valvobex.ui.activities.SubOffers;
import app.util.AppUtils;
import com.google.gson.Gson;

import app.api.model.AddCouponRequest;
import app.api.model.CommonInput;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileCallback implements Callback<CommonInput> {
    public final EditProfile profile;
    /**
     * Chooses between continuing a pending offer flow after saving and simply returning to the
     * previous screen.
     */
    public final boolean finishAfterUpdate;

    public EditProfileCallback(EditProfile profile, boolean finishAfterUpdate) {
        this.profile = profile;
        this.finishAfterUpdate = finishAfterUpdate;
    }

    @Override
    public void onFailure(Call<CommonInput> call, Throwable t) {
        this.profile.binding.progressBar.setVisibility(View.GONE);
        this.profile.binding.saveButton.setEnabled(true);
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<CommonInput> call, Response<CommonInput> response) {
        Log.e("Response ", response.toString());
        this.profile.binding.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            Log.e("onResponse: ", new Gson().toJson(response.body()));
            // A body with success false skips only the confirmation; the local values below are
            // still saved and navigation still happens.
            if (response.body().success) {
                MyApplication.showMessage(this.profile, "Votre profil est mis à jour avec succès!", R.drawable.ic_favorite_on);
            }
            // The saved values come from the bound user object being edited, not from the response
            // body.
            SharedPreferences.Editor editor = this.profile.prefs.edit();
            editor.putString("F_NAME", this.profile.binding.user.getPrenom());
            editor.putString("L_NAME", this.profile.binding.user.getNom());
            editor.putString("GOV", this.profile.binding.user.getGovernoratLabel());
            editor.putString("CITY", this.profile.binding.user.getVilleLabel());
            if (this.finishAfterUpdate) {
                editor.putInt("UPDATE_FID", 1);
                // Each branch calls apply before navigating, so the new values are in preferences
                // before the next screen starts.
                editor.apply();
                // An offer id of 0 means no pending offer, and the flow goes home instead.
                if (this.profile.offerId != 0) {
                    if (this.profile.payRequired) {
                        Intent intentSubOfferActivity = new Intent(this.profile, SubOffers.class);
                        intentSubOfferActivity.putExtra("offer_id", this.profile.offerId);
                        this.profile.startActivity(intentSubOfferActivity);
                        this.profile.finish();
                    } else {
                        int offerId = this.profile.offerId;
                        int subOfferId = this.profile.subOfferId;
                        int userId = this.profile.prefs.getInt("USER_ID", -1);
                        String s = this.profile.qrCode;
                        int amount = this.profile.quantity;
                        // The coupon request uses the same fixed "1" and "1.6" values as the other
                        // requests and sends the profile's quantity as the amount. The offer id is
                        // passed to AddCouponCallback for the detail screen.
                        AddCouponRequest in = new AddCouponRequest(this.profile.prefs.getString("UUID", ""), "1", "1.6", offerId, subOfferId, userId, s, amount);
                        Log.e("AddCoupon_out :", in.toString());
                        APIService service = ApiClient.getClient(0).create(APIService.class);
                        StringBuilder builder = new StringBuilder();
                        builder.append(this.profile.prefs.getString("TOKEN_TYPE", "FreeWiApiService "));
                        service.addCoupon(AppUtils.buildAuthHeader(this.profile.prefs, "ACCESS_TOKEN", "", builder), in)
                                .enqueue(new AddCouponCallback(this.profile, offerId));
                    }
                } else {
                    this.profile.startActivity(new Intent(this.profile, HomeActivity.class));
                    this.profile.finish();
                }
            } else {
                editor.apply();
                this.profile.onBackPressed();
            }
        } else {
            // Only code 500 shows a message; other error codes just fall through to re-enabling
            // save.
            if (response.raw().code() == 500) {
                MyApplication.showMessage(EditProfileCallback.this.profile, this.profile.getResources().getString(R.string.server_error), R.drawable.ic_infos);
            }
        }
        // Runs after every response branch, including those that have already started another
        // screen.
        this.profile.binding.saveButton.setEnabled(true);
    }
}
