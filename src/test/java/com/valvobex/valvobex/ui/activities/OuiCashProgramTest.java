/*
 * One Robolectric test of the cash program screen. It opens offline, puts the about screen over
 * it, and comes back online. On return the screen must reload: the connection icon is hidden, the
 * main layout shown and the first amount filled in.
 */
package com.valvobex.valvobex.ui.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.valvobex.valvobex.R;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class OuiCashProgramTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void backOnlineTheProgrammeShowsWithoutTheConnectionIcon() {
        backend.signIn("demo@valvobex.tn").device("test");
        AppDriver.online(false);
        AppDriver app = AppDriver.start(OuiCashProgram.class);
        app.tap("options_menu_home");
        app.menu("menu_aboutUs");            // another screen over the programme
        AppDriver.online(true);
        app.back();
        assertEquals(View.GONE, app.current().findViewById(R.id.problem_connexion).getVisibility());
        assertEquals(View.VISIBLE, app.current().findViewById(R.id.main_layout).getVisibility());
        // The first program amount, 100, shows that the reload reached the server.
        assertEquals("100", app.text("oui1"));
    }
}
