package app.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import backend.BackendServer;
import backend.State;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shell.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    /** Accueille la page profil comme la page 4 de l'accueil. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout page = new FrameLayout(this);
            page.setId(4);
            setContentView(page);
            getFragmentManager().beginTransaction().add(4, new ProfileFragment()).commitNow();
        }
    }

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        System.setProperty("valvobex.api.url", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Ouvre une session pour ce compte du serveur, comme après la connexion. */
    public static void signIn(BackendServer server, String email) {
        State.User u = server.state().userByEmail(email);
        RuntimeEnvironment.getApplication().getSharedPreferences("FreewiC_Prefs", 0).edit()
                .putInt("USER_ID", u.id).putString("ACCESS_TOKEN", server.state().issueToken(u))
                .putString("TOKEN_TYPE", "Bearer ").putString("UUID", "test-uuid")
                .putInt("UPDATE_FID", u.updateFid).putBoolean("CONNECTED", true).commit();
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void hubShowsTheServerProfileAndCounts() {
        signIn(server, "demo@valvobex.tn");
        AppDriver app = AppDriver.start(Host.class);
        assertEquals("Ben Salah Amira", text(app, "username"));
        assertEquals("Tunis, La Marsa", text(app, "user_location"));
        assertEquals("1500", text(app, "fid_count"));
        assertEquals("2", text(app, "fav_count"));
        assertEquals("3", text(app, "buy_count"));
    }

    @Test
    public void aRefusedSessionLeavesTheCachedValues() {
        RuntimeEnvironment.getApplication().getSharedPreferences("FreewiC_Prefs", 0).edit()
                .putString("ACCESS_TOKEN", "périmé").putString("L_NAME", "Ben Salah").putString("F_NAME", "Amira")
                .putInt("POINTS_FID", 40).commit();
        AppDriver app = AppDriver.start(Host.class);
        assertEquals("Ben Salah Amira", text(app, "username"));
        assertEquals("40", text(app, "fid_count"));
    }
}
