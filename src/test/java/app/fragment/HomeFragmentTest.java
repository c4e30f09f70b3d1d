/*
 * Tests the home offer list, with the demo user signed in before each test. It covers paging by
 * scroll, narrowing by category and by region, ads in the slider and as cards, the favourite
 * heart, and the return to login on a refused token. titles reads the driver's screen dump rather
 * than the views, so only bound offer titles count.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import backend.State;
import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.FullscreenActivity;
import com.valvobex.valvobex.ui.activities.HomeActivity;
import com.valvobex.valvobex.ui.activities.LoginActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public final Backend backend = new Backend();
    private State.User demo;

    @Before
    public void setUp() {
        // Every test here runs as demo; the heart tests check this user's favoris set directly.
        demo = backend.signIn("demo@valvobex.tn").connected().user;
    }

    private static String titles(AppDriver app) {
        StringBuilder out = new StringBuilder();
        for (String line : app.screen().split("\n")) {
            // The prefix is 15 characters, so substring(15) keeps just the title. Each title is
            // followed by a bar, which leaves a trailing one.
            if (line.startsWith("  offer_title: ")) out.append(line.substring(15)).append('|');
        }
        return out.toString();
    }

    @Test
    public void offersPageByScrollingAndACategoryNarrowsThem() {
        AppDriver app = AppDriver.start(HomeActivity.class);
        // split drops the trailing empty piece, so the length is the number of titles: 5 per page,
        // and 10 after one scroll loads the second page.
        assertEquals(5, titles(app).split("\\|").length);
        app.scroll("offers_recyv");
        assertEquals(10, titles(app).split("\\|").length);
        app.tap("category_item#3");
        assertEquals("-15% sur la nouvelle collection|Carte cadeau 100 DT|", titles(app));
        // A refresh keeps the chosen category instead of listing all offers again.
        app.refresh("swipeRefreshLayout");
        assertEquals("-15% sur la nouvelle collection|Carte cadeau 100 DT|", titles(app));
    }

    @Test
    public void leavingACategoryListsAgainFromTheFirstPage() {
        AppDriver app = AppDriver.start(HomeActivity.class);
        app.scroll("offers_recyv");
        // Choosing a category after scrolling must restart from page one, which the first two
        // titles show.
        app.tap("category_item#0");
        assertTrue(titles(app).startsWith("-20% sur le petit-déjeuner|Hammam + gommage à -30%|"));
    }

    @Test
    public void fromTheStartARegionNarrowsTheOffers() {
        AppDriver app = AppDriver.start(FullscreenActivity.class);
        assertTrue(app.current() instanceof HomeActivity);
        app.tap("category_item#4");
        assertEquals("Abonnement 3 mois|Séance d'essai gratuite|", titles(app));
        // Finds Sousse's position in the cached governorate list, so the pick does not depend on
        // the list's order.
        int sousse = 0;
        while (!MyApplication.governorates.get(sousse).governoratLabel.equals("Sousse")) sousse++;
        AutoCompleteTextView regions = app.view("gov_spinner");
        app.pick("gov_spinner", sousse);
        assertEquals("Hammam + gommage à -30%|Pass journée Fun Park|Carte cadeau 100 DT|Séance d'essai gratuite|", titles(app));
        // Back clears the region: the field shows the all-regions label and a full first page of
        // five returns.
        app.back();
        assertEquals("Toutes les régions", regions.getText().toString());
        assertEquals(5, titles(app).split("\\|").length);
    }

    @Test
    public void anAdOpensItsLinkAndIsCounted() {
        AppDriver app = AppDriver.start(HomeActivity.class);
        app.view("image_slider").performClick();
        Intent opened = shadowOf(app.current()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(backend.state().pubs.get(1).link, opened.getDataString());
        // The click count is sent asynchronously; settle lets it reach the server before it is
        // read.
        app.settle();
        assertEquals(1, backend.state().pubs.get(1).clicks);
    }

    @Test
    public void aCategoryWithAdsShowsOnlyItsAdCards() {
        AppDriver app = AppDriver.start(HomeActivity.class);
        app.tap("category_item#5");
        // An empty string means no offer title is bound: this category shows only ad cards.
        assertEquals("", titles(app));
        app.view("pub_card#1").performClick();
        assertEquals(backend.state().pubs.get(4).link, shadowOf(app.current()).getNextStartedActivity().getDataString());
    }

    @Test
    public void refreshingACategoryWithAdsAndOffersKeepsItsAdCards() {
        backend.state().offers.get(10).categoryId = 6; // Carte cadeau 100 DT joins Bons plans, which has two ads
        AppDriver app = AppDriver.start(HomeActivity.class);
        app.tap("category_item#5");
        app.refresh("swipeRefreshLayout");
        // After the refresh there are two children and no offer title, so only the two ad cards
        // are shown.
        assertEquals(2, ((RecyclerView) app.view("offers_recyv")).getChildCount());
        assertEquals("", titles(app));
    }

    @Test
    public void aHeartAnsweredAfterHomeIsGoneStillCounts() {
        AppDriver app = AppDriver.start(HomeActivity.class);
        android.app.Fragment home = app.current().getFragmentManager().findFragmentByTag("f0");
        app.view("offer_favorite#0").performClick();
        // The user leaves before the reply: the page is removed, as the pager does with a page it drops.
        app.current().getFragmentManager().beginTransaction().remove(home).commitNow();
        app.settle();
        // Offer 1 is the first card; its favourite is recorded even though the page was removed
        // before the reply.
        assertTrue(demo.favoris.contains(1));
    }

    @Test
    public void theHeartAddsThenRemovesAFavourite() {
        AppDriver app = AppDriver.start(HomeActivity.class);
        app.tap("offer_favorite#0");
        assertEquals("Offre ajoutée à vos favoris !", ShadowToast.getTextOfLatestToast());
        assertTrue(demo.favoris.contains(1));
        ImageView heart = app.view("offer_favorite#0");
        // The heart's drawable resource follows the state: ic_like_36 once the offer is added, and
        // ic_favorite again once it is removed.
        assertEquals(R.drawable.ic_like_36, shadowOf(heart.getDrawable()).getCreatedFromResId());
        app.tap("offer_favorite#0");
        assertEquals("Offre supprimée de vos favoris !", ShadowToast.getTextOfLatestToast());
        assertFalse(demo.favoris.contains(1));
        assertEquals(R.drawable.ic_favorite, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anExpiredSessionGoesBackToLogin() {
        // The server refuses this token, so startup must send the user to login and clear the
        // connected flag.
        Backend.preferences().edit().putString("ACCESS_TOKEN", "perime").commit();
        AppDriver app = AppDriver.start(HomeActivity.class);
        assertTrue(app.current() instanceof LoginActivity);
        assertFalse(Backend.preferences().getBoolean("CONNECTED", false));
    }
}
