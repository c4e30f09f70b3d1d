package app.adapters;

import static app.SignedIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.SignedIn;
import backend.BackendServer;
import com.valvobex.valvobex.ui.activities.Addresses;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shell.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class AddressAdapterTest {
    private final BackendServer server = BackendServer.start(0);

    @After
    public void tearDown() {
        server.stop();
    }

    private AppDriver addresses(int offerId) {
        AppDriver app = SignedIn.start(server, "demo@valvobex.tn", OfferDetailsActivity.class, "offer_id", offerId);
        app.tap("offer_addresses");
        return app;
    }

    @Test
    public void addressesOfTheOfferAreListed() {
        AppDriver app = addresses(1);
        assertEquals("12 rue du Lac, La Marsa", text(app, "address_text#0"));
        assertEquals("5 av. Habib Bourguiba, Carthage", text(app, "address_text#1"));
        app.tap("back_menu");
        assertTrue(app.current() instanceof OfferDetailsActivity);
    }

    @Test
    public void pagesFollowOneAnotherAndARefreshStartsAgain() {
        server.state().settings.addProperty("page_size", 1);
        AppDriver app = addresses(4);
        assertEquals("Avenue Majida Boulila, Sfax", text(app, "address_text#0"));
        assertEquals("Route de Tunis km 5, Sakiet Ezzit", text(app, "address_text#1"));
        app.refresh("swipeRefreshLayout");
        assertEquals(2, ((Addresses) app.current()).adapter.getItemCount());
    }
}
