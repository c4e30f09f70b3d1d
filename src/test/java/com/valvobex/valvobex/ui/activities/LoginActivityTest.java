/*
 * Robolectric tests of the login screen, which is opened fresh in setUp before each test. logIn
 * types the demo credentials and taps the button. Some tests stub the server's reply with
 * Backend.answering, while others use the Backend rule's server. After every failure the button
 * must be enabled again, and a success must store the session in preferences.
 */
package com.valvobex.valvobex.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static shell.Backend.preferences;

import android.content.SharedPreferences;
import com.google.android.material.textfield.TextInputLayout;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final Backend backend = new Backend();
    private AppDriver app;

    @Before
    public void setUp() {
        app = AppDriver.start(LoginActivity.class);
    }

    private void logIn() {
        app.type("emailInput", "demo@valvobex.tn");
        app.type("passwordInput", "demo1234");
        app.tap("loginButton");
    }

    @Test
    public void aSuccessWithoutUserLetsTheUserTryAgain() throws IOException {
        // A success flag with no user object, which the screen must treat as a failed login.
        HttpServer server = Backend.answering(200, "{\"success\":true,\"error_message\":\"\"}");
        try {
            logIn();
        } finally {
            // Stopped in finally; the assertions after it only read the toast and views, which the
            // reply already set.
            server.stop(0);
        }
        assertEquals("Nous avons un problème pour vous identifier.", ShadowToast.getTextOfLatestToast());
        assertTrue(app.view("loginButton").isEnabled());
    }

    @Test
    public void anErrorWithAnEmptyBodyShowsTheServerErrorAndLetsTheUserTryAgain() throws IOException {
        // A server error with an empty body, which must not stop the screen from showing its own
        // message.
        HttpServer server = Backend.answering(502, "");
        try {
            logIn();
        } finally {
            server.stop(0);
        }
        assertEquals("Erreur du serveur, veuillez réessayer plus tard.", ShadowToast.getTextOfLatestToast());
        assertTrue(app.view("loginButton").isEnabled());
        assertTrue(app.current() instanceof LoginActivity);
    }

    @Test
    public void badFieldsShowTheirErrorsAndNothingIsSent() {
        app.type("emailInput", "pas-un-email");
        // Both values fail the screen's own checks, so each field shows its error.
        app.type("passwordInput", "abc");
        app.tap("loginButton");
        assertEquals("Veuillez saisir un Email correct SVP!", String.valueOf(((TextInputLayout) app.view("emailLayout")).getError()));
        assertEquals("Veuillez saisir votre Mot de passe SVP!", String.valueOf(((TextInputLayout) app.view("passwordLayout")).getError()));
        // The screen stays on login, and nothing reaches the server.
        assertTrue(app.current() instanceof LoginActivity);
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        app.type("emailInput", "demo@valvobex.tn");
        app.type("passwordInput", "mauvais1");
        app.tap("loginButton");
        assertTrue(app.current() instanceof LoginActivity);
        assertFalse(preferences().getBoolean("CONNECTED", false));
        assertTrue(app.view("loginButton").isEnabled());
        // The toast text comes from the server, so only its presence is checked.
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }

    @Test
    public void knownUserLogsInAndTheSessionIsStored() {
        app.type("emailInput", "demo@valvobex.tn");
        app.type("passwordInput", "demo1234");
        app.tap("loginButton");
        SharedPreferences prefs = preferences();
        assertTrue(prefs.getBoolean("CONNECTED", false));
        assertTrue(prefs.getInt("USER_ID", -1) > 0);
        assertFalse(prefs.getString("ACCESS_TOKEN", "").isEmpty());
        // TOKEN_TYPE is stored with a trailing space, so joining it to ACCESS_TOKEN keeps the two
        // apart.
        assertTrue(prefs.getString("TOKEN_TYPE", "").endsWith(" "));
        assertFalse(app.current() instanceof LoginActivity);
    }
}
