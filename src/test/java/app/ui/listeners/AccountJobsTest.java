/*
 * Tests account flows against the Backend rule's server: registration and its refusals, the
 * registration photo permission, the forgotten password, choosing interests, Google and Facebook
 * sign-in, and log out. Google and Facebook state is static, so tearDown resets it after each
 * test. The registration helper leaves a valid, ticked form for each case to submit.
 */
package app.ui.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static shell.Backend.preferences;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import backend.State;
import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.textfield.TextInputLayout;
import com.valvobex.valvobex.ui.activities.*;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import shell.AppDriver;
import shell.Backend;

/** Create an account, forgot password, interests, Google and Facebook sign-in and log out, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Rule
    public final Backend backend = new Backend();

    @After
    public void tearDown() {
        // Both test accounts would persist into later tests unless cleared here.
        GoogleSignIn.setTestAccount(null);
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * Fills all six fields with matching passwords, picks male and ticks the terms box, so only
     * the email decides success.
     */
    private AppDriver fillRegister(String email) {
        AppDriver app = AppDriver.start(Register.class);
        String[][] fields = {{"lastName", "Haddad"}, {"firstName", "Lina"}, {"phone", "22333444"},
                {"emailInput", email}, {"password", "lina1234"}, {"confirmPassword", "lina1234"}};
        for (String[] field : fields) app.type(field[0], field[1]);
        app.tap("maleRadio");
        app.tap("cguCheckBox");
        return app;
    }

    @Test
    public void registerCreatesTheAccountSendsThePushTokenAndOpensTheInterests() {
        AppDriver app = fillRegister("lina@valvobex.tn");
        app.tap("submitButton");
        // A second tap is needed only when the first one left the form on screen.
        if (app.current() instanceof Register) app.tap("submitButton"); // a stale flag only re-validates
        State.User lina = backend.state().userByEmail("lina@valvobex.tn");
        assertEquals("Haddad", lina.nom);
        // A push token is sent with the new account, and the user is then led to the interests
        // screen.
        assertNotNull(lina.pushToken);
        assertTrue(app.current() instanceof CategoriesActivity);
    }

    @Test
    public void registerRefusesAKnownEmailAndUncheckedTerms() {
        AppDriver app = fillRegister("demo@valvobex.tn");
        app.tap("submitButton");
        // As in the test above, a second tap may be needed before the server's refusal toast
        // shows.
        app.tap("submitButton");
        assertEquals("Ce compte existe déja !", ShadowToast.getTextOfLatestToast());
        // This tap unticks the terms box, so the next submit is stopped on the client with the
        // terms toast and no screen change.
        app.tap("cguCheckBox");
        app.tap("submitButton");
        assertEquals("Veuillez accepter nos conditions d'utilisation SVP!", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof Register);
    }

    @Test
    public void registerAnsweredWithAnotherErrorStatusShowsTheServerErrorAndFreesTheForm() {
        AppDriver app = fillRegister("lina@valvobex.tn");
        // A base path the server does not serve: it answers 404.
        System.setProperty("valvobex.api.url", backend.server().baseUrl() + "v0/");
        // getClient sees the changed property and builds a new client, so this submit goes to the
        // v0/ path and gets a 404. The progress bar must then hide and submit must be re-enabled.
        app.tap("submitButton");
        app.tap("submitButton");
        Register screen = (Register) app.current();
        assertEquals("Erreur du serveur, veuillez réessayer plus tard.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        assertTrue(screen.binding.submitButton.isEnabled());
    }

    @Test
    public void registerPhotoAsksForTheCameraWhenOnlyItIsMissing() {
        // Only the storage permissions are granted, which leaves the camera; request code 105 is
        // the one used when just the camera is missing.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver app = AppDriver.start(Register.class);
        app.tap("photo");
        assertEquals(105, shadowOf(app.current()).getLastRequestedPermission().requestCode);
        assertTrue(app.current() instanceof Register);
    }

    @Test
    public void forgotPasswordAnswersForKnownAndUnknownEmails() {
        AppDriver app = AppDriver.start(ForgotPassword.class);
        app.type("emailEdit", "pas-un-email");
        app.tap("submitButton");
        // A malformed address is rejected on the field itself, before any request.
        assertEquals("Veuillez saisir votre adresse mail SVP !", ((TextInputLayout) app.view("emailLayout")).getError().toString());
        app.type("emailEdit", "demo@valvobex.tn");
        app.tap("submitButton");
        assertEquals("Merci de vérifier votre boite mail SVP !", ShadowToast.getTextOfLatestToast());
        // The server records one reset request for the known address, and both cases return to
        // login.
        assertEquals(1, backend.state().passwordResets.size());
        assertTrue(app.current() instanceof LoginActivity);

        app = AppDriver.start(ForgotPassword.class);
        app.type("emailEdit", "personne@valvobex.tn");
        app.tap("submitButton");
        assertEquals("Adresse mail inexistante !", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof LoginActivity);
    }

    @Test
    public void forgotPasswordErrorPageShowsTheServerErrorAndFreesSubmit() {
        AppDriver app = AppDriver.start(ForgotPassword.class);
        ForgotPassword screen = (ForgotPassword) app.current();
        // As the submit listener leaves the screen while the request runs.
        screen.binding.submitButton.setEnabled(false);
        screen.binding.loader.setVisibility(View.VISIBLE);
        // Calls the callback directly with a null call and a 502 HTML body. This checks that a
        // non-JSON error page still gives the generic toast and restores the loader and the
        // button.
        new ForgotPasswordCallback(screen).onResponse(null,
                Response.error(502, ResponseBody.create(MediaType.get("text/html"), "<html><body>Bad Gateway</body></html>")));
        assertEquals("Erreur du serveur, veuillez réessayer plus tard.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.binding.loader.getVisibility());
        assertTrue(screen.binding.submitButton.isEnabled());
    }

    @Test
    public void interestsRefuseFewerThanThreeThenSaveAndGoOnToTheProfile() {
        State.User sami = backend.signIn("sami@valvobex.tn").user;
        AppDriver app = AppDriver.start(CategoriesActivity.class, "isNewUser", true);
        app.tap("category_item#0");
        app.tap("category_item#2");
        // With only two interests chosen, nothing is saved.
        app.tap("validateButton");
        assertEquals("Veuillez choisir au moins 3 centres d'intérêt !", ShadowToast.getTextOfLatestToast());
        assertTrue(sami.interests.isEmpty());
        // A third pick makes three. The saved ids [1, 3, 4] correspond to items 0, 2 and 3, and a
        // new user then goes on to edit the profile.
        app.tap("category_item#3");
        app.tap("validateButton");
        assertEquals("[1, 3, 4]", sami.interests.toString());
        assertTrue(app.launched.contains(EditProfile.class));
    }

    @Test
    public void interestsOfAnExistingUserLeaveWithoutRequestWhenUnchanged() {
        State.User demo = backend.state().userByEmail("demo@valvobex.tn");
        // demo's id and a token issued by the server make this screen run as the existing demo
        // user.
        preferences().edit().putInt("USER_ID", demo.id).putString("ACCESS_TOKEN", backend.state().issueToken(demo)).commit();
        AppDriver app = AppDriver.start(CategoriesActivity.class);
        Activity screen = app.current();
        app.tap("validateButton");
        // Validating unchanged interests just finishes the screen and does not open the profile
        // editor.
        assertTrue(screen.isFinishing());
        assertFalse(app.launched.contains(EditProfile.class));
    }

    @Test
    public void googleSignInWithATestAccountSignsUpOnTheStandIn() {
        // A test account with id 4242; the sign-in result below is fed back as RESULT_OK.
        GoogleSignIn.setTestAccount(new GoogleSignInAccount("4242", "nour@gmail.com", "Nour Ali", "Nour", "Ali", null));
        AppDriver app = AppDriver.start(LoginActivity.class);
        LoginActivity login = (LoginActivity) app.current();
        app.tap("googleButton");
        // Robolectric delivers the result of the sign-in intent to the activity, as the Google
        // picker would.
        shadowOf(login).receiveResult(login.googleSignInClient.getSignInIntent(), Activity.RESULT_OK, new Intent());
        app.settle();
        // The new account's password is G followed by the Google id. loginState is 2 here and 3
        // after Facebook below, and a new user goes to the interests screen.
        assertEquals("G4242", backend.state().userByEmail("nour@gmail.com").password);
        assertEquals("2", login.loginState);
        assertTrue(preferences().getBoolean("CONNECTED", false));
        assertTrue(app.current() instanceof CategoriesActivity);
    }

    @Test
    public void googleSignInWithoutAnAccountSaysSoAndFreesTheButton() {
        AppDriver app = AppDriver.start(LoginActivity.class);
        LoginActivity login = (LoginActivity) app.current();
        app.tap("googleButton");
        // A cancelled result must show the identification error and re-enable the Google button.
        shadowOf(login).receiveResult(login.googleSignInClient.getSignInIntent(), Activity.RESULT_CANCELED, new Intent());
        app.settle();
        assertEquals("Nous avons un problème pour vous identifier.", ShadowToast.getTextOfLatestToast());
        assertTrue(app.view("googleButton").isEnabled());
    }

    @Test
    public void facebookSessionLogsInThroughLoginRequestAsANewThenAKnownAccount() {
        // Sets the Facebook account the login will report. The first run creates the user; the
        // second finds demo.
        AppDriver.account("facebook", "karim@exemple.tn", "Karim", "Jaziri");
        AppDriver app = AppDriver.start(LoginActivity.class);
        LoginActivity login = (LoginActivity) app.current();
        app.tap("facebookLoginButton");
        State.User karim = backend.state().userByEmail("karim@exemple.tn");
        // The name fields come from the Facebook account as last name then first name, and the
        // password starts with F.
        assertEquals("Jaziri Karim F", karim.nom + " " + karim.prenom + " " + karim.password.charAt(0));
        assertEquals("3", login.loginState);
        // The stored access token must be one the server maps to this new user.
        assertSame(karim, backend.state().userByHeader("Bearer " + preferences().getString("ACCESS_TOKEN", "")));
        assertTrue(app.current() instanceof CategoriesActivity);

        AppDriver.account("facebook", "demo@valvobex.tn", "Amira", "Ben Salah");
        app = AppDriver.start(LoginActivity.class);
        app.tap("facebookLoginButton");
        State.User demo = backend.state().userByEmail("demo@valvobex.tn");
        assertSame(demo, backend.state().userByHeader("Bearer " + preferences().getString("ACCESS_TOKEN", "")));
        // A known account keeps its id in preferences and goes straight to home instead of the
        // interests screen.
        assertEquals(demo.id, preferences().getInt("USER_ID", -1));
        assertTrue(app.current() instanceof HomeActivity);
    }

    @Test
    public void logOutClearsTheSessionSignsOutOfGoogleAndFacebookThenLogsBackIn() {
        // Seeds a connected session and signs in to both Google and Facebook, so log out has
        // something to clear.
        preferences().edit().putBoolean("CONNECTED", true).putString("ACCESS_TOKEN", "x").commit();
        GoogleSignIn.setTestAccount(new GoogleSignInAccount("1", "a@gmail.com", "A", "A", "B", null));
        AccessToken.setCurrentAccessToken(new AccessToken("fb", "app", "7", "a@gmail.com", "A", "B"));
        AppDriver app = AppDriver.start(LoginActivity.class, "logOut", true);
        // Starting login with logOut clears every preference and both external sign-ins.
        assertTrue(preferences().getAll().isEmpty());
        assertNull(GoogleSignIn.getLastSignedInAccount(app.current()));
        assertNull(AccessToken.getCurrentAccessToken());
        app.type("emailInput", "demo@valvobex.tn");
        // Demo's password logs back in through the form, which sets the connected flag and
        // launches home.
        app.type("passwordInput", "demo1234");
        app.tap("loginButton");
        assertTrue(preferences().getBoolean("CONNECTED", false));
        assertTrue(app.launched.contains(HomeActivity.class));
    }
}
