package app.ui.listeners;

import static org.junit.Assert.assertEquals;

import android.widget.RadioGroup;
import app.fragment.ProfileFragmentTest;
import backend.BackendServer;
import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.SettingsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shell.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class SettingsUpdateClickListenerTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        System.setProperty("valvobex.api.url", server.baseUrl());
        ProfileFragmentTest.signIn(server, "demo@valvobex.tn");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theChoiceOfTenIsSavedAndShownOnReopening() {
        AppDriver app = AppDriver.start(SettingsActivity.class);
        assertEquals(R.id.rb_20, ((RadioGroup) app.view("settings_group")).getCheckedRadioButtonId());
        app.tap("rb_30");
        app.tap("btn_save");
        assertEquals(10, server.state().userByEmail("demo@valvobex.tn").nbrNotif);
        app = AppDriver.start(SettingsActivity.class);
        assertEquals(R.id.rb_30, ((RadioGroup) app.view("settings_group")).getCheckedRadioButtonId());
    }
}
