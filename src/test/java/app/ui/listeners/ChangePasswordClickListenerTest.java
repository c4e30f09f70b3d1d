/*
 * Drives the password-change screen through the test backend and checks both what the screen shows
 * and what the server now accepts. setUp signs in a user with a device, profile flag and
 * connectivity before starting the screen, so every test begins from a signed-in session. fill
 * types all three fields, fires the confirmation's editor action, then taps save. logsIn builds
 * its own login request through the API client, so it reports the server's stored password
 * whatever state the screen is in.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import app.api.model.LoginProcessOut;
import com.google.android.material.textfield.TextInputLayout;
import com.valvobex.valvobex.ui.activities.ChangePassword;
import com.valvobex.valvobex.ui.activities.LoginActivity;
import network.ApiClient;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordClickListenerTest {
    @Rule
    public final Backend backend = new Backend();
    private AppDriver app;

    @Before
    public void setUp() {
        backend.signIn("demo@valvobex.tn").device("test-uuid").profileFlag().connected();
        app = AppDriver.start(ChangePassword.class);
    }

    /** Fills the three fields; "next" on the confirmation validates it, as a keyboard would. */
    private void fill(String current, String password, String confirm) {
        app.type("current_password", current);
        app.type("password", password);
        app.type("confirm_password", confirm);
        ((TextView) app.view("confirm_password")).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        app.tap("btn_save");
    }

    private static boolean logsIn(String password) throws Exception {
        return ApiClient.getApiService().login(new LoginProcessOut("test-uuid", "1", "1.6", "demo@valvobex.tn", password, false))
                .execute().isSuccessful();
    }

    @Test
    public void aWrongCurrentPasswordShowsTheServerError() throws Exception {
        fill("mauvais1", "nouveau1", "nouveau1");
        assertTrue(app.screen().contains("Ancien mot de passe incorrect !"));
        // The old password still logging in proves the refused request changed nothing on the
        // server.
        assertTrue(logsIn("demo1234"));
    }

    @Test
    public void theRightOneChangesItAndTheNewPasswordLogsIn() throws Exception {
        fill("demo1234", "nouveau1", "nouveau1");
        assertTrue(app.screen().contains("Votre mot de passe est mis à jour avec succès !"));
        // Closing the success dialog with its negative button is what leads to the login screen;
        // settle lets that activity start before the check.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        app.settle();
        assertTrue(app.current() instanceof LoginActivity);
        assertTrue(logsIn("nouveau1"));
        // The new password works and the old one is refused, so the change reached the server and
        // was not only shown on screen.
        assertFalse(logsIn("demo1234"));
    }

    @Test
    public void aDifferentConfirmationIsRefusedAndNothingIsSent() throws Exception {
        fill("demo1234", "nouveau1", "nouveau2");
        assertEquals("Veuillez saisir un mot de passe identique !",
                String.valueOf(((TextInputLayout) app.view("confirm_password_layout")).getError()));
        // The stored password is unchanged because the mismatch is caught on the form before any
        // request is sent.
        assertTrue(logsIn("demo1234"));
    }
}
