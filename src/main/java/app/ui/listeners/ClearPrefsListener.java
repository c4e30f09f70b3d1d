/*
 * When the watched task completes, whether it succeeded or not, wipes every entry in the login
 * activity's preferences. It then turns the Google button back on, undoing the disable done by
 * GoogleSignInClickListener.
 */
package app.ui.listeners;

import android.content.SharedPreferences;

import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ClearPrefsListener implements OnCompleteListener<Void> {
    public final LoginActivity activity;

    public ClearPrefsListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.clear();
        editor.apply();
        activity.binding.googleButton.setEnabled(true);
    }
}
