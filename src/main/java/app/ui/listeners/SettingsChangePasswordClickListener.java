/*
 * Starts the ChangePassword screen from SettingsActivity on click, and SettingsActivity stays on
 * the back stack beneath it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.ChangePassword;
import com.valvobex.valvobex.ui.activities.SettingsActivity;

import java.util.Objects;

public final class SettingsChangePasswordClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsChangePasswordClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SettingsActivity a = this.activity;
        // requireNonNull throws a NullPointerException before the intent is created if no activity
        // was given.
        Objects.requireNonNull(a)
                .startActivity(new Intent(a, ChangePassword.class));
    }
}
