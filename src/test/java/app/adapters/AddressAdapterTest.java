/*
 * Drives the offer addresses screen against the Backend rule's server. It checks the listed
 * addresses, the back navigation, paging, and that a refresh reloads the list instead of appending
 * to it.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvobex.valvobex.ui.activities.Addresses;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class AddressAdapterTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * Opens the offer's detail screen as the signed-in demo user, then taps through to its address
     * list.
     */
    private AppDriver addresses(int offerId) {
        AppDriver app = backend.startSignedIn("demo@valvobex.tn", OfferDetailsActivity.class, "offer_id", offerId);
        app.tap("offer_addresses");
        return app;
    }

    @Test
    public void addressesOfTheOfferAreListed() {
        AppDriver app = addresses(1);
        assertEquals("12 rue du Lac, La Marsa", app.text("address_text#0"));
        assertEquals("5 av. Habib Bourguiba, Carthage", app.text("address_text#1"));
        app.tap("back_menu");
        assertTrue(app.current() instanceof OfferDetailsActivity);
    }

    @Test
    public void pagesFollowOneAnotherAndARefreshStartsAgain() {
        // With one address per page, the second address showing at position 1 proves the next page
        // was fetched and appended.
        backend.state().settings.addProperty("page_size", 1);
        AppDriver app = addresses(4);
        assertEquals("Avenue Majida Boulila, Sfax", app.text("address_text#0"));
        assertEquals("Route de Tunis km 5, Sakiet Ezzit", app.text("address_text#1"));
        app.refresh("swipeRefreshLayout");
        // Two items after the refresh means the list was cleared and paged again, not added to.
        assertEquals(2, ((Addresses) app.current()).adapter.getItemCount());
    }
}
