/*
 * Notification settings screen. onCreate hands the activity to the radio group, save, password and
 * menu listeners. When online, it requests the profile with UUID and user id and passes the
 * response to SettingsProfileCallback. Offline, it shows a message and sets needsRecreate.
 * selectedSetting and savedSetting are the public state those listeners and the callback share.
 */
package com.valvobex.valvobex.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;

import app.api.model.GetProfilOut;
import app.ui.binding.ActivitySettingsBinding;
import app.ui.listeners.SettingsChangePasswordClickListener;
import app.ui.listeners.SettingsMenuClickListener;
import app.ui.listeners.SettingsProfileCallback;
import app.ui.listeners.SettingsRadioListener;
import app.ui.listeners.SettingsUpdateClickListener;
import app.util.AppUtils;
import network.ApiClient;

/**
 * Settings: the saved notification count (the profile's nbr_notif) is checked on load, the
 * choice (SettingsRadioListener) is sent by update_notif_params; link to the password change.
 */
public class SettingsActivity extends AppCompatActivity {
    public ActivitySettingsBinding binding;
    public SharedPreferences prefs;
    /** The checked count and the one saved on the server. */
    public int selectedSetting, savedSetting;
    /** Screen opened offline: the first save reloads it. */
    public boolean needsRecreate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);

        binding.settingsGroup.setOnCheckedChangeListener(new SettingsRadioListener(this));
        binding.saveButton.setOnClickListener(new SettingsUpdateClickListener(this));
        binding.changePasswordButton.setOnClickListener(new SettingsChangePasswordClickListener(this));
        binding.menuButton.setOnClickListener(new SettingsMenuClickListener(this));

        if (MyApplication.isNetworkAvailable(this)) {
            GetProfilOut data = new GetProfilOut(prefs.getString("UUID", ""), "1", "1.6", prefs.getInt("USER_ID", -1));
            // The header comes from AppUtils.buildAuthHeader, given a builder that already holds
            // TOKEN_TYPE plus the ACCESS_TOKEN key with an empty default. This is the same call as
            // SubOffers.authHeader.
            ApiClient.getApiService().getProfil(AppUtils.buildAuthHeader(prefs, "ACCESS_TOKEN", "",
                    new StringBuilder().append(prefs.getString("TOKEN_TYPE", "FreeWiApiService "))), data)
                    .enqueue(new SettingsProfileCallback(this));
        } else {
            MyApplication.showMessage(this, getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            // No profile request is sent offline, so savedSetting stays at 0 here.
            needsRecreate = true;
        }
    }
}
