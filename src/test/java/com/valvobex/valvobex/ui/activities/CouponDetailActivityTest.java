/*
 * Robolectric tests of the coupon detail screens, driven through AppDriver against the server held
 * by the Backend rule. Each test seeds or signs in through backend and opens a screen, either from
 * the coupon list or directly with a coupon_id extra. It then checks what the screen rendered: the
 * QR bitmap read back by qrText, text fields, view visibility or the clipboard. Two tests swap in
 * a one-off HttpServer from Backend.answering and stop it in finally, so it is released even when
 * an assertion fails.
 */
package com.valvobex.valvobex.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import app.api.model.DetailCouponResponse;
import app.fragment.CouponListFragmentTest;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import java.util.HashMap;
import network.ApiClient;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class CouponDetailActivityTest {
    @Rule
    public final Backend backend = new Backend();

    /** The text of the QR code shown by the screen's img_logo, read back with zxing. */
    static String qrText(AppDriver app) throws Exception {
        // The casts assume img_logo holds a BitmapDrawable; any other drawable throws
        // ClassCastException and fails the test.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) app.view("img_logo")).getDrawable()).getBitmap();
        // One packed ARGB int per pixel, so a 200x200 bitmap needs 40000 entries.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The stride equals the width, so rows sit back to back in the array with no padding.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white before decoding. QRCodeReader
        // throws when it finds no code, so a blank or unreadable image fails the test instead of
        // returning empty text.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void listedCouponOpensWithItsQrCodeAndCopiesItsCode() throws Exception {
        // Seeds a coupon with this code, so the list host has one coupon_card to tap.
        CouponListFragmentTest.addCoupon(backend, "FRTEST21");
        AppDriver app = AppDriver.start(CouponListFragmentTest.Host.class);
        app.tap("coupon_card");
        assertTrue(app.current() instanceof CouponDetailActivity);
        assertEquals("FRTEST21", qrText(app));
        assertEquals("DAR EL JELD CAFÉ", app.text("coupon_company"));
        app.tap("copy_btn");
        // Reads the clipboard service from the detail activity, the same one the copy button wrote
        // to.
        ClipboardManager clipboard = (ClipboardManager) app.current().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("FRTEST21", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void paidCouponShowsItsSubOffersAndWhatIsLeftToPay() throws Exception {
        backend.signIn("demo@valvobex.tn").connected();
        // Opens the paid-coupon screen directly for coupon 3, with no list in between.
        AppDriver app = AppDriver.start(NewCouponDetail.class, "coupon_id", 3);
        assertEquals("VX3K9PQ2ZA", qrText(app));
        assertEquals("Pass adulte", app.text("suboffer_title"));
        // (30 DT - 10 DT deposit) x 2
        assertEquals("40 DT", app.text("rest_sold"));
    }

    @Test
    public void paidCouponWithoutSubOffersOpensWithNothingLeftToPay() throws Exception {
        Backend.Session session = backend.signIn("demo@valvobex.tn").connected();
        HashMap<String, Integer> input = new HashMap<>();
        input.put("fiche_id", 3);
        // Takes the real reply for coupon 3 through the app's own ApiClient. The canned reply then
        // keeps the shape the screen expects, and only the emptied sub-offers differ.
        DetailCouponResponse reply = ApiClient.getApiService().getNewCouponDetails(session.header, input).execute().body();
        reply.coupon.subOffers.clear();
        // Serves the altered reply with status 200 in place of the Backend server.
        HttpServer server = Backend.answering(200, new Gson().toJson(reply));
        try {
            AppDriver app = AppDriver.start(NewCouponDetail.class, "coupon_id", 3);
            assertEquals("VX3K9PQ2ZA", qrText(app));
            // With an empty sub-offer list, the header over the sub-offers stays hidden.
            assertEquals(android.view.View.GONE, ((NewCouponDetail) app.current()).binding.headerText.getVisibility());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void errorWithAnEmptyBodyEndsTheLoading() throws Exception {
        backend.signIn("demo@valvobex.tn").connected();
        // A 404 with no body at all, which the screen must still handle by hiding its spinner.
        HttpServer server = Backend.answering(404, "");
        try {
            AppDriver app = AppDriver.start(NewCouponDetail.class, "coupon_id", 3);
            assertEquals(android.view.View.GONE, ((NewCouponDetail) app.current()).binding.loadingProgress.getVisibility());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void unknownCouponShowsNoContentAndCanBeLeft() {
        backend.signIn("demo@valvobex.tn").connected();
        // Coupon 999 does not exist in the backend state.
        AppDriver app = AppDriver.start(CouponDetailActivity.class, "coupon_id", 999);
        android.app.Activity detail = app.current();
        // Both the content and the spinner end hidden, so the screen shows neither a stale layout
        // nor endless loading.
        assertEquals(android.view.View.GONE, detail.findViewById(com.valvobex.valvobex.R.id.scrollView2).getVisibility());
        assertEquals(android.view.View.GONE, detail.findViewById(com.valvobex.valvobex.R.id.progress).getVisibility());
        app.tap("back_menu");
        assertTrue(detail.isFinishing());
    }
}
