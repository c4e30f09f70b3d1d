package app;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendServer;
import backend.State;
import org.robolectric.RuntimeEnvironment;
import shell.AppDriver;

/** Ouvre un écran pour un utilisateur du stand-in, avec la session que laisse la connexion. */
public final class SignedIn {
    public static AppDriver start(BackendServer server, String email, Class<?> screen, Object... extras) {
        System.setProperty("valvobex.api.url", server.baseUrl());
        State.User u = server.state().userByEmail(email);
        RuntimeEnvironment.getApplication().getSharedPreferences("FreewiC_Prefs", 0).edit()
                .putString("TOKEN_TYPE", "Bearer ").putString("ACCESS_TOKEN", server.state().issueToken(u))
                .putInt("USER_ID", u.id).putInt("UPDATE_FID", u.updateFid).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof String) intent.putExtra((String) extras[i], (String) extras[i + 1]);
            else intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
        }
        return AppDriver.start(intent);
    }

    public static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }
}
