/*
 * Receives the result of the settings save. SettingsActivity's savedSetting and selectedSetting
 * are the state it shares with that screen.
 */
package app.ui.listeners;

import android.util.Log;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.SettingsActivity;

import app.api.model.CommonInput;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Response of update_notif_params: the choice becomes the saved setting and the screen closes;
 * otherwise the server's message is shown. The button is re-enabled in every case.
 */
public class SettingsUpdateCallback implements Callback<CommonInput> {
    public final SettingsActivity settings;

    public SettingsUpdateCallback(SettingsActivity settings) {
        this.settings = settings;
    }

    @Override
    public void onFailure(Call<CommonInput> call, Throwable t) {
        // A network failure only logs, and no message reaches the user.
        settings.binding.saveButton.setEnabled(true);
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<CommonInput> call, Response<CommonInput> response) {
        settings.binding.saveButton.setEnabled(true);
        if (response.isSuccessful()) {
            // Boolean.TRUE.equals treats a null success flag as failure and sends it to the error
            // branch.
            if (Boolean.TRUE.equals(response.body().success)) {
                // Copied only after the server reports success, so savedSetting keeps the last
                // value the server accepted.
                settings.savedSetting = settings.selectedSetting;
                MyApplication.showMessage(settings, "Vos paramètres sont mis à jour avec succès !", R.drawable.ic_favorite_on);
                settings.finish();
            } else {
                MyApplication.showMessage(settings, response.body().errorMessage, R.drawable.ic_infos);
            }
        } else if (response.code() == 500) {
            MyApplication.showMessage(settings, settings.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        }
    }
}
