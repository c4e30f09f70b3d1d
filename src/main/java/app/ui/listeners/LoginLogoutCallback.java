package app.ui.listeners;

import com.valvobex.valvobex.ui.activities.LoginActivity;

import java.util.Objects;

/**
 * Runs the same steps whatever the response holds; response is never read.
 */
public final class LoginLogoutCallback implements e.c.u.c_2 {
    public final LoginActivity activity;

    public LoginLogoutCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e.c.y response) {
        LoginActivity a = this.activity;
        Objects.requireNonNull(a);
        e.c.o0.v.b().d();
        // Remove application info
        a.editor = a.prefs.edit();
        a.editor.clear();
        a.editor.apply();
    }
}
