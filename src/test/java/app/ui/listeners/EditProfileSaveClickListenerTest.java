package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import app.fragment.ProfileFragmentTest;
import backend.BackendServer;
import backend.State;
import com.google.android.material.textfield.TextInputLayout;
import com.valvobex.valvobex.ui.activities.EditProfile;
import com.valvobex.valvobex.ui.activities.HomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shell.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class EditProfileSaveClickListenerTest {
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

    /** Choisit la ligne n de la liste déroulante, comme le doigt dans sa fenêtre. */
    private static void pick(AppDriver app, String id, int n) {
        AutoCompleteTextView list = app.view(id);
        list.setText(list.getAdapter().getItem(n).toString(), false);
        list.getOnItemClickListener().onItemClick(null, list, n, n);
        app.settle();
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void editedFirstNameAndCityAreSavedAndShownOnTheHub() {
        ProfileFragmentTest.signIn(server, "demo@valvobex.tn");
        AppDriver app = AppDriver.start(EditProfile.class);
        app.type("ed_first_name", "Amina");
        pick(app, "gov_spinner", 1);
        pick(app, "ville_spinner", 1);
        app.tap("btn_save");
        State.User demo = server.state().userByEmail("demo@valvobex.tn");
        assertEquals("Amina", demo.prenom);
        assertEquals(22, demo.villeId);
        AppDriver hub = AppDriver.start(ProfileFragmentTest.Host.class);
        assertEquals("Ben Salah Amina", text(hub, "username"));
        assertEquals("Ariana, La Soukra", text(hub, "user_location"));
    }

    @Test
    public void firstCompletionCreditsThePointsAndGoesHome() {
        ProfileFragmentTest.signIn(server, "sami@valvobex.tn");
        AppDriver app = AppDriver.start(EditProfile.class);
        app.type("ed_phone", "22334455");
        app.type("ed_birth_date", "01-01-1990");
        pick(app, "gov_spinner", 0);
        pick(app, "ville_spinner", 2);
        app.tap("btn_save");
        assertEquals(20, server.state().userByEmail("sami@valvobex.tn").points);
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("FreewiC_Prefs", 0).getInt("UPDATE_FID", 0));
        assertTrue(app.launched.contains(HomeActivity.class));
        assertEquals("20", text(AppDriver.start(ProfileFragmentTest.Host.class), "fid_count"));
    }

    @Test
    public void aNewGovernorateWithoutItsCityIsRefused() {
        ProfileFragmentTest.signIn(server, "demo@valvobex.tn");
        AppDriver app = AppDriver.start(EditProfile.class);
        pick(app, "gov_spinner", 2);
        app.tap("btn_save");
        assertEquals("Sélectionner une ville.", String.valueOf(((TextInputLayout) app.view("ville_layout1")).getError()));
        assertEquals(11, server.state().userByEmail("demo@valvobex.tn").villeId);
        assertTrue(app.current() instanceof EditProfile);
    }
}
