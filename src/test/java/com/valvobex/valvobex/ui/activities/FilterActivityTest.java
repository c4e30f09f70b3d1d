/*
 * Robolectric tests of the filter screen. Choosing categories or a region asks the server for a
 * count shown in count_lbl. Validating then opens FilterResult with the matching offers, or stays
 * put with a toast when the count is zero. MyApplication.currentFilter is static and outlives a
 * test, so setUp replaces it before each one and signs in with a device id. The GPS tests grant
 * location permissions and set a position before the screen opens, because the screen reads them
 * as it starts.
 */
package com.valvobex.valvobex.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import com.valvobex.valvobex.repository.MyApplication;
import java.util.ArrayList;
import java.util.List;
import app.model.Filter;
import app.model.Offer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() {
        // Starts each test with an empty filter, so a distance or categories set by an earlier
        // test cannot change the counts.
        MyApplication.currentFilter = new Filter(0, 0, false, new ArrayList<>(), 0, 0, 0, "");
        backend.signIn("demo@valvobex.tn").device("test-device").connected();
    }

    public static List<Integer> listed(AppDriver app) {
        List<Integer> ids = new ArrayList<>();
        // Keeps the adapter's order, so the assertions compare exact sequences and not just sets.
        for (Offer offer : ((FilterResult) app.current()).adapter.items) ids.add(offer.getOfferId());
        return ids;
    }

    private static void chooseRegion(AppDriver app, int position) {
        app.pick("gov_spinner", position);
    }

    private static String count(AppDriver app) {
        return app.text("count_lbl");
    }

    @Test
    public void twoCategoriesAndARegionCountThenApplyListsExactlyThoseOffers() {
        AppDriver app = AppDriver.start(FilterActivity.class);
        app.tap("category_item#0");          // Restaurants & Cafés: 1, 6, 7, 12
        app.tap("category_item#3");          // Shopping: 4, 10
        // The union of both categories: four restaurant offers plus two shopping offers gives 6.
        assertEquals("6", count(app));
        chooseRegion(app, 1);                // Tunis
        // Of those six, only offers 1 and 7 are in Tunis, as the list after validating confirms.
        assertEquals("2", count(app));
        app.tap("btn_validate_filter");
        assertTrue(app.current() instanceof FilterResult);
        assertEquals(List.of(1, 7), listed(app));
    }

    @Test
    public void aCountOfZeroStaysWithTheMessage() {
        AppDriver app = AppDriver.start(FilterActivity.class);
        app.tap("category_item#4");          // Sport: Ariana and Msaken only
        chooseRegion(app, 4);                // Sfax
        assertEquals("0", count(app));
        app.tap("btn_validate_filter");
        // A zero count keeps the user on the filter screen instead of opening an empty result.
        assertTrue(app.current() instanceof FilterActivity);
        assertEquals("Aucune offre disponible !", ShadowToast.getTextOfLatestToast());
        // The button is enabled again after the refusal, so the user can change the filter and
        // retry.
        assertTrue(app.view("btn_validate_filter").isEnabled());
    }

    @Test
    public void gpsOnWithAPositionNarrowsByDistance() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppDriver.location(35.8256, 10.6084); // Sousse
        // The screen picks up this 5 km distance from the shared filter when it opens.
        MyApplication.currentFilter.setDistance(5);   // the slider as left on an earlier visit

        AppDriver app = AppDriver.start(FilterActivity.class);
        app.tap("gps_switch");
        app.tap("category_item#1");          // Beauté: 2 (Sousse), 8 (Tunis)
        app.tap("category_item#2");          // Loisirs: 3 (4 km away), 9 (Tunis)
        // Within 5 km of Sousse, offers 8 and 9 in Tunis drop out. Offer 2 (in Sousse) and offer 3
        // (4 km away) remain, giving 2.
        assertEquals("2", count(app));
        app.tap("btn_validate_filter");
        assertEquals(List.of(2, 3), listed(app));
    }

    @Test
    public void locationUpdatesAskedAgainReplaceTheOldOnesAndEndWithTheScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppDriver.location(35.8256, 10.6084); // GPS on: the screen asks for updates as it opens
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        AppDriver app = AppDriver.start(FilterActivity.class);
        // Baseline listener count right after opening, taken while GPS is already asking for
        // updates.
        int registered = shadowOf(manager).getLocationUpdateListeners().size();
        app.tap("gps_switch");               // asks for them again
        // Asking again leaves the count unchanged, so the new request replaced the old one instead
        // of adding another listener.
        assertEquals(registered, shadowOf(manager).getLocationUpdateListeners().size());
        app.back();
        // Leaving the screen must remove every listener it registered.
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void anExpiredSessionOnTheCountGoesBackToLogin() {
        SharedPreferences prefs = Backend.preferences();
        // A token the backend does not know, so the first authenticated request is refused.
        prefs.edit().putString("ACCESS_TOKEN", "expired").commit();
        AppDriver app = AppDriver.start(FilterActivity.class);
        // Picking a region is what sends the count request that meets the refused session.
        chooseRegion(app, 1);
        // The refusal sends the user to login and clears the CONNECTED flag.
        assertTrue(app.launched.contains(LoginActivity.class));
        assertFalse(prefs.getBoolean("CONNECTED", false));
    }
}
