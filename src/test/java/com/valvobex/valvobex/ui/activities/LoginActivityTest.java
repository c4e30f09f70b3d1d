package com.valvobex.valvobex.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import backend.BackendServer;
import com.google.android.material.textfield.TextInputLayout;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import shell.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private BackendServer server;
    private AppDriver app;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        System.setProperty("valvobex.api.url", server.baseUrl());
        app = AppDriver.start(LoginActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void badFieldsShowTheirErrorsAndNothingIsSent() {
        app.type("emailInput", "pas-un-email");
        app.type("passwordInput", "abc");
        app.tap("loginButton");
        assertEquals("Veuillez saisir un Email correct SVP!", String.valueOf(((TextInputLayout) app.view("emailLayout")).getError()));
        assertEquals("Veuillez saisir votre Mot de passe SVP!", String.valueOf(((TextInputLayout) app.view("passwordLayout")).getError()));
        assertTrue(app.current() instanceof LoginActivity);
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        app.type("emailInput", "demo@valvobex.tn");
        app.type("passwordInput", "mauvais1");
        app.tap("loginButton");
        assertTrue(app.current() instanceof LoginActivity);
        assertFalse(prefs().getBoolean("CONNECTED", false));
        assertTrue(app.view("loginButton").isEnabled());
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }

    @Test
    public void knownUserLogsInAndTheSessionIsStored() {
        app.type("emailInput", "demo@valvobex.tn");
        app.type("passwordInput", "demo1234");
        app.tap("loginButton");
        SharedPreferences prefs = prefs();
        assertTrue(prefs.getBoolean("CONNECTED", false));
        assertTrue(prefs.getInt("USER_ID", -1) > 0);
        assertFalse(prefs.getString("ACCESS_TOKEN", "").isEmpty());
        assertTrue(prefs.getString("TOKEN_TYPE", "").endsWith(" "));
        assertFalse(app.current() instanceof LoginActivity);
    }

    private SharedPreferences prefs() {
        return org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("FreewiC_Prefs", 0);
    }
}
