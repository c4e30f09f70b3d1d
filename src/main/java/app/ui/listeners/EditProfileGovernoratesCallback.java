/*
 * Retrofit callback for the governorate list that EditProfileLoadCallback requests. When
 * AppUtils.isSuccessful accepts the response, it stores the list on the activity and builds a
 * dropdown adapter of governorate labels in the same order. A 500 shows the server error message.
 * Other error codes are ignored, network failures are only logged, and the dropdown stays as it
 * was.
 */
package app.ui.listeners;

import android.util.Log;
import android.widget.ArrayAdapter;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.EditProfile;

import java.util.ArrayList;

import app.api.model.GovernmentsIn;
import app.model.Governorate;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills EditProfile's governorate list; activity.governorates keeps the same order as the list
 * shown, which EditProfileItemClickListener reads.
 */
public class EditProfileGovernoratesCallback implements Callback<GovernmentsIn> {
    public final EditProfile activity;

    public EditProfileGovernoratesCallback(EditProfile activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<GovernmentsIn> call, Throwable t) {
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<GovernmentsIn> call, Response<GovernmentsIn> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            // A successful body without governorates leaves both the stored list and the adapter
            // unchanged.
            if (response.body().getGovernorats() != null) {
                activity.governorates = response.body().getGovernorats();
                // names.get(k) is the label of governorates.get(k), so a dropdown position maps
                // straight back to its Governorate.
                ArrayList<String> names = new ArrayList<>();
                for (Governorate governorate : activity.governorates) {
                    names.add(governorate.governoratLabel);
                }
                activity.binding.governorateDropdown.setAdapter(
                        new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, names));
            }
        } else if (response.code() == 500) {
            MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        }
    }
}
