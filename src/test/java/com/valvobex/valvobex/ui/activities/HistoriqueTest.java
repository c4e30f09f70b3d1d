package com.valvobex.valvobex.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.fragment.CouponListFragmentTest;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shell.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class HistoriqueTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        System.setProperty("valvobex.api.url", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void historyButtonListsThePastCouponsAndOpensOne() throws Exception {
        CouponListFragmentTest.signIn(server, "demo@valvobex.tn");
        AppDriver app = AppDriver.start(CouponListFragmentTest.Host.class);
        app.tap("historic_btn");
        assertTrue(app.current() instanceof Historique);
        assertEquals("Pass journée Fun Park", ((TextView) app.view("coupon_title#0")).getText().toString());
        assertEquals("Bowling : 2ème partie offerte", ((TextView) app.view("coupon_title#1")).getText().toString());
        assertEquals("-20% sur le petit-déjeuner", ((TextView) app.view("coupon_title#2")).getText().toString());
        app.tap("coupon_card#2");
        assertTrue(app.current() instanceof CouponDetailActivity);
        assertEquals("FR1700000000001", CouponDetailActivityTest.qrText(app));
    }
}
