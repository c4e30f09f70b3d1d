package app.ui.binding;

import static app.SignedIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.SignedIn;
import backend.BackendServer;
import com.valvobex.valvobex.ui.activities.FullSlider;
import com.valvobex.valvobex.ui.activities.HomeActivity;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shell.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class OfferDetailsBindingTest {
    private final BackendServer server = BackendServer.start(0);

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void offerShowsTitlePartnerConditionsHoursAndPhotos() {
        AppDriver app = SignedIn.start(server, "demo@valvobex.tn", OfferDetailsActivity.class, "offer_id", 1);
        assertEquals("-20% sur le petit-déjeuner", text(app, "offer_title"));
        assertEquals("DAR EL JELD CAFÉ", text(app, "offer_partner"));
        assertEquals("Valable du lundi au vendredi avant 11h.", text(app, "offer_condition"));
        assertEquals("07:00 - 23:00", text(app, "hours_time"));
        assertEquals("Voir les 2 adresses", text(app, "offer_address"));
        assertEquals("12 DT", text(app, "offer_price"));
        app.tap("image_slider");
        assertTrue(app.current() instanceof FullSlider);
        assertEquals("1 / 2", text(app, "position_text"));
        app.tap("back_menu");
        assertTrue(app.current() instanceof OfferDetailsActivity);
    }

    @Test
    public void pushOpeningMarksTheNotificationSeenAndBackGoesHome() {
        AppDriver app = SignedIn.start(server, "demo@valvobex.tn", OfferDetailsActivity.class, "id_offre", 2, "id_notif", 77);
        assertEquals("Hammam + gommage à -30%", text(app, "offer_title"));
        assertTrue(server.state().userByEmail("demo@valvobex.tn").seenNotifications.contains(77));
        app.back();
        assertTrue(app.current() instanceof HomeActivity);
    }
}
