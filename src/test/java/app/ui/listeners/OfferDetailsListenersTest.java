/*
 * Tests the offer details screen's listeners against the test backend. buy starts the screen for a
 * signed-in user and an offer id, then taps the buy button; what follows depends on user and
 * offer: a quantity dialog, a profile prompt, or the sub-offers screen. details starts the same
 * screen for offer 1 and returns the activity, so its binding views can be clicked directly. click
 * performs a click and returns the intent the hosting activity started, or null when nothing was
 * started.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import backend.State;
import com.valvobex.valvobex.ui.activities.EditProfile;
import com.valvobex.valvobex.ui.activities.HomeActivity;
import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;
import com.valvobex.valvobex.ui.activities.SubOffers;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class OfferDetailsListenersTest {
    @Rule
    public final Backend backend = new Backend();

    private AppDriver buy(String email, int offerId) {
        AppDriver app = backend.startSignedIn(email, OfferDetailsActivity.class, "offer_id", offerId);
        app.tap("materialButton");
        return app;
    }

    private OfferDetailsActivity details() {
        return (OfferDetailsActivity) backend.startSignedIn("demo@valvobex.tn", OfferDetailsActivity.class, "offer_id", 1).current();
    }

    private static Intent click(View view) {
        view.performClick();
        return shadowOf((android.app.Activity) view.getContext()).getNextStartedActivity();
    }

    @Test
    public void freeCouponOfQuantityTwoIsAddedAndHomeShowsTheCoupons() {
        AppDriver app = buy("demo@valvobex.tn", 1);
        app.tap("plus_btn");
        app.tap("ok_btn");
        // Reducing to the second element returns the last coupon in the map's iteration order,
        // which is taken to be the one just added.
        State.Coupon added = backend.state().coupons.values().stream().reduce((a, b) -> b).get();
        assertEquals(1, added.offerId);
        // plus_btn raised the quantity to 2 before ok_btn confirmed it.
        assertEquals(2, added.lines.get(0).quantity);
        assertEquals("Félicitations ! Coupon ajouté avec succès!", ShadowToast.getTextOfLatestToast());
        // After the add, the home activity shows its pager on page index 1.
        assertEquals(1, ((HomeActivity) app.current()).pager.getCurrentItem());
    }

    @Test
    public void quantityStaysBetweenOneAndTen() {
        AppDriver app = buy("demo@valvobex.tn", 1);
        // Typed values are clamped: 25 becomes 10, plus at 10 stays 10, and both 0 and an empty
        // field become 1.
        app.type("quantity_input", "25");
        assertEquals("10", app.text("quantity_input"));
        app.tap("plus_btn");
        assertEquals("10", app.text("quantity_input"));
        app.type("quantity_input", "0");
        assertEquals("1", app.text("quantity_input"));
        app.type("quantity_input", "");
        assertEquals("1", app.text("quantity_input"));
    }

    @Test
    public void incompleteProfileLeadsToTheProfileWithTheOffer() {
        AppDriver app = buy("sami@valvobex.tn", 1);
        // A user with an incomplete profile gets a prompt; button1 opens the profile editor
        // carrying the offer, its sub-offer 101, pay set to false and a QR code of the asserted
        // shape.
        app.tap("button1");
        assertTrue(app.current() instanceof EditProfile);
        Intent intent = app.current().getIntent();
        assertEquals("coupon", intent.getStringExtra("destination"));
        assertEquals(1, intent.getIntExtra("offerID", -1));
        assertEquals(101, intent.getIntExtra("sous_offre_id", -1));
        assertFalse(intent.getBooleanExtra("pay", true));
        assertTrue(intent.getStringExtra("qr_code").matches("Fr\\d+2"));
    }

    @Test
    public void paidOfferOpensItsSubOffers() {
        // Offer 3 is paid, so the buy tap goes straight to its sub-offers and passes the offer id
        // on.
        AppDriver app = buy("demo@valvobex.tn", 3);
        assertTrue(app.current() instanceof SubOffers);
        assertEquals(3, app.current().getIntent().getIntExtra("offer_id", -1));
    }

    @Test
    public void expiredSessionOnAddGoesBackToLogin() {
        AppDriver app = buy("demo@valvobex.tn", 1);
        // Clearing the backend's tokens after the dialog opens makes the add request fail as an
        // expired session, which returns to the login screen with the logOut extra set.
        backend.state().tokens.clear();
        app.tap("ok_btn");
        assertTrue(app.current() instanceof LoginActivity);
        assertTrue(app.current().getIntent().getBooleanExtra("logOut", false));
    }

    @Test
    public void shareSendsTheOfferLink() {
        OfferDetailsActivity details = details();
        // Share starts a chooser; the send intent inside carries the offer's link as its text.
        Intent send = click(details.binding.directionIcon).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://shop.example/20-sur-le-petit-d-jeuner-1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void callMapWebsiteFacebookAndInstagramReachTheMerchant() {
        OfferDetailsActivity details = details();
        assertEquals("tel:71123456", click(details.binding.callButton).getData().toString());
        // No Google Maps: nothing opens; with it, the map gets the place.
        assertNull(click(details.binding.conditionTitle));
        AppDriver.mapsApp();
        assertEquals("geo:36.8782,10.3247?q=36.8782,10.3247(DAR EL JELD CAFÉ)&z=15",
                click(details.binding.conditionTitle).getData().toString());
        // Each merchant link is bound to the view used here (tabBar, headerLayout, optionsLayout)
        // rather than to a view named after the link, so layout changes must keep these bindings
        // in step.
        assertEquals("https://dareljeld.example.tn", click(details.binding.tabBar).getData().toString());
        assertEquals("https://facebook.com/dareljeldcafe", click(details.binding.headerLayout).getData().toString());
        assertEquals("https://instagram.com/dareljeldcafe", click(details.binding.optionsLayout).getData().toString());
    }
}
