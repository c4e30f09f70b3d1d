package com.valvobex.valvobex.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.fragment.CouponListFragmentTest;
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
        assertEquals("FR1700000000001", CouponDetailActivityTest.qrText(app));
    }
}
