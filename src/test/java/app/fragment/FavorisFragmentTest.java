/*
 * Tests the favourites page of home. It covers the listing, removing a favourite by its heart, and
 * opening an offer. It also covers home opening on another page first, an error reply arriving
 * after the page is gone, and the empty state.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.valvobex.valvobex.ui.activities.HomeActivity;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class FavorisFragmentTest {
    @Rule
    public final Backend backend = new Backend();

    private AppDriver favourites(String email, Object... extras) {
        AppDriver app = backend.startSignedIn(email, HomeActivity.class, extras);
        app.tap("favoris_menu");
        return app;
    }

    /**
     * Reads the ids from the adapter of the page tagged f2, in adapter order, rather than from the
     * bound views.
     */
    private List<Integer> listed(AppDriver app) {
        List<Integer> ids = new ArrayList<>();
        ((FavorisFragment) app.current().getFragmentManager().findFragmentByTag("f2")).adapter.items.forEach(offer -> ids.add(offer.getOfferId()));
        return ids;
    }

    private static void removeFirst(AppDriver app) {
        ArrayList<View> hearts = new ArrayList<>();
        // Hearts are found by their content description Favori; index 0 is the first listed offer,
        // so the removal targets the head of the list.
        app.view("offers_fav_recyv").findViewsWithText(hearts, "Favori", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        hearts.get(0).performClick();
        app.settle();
    }

    @Test
    public void heartedOffersAreListedAndARemovalDropsOne() {
        AppDriver app = favourites("demo@valvobex.tn");
        // Offer 5 comes first, so removeFirst drops 5 and leaves 2, both on screen and in the
        // server's favoris.
        assertEquals(Arrays.asList(5, 2), listed(app));
        removeFirst(app);
        assertEquals(Arrays.asList(2), listed(app));
        assertEquals(Arrays.asList(2), new ArrayList<>(backend.state().userByEmail("demo@valvobex.tn").favoris));
        ((ViewGroup) app.view("offers_fav_recyv")).getChildAt(0).performClick();
        app.settle();
        assertTrue(app.current() instanceof OfferDetailsActivity);
        assertEquals(2, app.current().getIntent().getIntExtra("offer_id", -1));
    }

    @Test
    public void removalWorksWhenHomeOpenedOnTheCouponsPage() {
        // The extras open home on the coupons page first; the favourites page must still remove
        // correctly once switched to.
        AppDriver app = favourites("demo@valvobex.tn", "coupon_id", "coupon");
        removeFirst(app);
        assertEquals(Arrays.asList(2), listed(app));
    }

    @Test
    public void aServerErrorAnsweredAfterTheListIsGoneIsNotShown() {
        AppDriver app = favourites("demo@valvobex.tn");
        backend.state().userByEmail("demo@valvobex.tn").favoris.add(99); // an offer the server lacks: it answers 500
        android.app.Fragment page = app.current().getFragmentManager().findFragmentByTag("f2");
        ((SwipeRefreshLayout) app.view("swipeRefreshLayout")).performRefresh();
        // The user leaves before the reply: the page is removed, as the pager does with a page it drops.
        app.current().getFragmentManager().beginTransaction().remove(page).commitNow();
        app.settle();
        // No server error toast may appear once the page that asked for the data has been removed.
        assertNotEquals("Erreur du serveur, veuillez réessayer plus tard.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noFavouriteShowsTheEmptyIcon() {
        AppDriver app = favourites("sami@valvobex.tn");
        assertTrue(listed(app).isEmpty());
        // An empty adapter makes the empty icon visible.
        assertEquals(View.VISIBLE, app.view("empty_list_value_favoris").getVisibility());
    }
}
