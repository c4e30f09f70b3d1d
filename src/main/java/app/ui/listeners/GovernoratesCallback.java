package app.ui.listeners;

import android.util.Log;

import app.api.model.GetGovByOffersIn;
import app.model.Governorate;
import app.model.NewGovernorate;
import app.util.AppUtils;

import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.FullscreenActivity;

/**
 * Fills the activity's governorate list from the server reply and publishes that list through
 * MyApplication.governorates.
 */
public class GovernoratesCallback implements j.f_2<GetGovByOffersIn> {

    public final FullscreenActivity activity;

    public GovernoratesCallback(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.d_2<GetGovByOffersIn> call, Throwable t) {
        // A failed call is only logged, and the list stays as it was.
        Log.e("Retrofit Failed ", t.getMessage());
    }

    @Override
    public void b(j.d_2<GetGovByOffersIn> call, j.y<GetGovByOffersIn> response) {
        if (AppUtils.checkResponse(response, "Response ")) {
            Log.e("success  :", response.b.success.toString());
            if (response.b.getGovernorats() != null) {
                Log.e("List Govs :", response.b.getGovernorats().toString());
                // Entries are appended rather than replaced, so a second successful reply adds
                // duplicates.
                for (NewGovernorate item : response.b.getGovernorats()) {
                    this.activity.governorates.add(new Governorate(item.governoratId, item.governoratLabel));
                }
                // Stores a reference to the activity's own list, so later changes to that list
                // show through the static field.
                MyApplication.governorates = this.activity.governorates;
            } else {
                Log.e("List Govs :", "null");
            }
        }
    }

}
