package app.ui.listeners;

import android.content.SharedPreferences;

import com.valvobex.valvobex.ui.activities.LoginActivity;

/**
 * Clears all of LoginActivity's preferences and turns the Google button back on.
 */
public final class ClearPrefsListener implements e.f.a.c.j.d_2<Void> {
    public final LoginActivity activity;

    public ClearPrefsListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e.f.a.c.j.i_2<Void> task) {
        LoginActivity activity = this.activity;
        // The task result is never checked, so the preferences are cleared whatever the outcome.
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.clear();
        editor.apply();
        activity.binding.googleButton.setEnabled(true);
    }
}
