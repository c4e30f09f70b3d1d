/*
 * Covers the contact, about and terms screens and the partner request form. Link buttons are
 * clicked without following their intents: started clicks the view and takes the next started
 * activity from the current screen's shadow, so each assertion sees only the intent that click
 * produced. The partner tests fill the form by hand or through sendPartnerRequest, then read the
 * backend's recorded requests, the latest toast, and the screen's progress bar and send button.
 * Two tests redirect or cut the network after the screen has started, to see how the form recovers
 * from a failed send.
 */
package app.ui.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import com.google.android.material.textfield.TextInputLayout;
import com.valvobex.valvobex.ui.activities.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import shell.AppDriver;
import shell.Backend;

/** Contact us, About us and CGU, become a partner, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest {
    @Rule
    public final Backend backend = new Backend();

    /** Taps without following the intent, and returns what the screen started. */
    private static Intent started(AppDriver app, String button) {
        app.view(button).performClick();
        // getNextStartedActivity removes the intent it returns, so successive calls in one test
        // each see only the latest click.
        return shadowOf(app.current()).getNextStartedActivity();
    }

    @Test
    public void contactShowsTheStandInsDetailsAndItsButtonsSendTheirIntents() {
        AppDriver app = AppDriver.start(ContactActivity.class);
        assertEquals("71000111", app.text("phoneText"));
        assertEquals("contact@valvobex.tn", app.text("emailText"));
        assertTrue(app.text("addressText").startsWith("Immeuble Carthage"));
        Intent dial = started(app, "callButton");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:71000111", dial.getData().toString());
        Intent mail = started(app, "emailButton");
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        // The email button wraps its send-to intent in a chooser, so the addressed intent is read
        // from the chooser's EXTRA_INTENT.
        Intent sendTo = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"contact@valvobex.tn"}, sendTo.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("https://valvobex.example.tn", started(app, "siteButton").getData().toString());
        assertEquals("https://instagram.com/valvobex", started(app, "instagramButton").getData().toString());
        ContactActivity screen = (ContactActivity) app.current();
        app.view("back_menu").performClick();
        // back_menu finishes the activity rather than starting another one.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aboutAndCguEachShowTheirOwnText() {
        AppDriver app = AppDriver.start(AboutCguActivity.class);
        String about = shadowOf((android.webkit.WebView) app.view("webView")).getLastLoadDataWithBaseURL().data;
        assertTrue(about.contains("réunit les meilleures offres"));
        // The same activity loads the terms only when started with the "cgu" extra set to true and
        // the about text otherwise; both are read from the WebView's last loadDataWithBaseURL
        // call.
        app = AppDriver.start(AboutCguActivity.class, "cgu", true);
        String cgu = shadowOf((android.webkit.WebView) app.view("webView")).getLastLoadDataWithBaseURL().data;
        assertTrue(cgu.contains("Les coupons sont personnels"));
    }

    @Test
    public void partnerRequestWithoutEstablishmentIsRefusedAndAFullOneIsRecorded() {
        AppDriver app = AppDriver.start(PartnerActivity.class);
        app.type("username", "Karim Jaziri");
        // With only the establishment empty, that single field gets the error, a toast asks to
        // check the fields, and no request reaches the backend.
        app.type("ed_partner", "");
        app.type("ed_phone", "98765432");
        app.type("ed_gov", "Sousse");
        app.tap("send_mail");
        assertEquals("Merci de saisir votre établissement", ((TextInputLayout) app.view("textInputLayout3")).getError().toString());
        assertEquals("Verifier les champs SVP !", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.state().partnerRequests.isEmpty());

        // Filling the missing field and sending again records exactly one request, at index 0.
        app.type("ed_partner", "Café du Port");
        app.tap("send_mail");
        assertEquals("Café du Port", backend.state().partnerRequests.get(0).get("partner").getAsString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Votre demande est en cours de traitement"));
        PartnerActivity screen = (PartnerActivity) app.current();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the work queued by the dialog button, so the finish can be
        // observed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /** Fills a valid partner request and sends it. */
    private static PartnerActivity sendPartnerRequest(AppDriver app) {
        app.type("username", "Karim Jaziri");
        app.type("ed_partner", "Café du Port");
        app.type("ed_phone", "98765432");
        app.type("ed_gov", "Sousse");
        app.tap("send_mail");
        return (PartnerActivity) app.current();
    }

    @Test
    public void partnerRequestAnsweredWithAnErrorStatusShowsTheServersMessageAndFreesSend() {
        AppDriver app = AppDriver.start(PartnerActivity.class);
        // A base path the server does not serve: it answers 404 with its JSON error.
        System.setProperty("valvobex.api.url", backend.server().baseUrl() + "v0/");
        PartnerActivity screen = sendPartnerRequest(app);
        // The toast carries the message from the server's 404 body, and afterwards the progress
        // bar is hidden and send is enabled again so the user can retry.
        assertEquals("Route introuvable : v0/becomePartner", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        assertTrue(screen.binding.sendButton.isEnabled());
    }

    @Test
    public void partnerRequestWithoutNetworkShowsTheServerErrorAndFreesSend() throws Exception {
        AppDriver app = AppDriver.start(PartnerActivity.class);
        // The backend is cut after the screen starts, so the failure surfaces on send as a generic
        // server-error toast, with the same reset of progress bar and button.
        Backend.unreachable();
        PartnerActivity screen = sendPartnerRequest(app);
        assertEquals("Erreur du serveur, veuillez réessayer plus tard.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        assertTrue(screen.binding.sendButton.isEnabled());
    }

    @Test
    public void partnerEstablishmentIsCheckedWhenItLosesFocus() {
        AppDriver app = AppDriver.start(PartnerActivity.class);
        // Typing into the phone field moves focus off the establishment field, which alone shows
        // its error and clears partnerValid without tapping send.
        app.type("ed_partner", "");
        app.type("ed_phone", "98765432");
        assertEquals("Merci de saisir votre établissement", ((TextInputLayout) app.view("textInputLayout3")).getError().toString());
        assertFalse(((PartnerActivity) app.current()).partnerValid);
    }
}
