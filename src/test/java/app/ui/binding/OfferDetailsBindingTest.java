/*
 * Tests the offer detail screen: the bound title, partner, conditions, hours, address count and
 * price, and the photo slider. It also tests opening from a push, which marks the notification
 * seen and backs out to home.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvobex.valvobex.ui.activities.FullSlider;
import com.valvobex.valvobex.ui.activities.HomeActivity;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class OfferDetailsBindingTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void offerShowsTitlePartnerConditionsHoursAndPhotos() {
        AppDriver app = backend.startSignedIn("demo@valvobex.tn", OfferDetailsActivity.class, "offer_id", 1);
        assertEquals("-20% sur le petit-déjeuner", app.text("offer_title"));
        assertEquals("DAR EL JELD CAFÉ", app.text("offer_partner"));
        assertEquals("Valable du lundi au vendredi avant 11h.", app.text("offer_condition"));
        assertEquals("07:00 - 23:00", app.text("hours_time"));
        // Offer 1 has two addresses, so the link reads Voir les 2 adresses.
        assertEquals("Voir les 2 adresses", app.text("offer_address"));
        assertEquals("12 DT", app.text("offer_price"));
        app.tap("image_slider");
        assertTrue(app.current() instanceof FullSlider);
        // The full slider opens on the first of the two photos.
        assertEquals("1 / 2", app.text("position_text"));
        app.tap("back_menu");
        assertTrue(app.current() instanceof OfferDetailsActivity);
    }

    @Test
    public void pushOpeningMarksTheNotificationSeenAndBackGoesHome() {
        // Push extras use id_offre and id_notif, not offer_id.
        AppDriver app = backend.startSignedIn("demo@valvobex.tn", OfferDetailsActivity.class, "id_offre", 2, "id_notif", 77);
        assertEquals("Hammam + gommage à -30%", app.text("offer_title"));
        assertTrue(backend.state().userByEmail("demo@valvobex.tn").seenNotifications.contains(77));
        app.back();
        // Opened from a push with nothing under it, back lands on home rather than leaving.
        assertTrue(app.current() instanceof HomeActivity);
    }
}
