package com.valvobex.valvobex.ui.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.valvobex.valvobex.repository.MyApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shell.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {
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

    @Test
    public void signedOutStartGoesToLoginWithADeviceIdAndTheRegions() {
        AppDriver app = AppDriver.start(FullscreenActivity.class);
        assertTrue(app.current() instanceof LoginActivity);
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("FreewiC_Prefs", 0).getString("UUID", "").isEmpty());
        assertFalse(MyApplication.governorates.isEmpty());
    }

    @Test
    public void signedInStartGoesHome() {
        RuntimeEnvironment.getApplication().getSharedPreferences("FreewiC_Prefs", 0).edit().putBoolean("CONNECTED", true).commit();
        AppDriver app = AppDriver.start(FullscreenActivity.class);
        assertTrue(app.launched.contains(HomeActivity.class));
    }
}
