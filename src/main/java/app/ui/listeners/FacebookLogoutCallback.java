/*
 * Graph request callback run when a Facebook logout request completes. It signs out of the
 * Facebook SDK, then wipes the login activity's shared preferences.
 */
package app.ui.listeners;

import com.valvobex.valvobex.ui.activities.LoginActivity;

import java.util.Objects;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;

/**
 * Runs the same steps whatever the response holds; response is never read.
 */
public final class FacebookLogoutCallback implements GraphRequest.Callback {
    public final LoginActivity activity;

    public FacebookLogoutCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        LoginActivity a = this.activity;
        Objects.requireNonNull(a);
        LoginManager.getInstance().logOut();
        // Remove application info
        a.editor = a.prefs.edit();
        a.editor.clear();
        a.editor.apply();
    }
}
