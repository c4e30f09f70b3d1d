/*
 * Save button handler for SettingsActivity, which disables the button first. With a network
 * connection it recreates the activity when needsRecreate is set. Otherwise it sends an
 * UpdateSettingsOut with the user id and selectedSetting when that differs from savedSetting, or
 * finishes when nothing changed. Without a network connection it shows a message and enables the
 * button again.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.SettingsActivity;

import app.api.model.UpdateSettingsOut;
import network.ApiClient;
import app.util.AppUtils;

public final class SettingsUpdateClickListener implements View.OnClickListener {
    public final SettingsActivity settings;

    @Override
    public final void onClick(View view) {
            // Disabled first so a second tap cannot start another request; in this listener only
            // the offline branch enables it again.
            settings.binding.saveButton.setEnabled(false);
        if (MyApplication.isNetworkAvailable(settings)) {
            // needsRecreate is checked first and cleared before recreate, so this tap sends no
            // update even when the selection changed.
            if (settings.needsRecreate) {
                settings.needsRecreate = false;
                settings.recreate();
            } else if (settings.selectedSetting != settings.savedSetting) {
                // Only send an update to the server when the selection changed
                UpdateSettingsOut settingsOut = new UpdateSettingsOut(settings.prefs.getString("UUID", ""),
                        "1", "1.6", settings.prefs.getInt("USER_ID", -1), settings.selectedSetting, "", "");
                Log.e("UpdateSettings_out", settingsOut.toString());
                // AppUtils.buildAuthHeader builds the header from the stored ACCESS_TOKEN and
                // TOKEN_TYPE, and SettingsUpdateCallback handles the reply.
                ApiClient.getClient(0).create(APIService.class)
                .updateSettings(AppUtils.buildAuthHeader(settings.prefs, "ACCESS_TOKEN", "", new StringBuilder().append(settings.prefs.getString("TOKEN_TYPE", "FreeWiApiService "))), settingsOut).enqueue(new SettingsUpdateCallback(settings));
            } else {
                // Nothing changed, so the screen closes without a request.
                settings.finish();
            }
        } else {
            MyApplication.showMessage(settings, settings.getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            settings.binding.saveButton.setEnabled(true);
        }
    }

    public SettingsUpdateClickListener(SettingsActivity settings) {
        this.settings = settings;
    }
}
