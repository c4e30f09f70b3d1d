/*
 * Robolectric tests of the offer detail screen. They cover a deep link with no offer number,
 * reloading when the screen comes back after connectivity returns, and retrying a coupon request
 * that the network lost. The API URL property is saved before Backend.unreachable and restored
 * after it.
 */
package com.valvobex.valvobex.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.valvobex.valvobex.R;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class OfferDetailsActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void aLinkWithoutAnOfferNumberOpensTheScreenWithoutAnOffer() {
        backend.signIn("demo@valvobex.tn").profileFlag();
        AppDriver app = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), OfferDetailsActivity.class)
                .setData(Uri.parse("https://shop.example/offres/promo")));
        assertTrue(app.current() instanceof OfferDetailsActivity);
        // With no offer number in the link path, offerId stays 0 and the screen still opens.
        assertEquals(0, ((OfferDetailsActivity) app.current()).offerId);
    }

    @Test
    public void backOnlineTheOfferShowsAgain() {
        AppDriver.online(false);
        // Opens the offer while offline, so the first load fails.
        AppDriver app = backend.startSignedIn("demo@valvobex.tn", OfferDetailsActivity.class, "offer_id", 1);
        app.tap("options_menu_home");
        app.menu("menu_aboutUs");            // another screen over the offer
        AppDriver.online(true);
        // Returning to the screen once online reloads offer 1, shows its content and sets its
        // share text.
        app.back();
        assertTrue(app.current() instanceof OfferDetailsActivity);
        assertEquals(View.VISIBLE, app.current().findViewById(R.id.swipeRefreshLayout).getVisibility());
        assertEquals("-20% sur le petit-déjeuner", ((OfferDetailsActivity) app.current()).shareText);
    }

    @Test
    public void aCouponLostToTheNetworkCanBeAskedAgain() throws Exception {
        AppDriver app = backend.startSignedIn("demo@valvobex.tn", OfferDetailsActivity.class, "offer_id", 1);
        // Opens the coupon confirmation; ok_btn then sends the request while the server is
        // unreachable.
        app.tap("materialButton");
        String url = System.getProperty("valvobex.api.url");
        Backend.unreachable();
        app.tap("ok_btn");
        System.setProperty("valvobex.api.url", url);
        // The lost request leaves the button enabled, so the user can ask again.
        assertTrue(app.view("materialButton").isEnabled());
    }
}
