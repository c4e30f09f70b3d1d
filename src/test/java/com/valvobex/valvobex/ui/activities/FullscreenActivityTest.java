/*
 * Tests of the start screen's routing. Signed out, it creates a device UUID, loads the
 * governorates and goes to login; with the CONNECTED preference set, it goes to home.
 */
package com.valvobex.valvobex.ui.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valvobex.valvobex.repository.MyApplication;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void signedOutStartGoesToLoginWithADeviceIdAndTheRegions() {
        AppDriver app = AppDriver.start(FullscreenActivity.class);
        assertTrue(app.current() instanceof LoginActivity);
        assertFalse(Backend.preferences().getString("UUID", "").isEmpty());
        assertFalse(MyApplication.governorates.isEmpty());
    }

    @Test
    public void signedInStartGoesHome() {
        // Only the stored flag is set, with no backend session, so routing depends on that
        // preference alone.
        Backend.preferences().edit().putBoolean("CONNECTED", true).commit();
        AppDriver app = AppDriver.start(FullscreenActivity.class);
        assertTrue(app.launched.contains(HomeActivity.class));
    }
}
