/*
 * Turns the server's governorate list into Governorate objects on the fullscreen activity and
 * publishes that list through MyApplication. Failures and a missing list are only logged.
 */
package app.ui.listeners;

import android.util.Log;

import app.api.model.GetGovByOffersIn;
import app.model.Governorate;
import app.model.NewGovernorate;
import app.util.AppUtils;

import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.FullscreenActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GovernoratesCallback implements Callback<GetGovByOffersIn> {

    public final FullscreenActivity activity;

    public GovernoratesCallback(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<GetGovByOffersIn> call, Throwable t) {
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<GetGovByOffersIn> call, Response<GetGovByOffersIn> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            Log.e("success  :", response.body().success.toString());
            if (response.body().getGovernorats() != null) {
                Log.e("List Govs :", response.body().getGovernorats().toString());
                // Items are appended, not replaced, and nothing here clears the list first, so a
                // second successful reply adds the same governorates again.
                for (NewGovernorate item : response.body().getGovernorats()) {
                    this.activity.governorates.add(new Governorate(item.governoratId, item.governoratLabel));
                }
                // This shares the activity's list object rather than copying it, so later changes
                // made through either reference are seen through both.
                MyApplication.governorates = this.activity.governorates;
            } else {
                Log.e("List Govs :", "null");
            }
        }
    }

}
