/*
 * Robolectric tests of buying paid offer 3 from the sub-offer screen. setUp signs in and opens
 * SubOffers for offer 3, and order adds two adult passes, taps pay and picks a payment mode. Cash
 * goes straight to NewCouponDetail. The online mode opens Payment, where the test marks the order
 * paid on the server, or not, before pressing back, which makes the screen check the outcome.
 * Results are checked against backend.state(): coupons, orders and tokens.
 */
package com.valvobex.valvobex.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import backend.State;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import shell.AppDriver;
import shell.Backend;

/** Buying a paid offer (offer 3: Pass adulte 30 DT, Pass enfant 18 DT). */
@RunWith(RobolectricTestRunner.class)
public class SubOffersTest {
    @Rule
    public final Backend backend = new Backend();
    private AppDriver app;

    @Before
    public void setUp() {
        backend.signIn("demo@valvobex.tn").connected();
        app = AppDriver.start(SubOffers.class, "offer_id", 3);
    }

    /** Two "Pass adulte" (+ twice), pay, then the chosen payment mode. */
    private void order(String mode) {
        // fab1#0 is the add button of the first sub-offer, Pass adulte; two taps make a quantity
        // of 2.
        app.tap("fab1#0");
        app.tap("fab1#0");
        app.tap("payButton");
        app.tap(mode);
    }

    @Test
    public void twoInCashGiveTheCouponWithTheWholeAmountLeftToPay() {
        order("offline");
        assertEquals(NewCouponDetail.class, app.current().getClass());
        // fromPayment marks that the detail was opened right after a purchase.
        assertTrue(app.current().getIntent().getBooleanExtra("fromPayment", false));
        State.Coupon coupon = backend.state().coupons.get(app.current().getIntent().getIntExtra("coupon_id", 0));
        assertEquals(2, coupon.quantity());
        // 2 x 30 DT = 60 DT, and paying in cash leaves that whole amount still to pay.
        assertEquals(60.0, coupon.amount() - coupon.downPayment(), 0.001);
    }

    @Test
    public void payingWithNothingChosenIsRefused() {
        app.tap("payButton");
        assertEquals("Aucune offre choisie !", ShadowToast.getTextOfLatestToast());
        // No payment-mode dialog opens when nothing is chosen.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(app.view("payButton").isEnabled());
    }

    @Test
    public void anOnlinePaymentMarkedPaidOpensTheCouponDetail() {
        order("online");
        Payment payment = (Payment) app.current();
        // Marks the order behind this payment token as paid on the server.
        backend.server().markPaid(payment.token);
        // Leaving the payment page makes the screen check the payment and show the result dialog.
        app.back();
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Votre opération de payment est reussite !", String.valueOf(shadowOf(done).getMessage()));
        // The negative button goes on to the coupon detail.
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        app.settle();
        assertEquals(NewCouponDetail.class, app.current().getClass());
        State.Order order = backend.state().orders.get(payment.orderId);
        // The detail opens the coupon that the server linked to this order.
        assertEquals(order.couponId, app.current().getIntent().getIntExtra("coupon_id", 0));
    }

    @Test
    public void aPaidOrderWhoseValidationIsRefusedStopsTheProgressAndSaysSo() {
        order("online");
        Payment payment = (Payment) app.current();
        backend.server().markPaid(payment.token);
        // Locks the shared state while clearing the tokens, since the server uses the same object.
        synchronized (backend.state()) {
            backend.state().tokens.clear(); // the session has expired
        }
        app.back();
        // Once validation is refused, the progress bar is hidden and the server-error toast is
        // shown.
        assertEquals(android.view.View.GONE, payment.binding.progressBar.getVisibility());
        assertEquals("Erreur du serveur, veuillez réessayer plus tard.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnpaidOnlinePaymentEndsInTheFailureMessage() {
        order("online");
        app.back();
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Le paiement de votre commande a échoué.", String.valueOf(shadowOf(failed).getMessage()));
        // A failed payment creates no coupon linked to an order.
        assertTrue(backend.state().coupons.values().stream().noneMatch(c -> c.orderId != 0));
    }
}
