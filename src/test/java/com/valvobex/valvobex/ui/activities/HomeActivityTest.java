/*
 * Robolectric tests of the home screen. They cover its tab pager, back handling and quit dialog,
 * the one-time filter tip, the rating prompt that credits points, extras from a notification, and
 * logout. setUp signs the demo user in and keeps its State.User, so tests can compare points and
 * seen notifications with the backend state. The dialog and message helpers read the latest
 * AlertDialog Robolectric recorded. After a dialog button is clicked, app.settle is called so that
 * any posted work runs before the next check.
 */
package com.valvobex.valvobex.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shell.Backend.preferences;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.fragment.CouponListFragment;
import app.fragment.FavorisFragment;
import app.fragment.PointsFragment;
import app.fragment.ProfileFragment;
import backend.State;
import com.getkeepsafe.taptargetview.TapTargetView;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public final Backend backend = new Backend();
    private State.User demo;

    @Before
    public void setUp() {
        demo = backend.signIn("demo@valvobex.tn").connected().user;
    }

    private static AlertDialog dialog() {
        // Assumes the latest dialog is an android.app.AlertDialog; any other dialog fails the
        // cast.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void eachTabOpensItsPageAndBackReturnsHomeThenOffersToQuit() {
        AppDriver app = AppDriver.start(HomeActivity.class);
        HomeActivity home = (HomeActivity) app.current();
        String[] tabs = {"panier_menu", "favoris_menu", "cash_menu", "profil_menu"};
        String[] titles = {"Mes coupons", "Mes favoris", "Mon cash", "Mon profil"};
        Class<?>[] pages = {CouponListFragment.class, FavorisFragment.class, PointsFragment.class, ProfileFragment.class};
        for (int i = 0; i < 4; i++) {
            app.tap(tabs[i]);
            // Tab i shows pager page i + 1, since page 0 is the home page itself.
            assertEquals(i + 1, home.pager.getCurrentItem());
            assertEquals(titles[i], app.text("fragment_title"));
            // Each page's fragment is found by tag "f" plus its position, so the first tab's
            // fragment is "f1".
            assertTrue(pages[i].isInstance(home.getFragmentManager().findFragmentByTag("f" + (i + 1))));
        }
        // The first back returns to page 0 and shows the search bar again instead of quitting.
        app.back();
        assertEquals(0, home.pager.getCurrentItem());
        assertEquals(View.VISIBLE, app.view("search_layout").getVisibility());
        app.back();
        // A second back, now on page 0, asks for confirmation before quitting.
        assertEquals("Êtes-vous sûr de vouloir quitter l'application ?", message(dialog()));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theFilterTipShowsOnceAndTheIconsOpenTheirScreens() {
        AppDriver app = AppDriver.start(HomeActivity.class);
        ViewGroup decor = (ViewGroup) app.current().getWindow().getDecorView();
        // The tip is the last child added to the decor view.
        View tip = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(tip instanceof TapTargetView);
        tip.performClick();
        // Dismissing the tip stores SHOW_CASE = 1 in BASE_PREFS, and the second start below reads
        // it to skip the tip.
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("BASE_PREFS", Context.MODE_PRIVATE).getInt("SHOW_CASE", 0));
        app.view("menu_filter").performClick();
        // getNextStartedActivity consumes the intent, so the search check that follows sees only
        // its own launch.
        assertEquals(FilterActivity.class.getName(), shadowOf(app.current()).getNextStartedActivity().getComponent().getClassName());
        app.view("menu_search").performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(app.current()).getNextStartedActivity().getComponent().getClassName());
        // Quits this instance, so the next start creates a fresh activity that reads the stored
        // flag.
        app.back();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        app = AppDriver.start(HomeActivity.class);
        decor = (ViewGroup) app.current().getWindow().getDecorView();
        assertFalse(decor.getChildAt(decor.getChildCount() - 1) instanceof TapTargetView);
    }

    @Test
    public void backFromThePlayStoreCreditsTheRatingPoints() {
        // NOTE_FID 0 leaves the rating unrecorded, so home opens the rating dialog as it starts.
        preferences().edit().putInt("POINTS_FID", demo.points).putInt("NOTE_FID", 0).commit();
        AppDriver app = AppDriver.start(HomeActivity.class);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        // Accepting opens the store page through a VIEW intent.
        assertTrue(app.screen().contains("-- intent: android.intent.action.VIEW market://details?id=com.valvobex.valvobex"));
        app.back();
        // Coming back from the store credits the 10 points for rating.
        assertEquals("Vous avez gagné 10 OuiCash !", message(dialog()));
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        app.settle();
        assertEquals(demo.points, preferences().getInt("POINTS_FID", 0));
        // NOTE_FID 1 records that the rating was credited.
        assertEquals(1, preferences().getInt("NOTE_FID", 0));
    }

    @Test
    public void aNotificationsExtrasShowTheGainMarkItSeenAndOpenTheCoupons() {
        // Extras are key and value pairs: 50 points gained, notification 7, and a coupon_id extra.
        AppDriver app = AppDriver.start(HomeActivity.class, "points_fid", 50, "id_notif", 7, "coupon_id", "coupon");
        assertEquals("Vous avez gagné 50 OuiCash !", message(dialog()));
        // The notification is recorded as seen in the backend state.
        assertTrue(demo.seenNotifications.contains(7));
        // The coupon_id extra switches the pager to the coupons page, page 1.
        assertEquals(1, ((HomeActivity) app.current()).pager.getCurrentItem());
    }

    @Test
    public void theOptionsMenuLogsOut() {
        AppDriver app = AppDriver.start(HomeActivity.class);
        app.tap("options_menu_home");
        app.menu("menu_logout");
        assertTrue(app.current() instanceof LoginActivity);
        assertFalse(preferences().getBoolean("CONNECTED", false));
    }
}
