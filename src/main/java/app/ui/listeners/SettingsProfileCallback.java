/*
 * Retrofit callback for the profile request on the settings screen. On success it copies the
 * user's maxNbr into the screen's saved and selected settings, then checks the matching radio
 * button.
 */
package app.ui.listeners;

import android.util.Log;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.SettingsActivity;

import app.api.model.GetProfilIn;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the saved notification count (the profile's nbr_notif) and checks its button, using the
 * values of SettingsRadioListener.
 */
public class SettingsProfileCallback implements Callback<GetProfilIn> {
    public final SettingsActivity settings;

    public SettingsProfileCallback(SettingsActivity settings) {
        this.settings = settings;
    }

    @Override
    public void onFailure(Call<GetProfilIn> call, Throwable t) {
        Log.e("getProfile onFailure ", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<GetProfilIn> call, Response<GetProfilIn> response) {
        if (response.isSuccessful() && response.body().getUser() != null) {
            // Both fields take the same value, so the pending choice starts equal to the stored
            // one.
            settings.savedSetting = settings.selectedSetting = response.body().getUser().maxNbr;
            // values and ids are parallel arrays: maxNbr 5 matches index 2 and checks rb_20, while
            // a value not in the list leaves every button unchecked.
            int[] values = {0, 1, 5, 10, 15};
            int[] ids = {R.id.rb, R.id.rb_10, R.id.rb_20, R.id.rb_30, R.id.rb_50};
            for (int i = 0; i < values.length; i++) {
                if (values[i] == settings.savedSetting) {
                    settings.binding.settingsGroup.check(ids[i]);
                }
            }
        } else if (response.code() == 500) {
            MyApplication.showMessage(settings, settings.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        }
    }
}
