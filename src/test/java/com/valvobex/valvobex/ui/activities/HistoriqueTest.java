/*
 * Robolectric tests of the coupon history screen: its list, its paging, its pull-to-refresh and
 * its offline state. twoPagesOfHistory builds six past coupons so that one page of five leaves one
 * for the next page. scrollAgain re-triggers the load at the end of the list after a failed page.
 * Network failures come either from Backend.unreachable, with the API URL property saved and
 * restored around it, or from clearing the server's tokens so it answers 401.
 */
package com.valvobex.valvobex.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.fragment.CouponListFragmentTest;
import backend.State;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class HistoriqueTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void historyButtonListsThePastCouponsAndOpensOne() throws Exception {
        backend.signIn("demo@valvobex.tn").connected();
        AppDriver app = AppDriver.start(CouponListFragmentTest.Host.class);
        app.tap("historic_btn");
        assertTrue(app.current() instanceof Historique);
        assertEquals("Pass journée Fun Park", app.text("coupon_title#0"));
        assertEquals("Bowling : 2ème partie offerte", app.text("coupon_title#1"));
        assertEquals("-20% sur le petit-déjeuner", app.text("coupon_title#2"));
        app.tap("coupon_card#2");
        assertTrue(app.current() instanceof CouponDetailActivity);
        // The history entry opens the same detail screen, and its QR holds that coupon's code.
        assertEquals("FR1700000000001", CouponDetailActivityTest.qrText(app));
    }

    /** Signs the demo user in with six past coupons (its three, twice): two pages of five. */
    private AppDriver twoPagesOfHistory() {
        State.User demo = backend.signIn("demo@valvobex.tn").user;
        State state = backend.state();
        // Iterates a copy because the loop adds new coupons to the same state.
        for (State.Coupon past : new ArrayList<>(state.coupons.values())) {
            // Keeps the demo user's coupons whose effective status is not 0, which are its three
            // past ones; each is cloned once, giving six.
            if (past.userId == demo.id && past.effectiveStatus() != 0) {
                // Status 1 puts each clone among the past coupons too.
                state.newCoupon(demo, state.offers.get(past.offerId), past.lines, null, past.paid, 0).status = 1;
            }
        }
        AppDriver app = AppDriver.start(Historique.class);
        // Only the first page of five is loaded at this point.
        assertEquals(5, count(app));
        return app;
    }

    private static int count(AppDriver app) {
        return ((Historique) app.current()).couponAdapter.getItemCount();
    }

    /** Scrolls back up a little, then to the end again, which asks for the next page. */
    private static void scrollAgain(AppDriver app) {
        // Moves up 300 px first, so the following scroll reaches the end anew and asks for the
        // page again.
        app.view("historic_recycler").scrollBy(0, -300);
        app.scroll("historic_recycler");
    }

    @Test
    public void aNextPageLostToTheNetworkIsAskedAgainAtTheNextScroll() throws Exception {
        AppDriver app = twoPagesOfHistory();
        // Saves the API URL because Backend.unreachable changes that property.
        String url = System.getProperty("valvobex.api.url");
        Backend.unreachable();
        app.scroll("historic_recycler");
        System.setProperty("valvobex.api.url", url);
        scrollAgain(app);
        // Five from page one plus the sixth from the retried page two gives 6.
        assertEquals(6, count(app));
    }

    @Test
    public void aRefusedNextPageOrRefreshStopsTheSpinnerAndPagingGoesOn() {
        AppDriver app = twoPagesOfHistory();
        // With no tokens left, the server answers the next request with 401.
        backend.state().tokens.clear();
        app.scroll("historic_recycler");     // page 2 refused: 401
        // A fresh sign-in lets the retried page through.
        backend.signIn("demo@valvobex.tn");
        scrollAgain(app);
        assertEquals(6, count(app));
        backend.state().tokens.clear();
        app.refresh("swipeRefreshLayout");
        // A refused refresh must still stop the swipe spinner.
        assertFalse(((SwipeRefreshLayout) app.view("swipeRefreshLayout")).isRefreshing());
    }

    @Test
    public void backOnlineARefreshHidesTheConnectionProblem() {
        backend.signIn("demo@valvobex.tn");
        // Starts offline, so the screen shows its connection-problem view instead of the list.
        AppDriver.online(false);
        AppDriver app = AppDriver.start(Historique.class);
        assertEquals(View.VISIBLE, app.current().findViewById(com.valvobex.valvobex.R.id.problem_connexion).getVisibility());
        AppDriver.online(true);
        app.refresh("swipeRefreshLayout");
        // A refresh once back online hides the problem view and fills the list.
        assertEquals(View.GONE, app.current().findViewById(com.valvobex.valvobex.R.id.problem_connexion).getVisibility());
        assertEquals("Pass journée Fun Park", app.text("coupon_title#0"));
    }
}
