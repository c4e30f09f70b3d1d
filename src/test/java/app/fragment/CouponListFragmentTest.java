package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.api.model.AddCouponRequest;
import backend.BackendServer;
import backend.State;
import com.valvobex.valvobex.ui.activities.NewCouponDetail;
import network.ApiClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import shell.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class CouponListFragmentTest {
    /** Hosts the coupons page as HomeActivity's pager does. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            getFragmentManager().beginTransaction().add(android.R.id.content, new CouponListFragment()).commitNow();
        }
    }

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

    /** Signs the user in as the app stores it, and gives the token header. */
    public static String signIn(BackendServer server, String email) {
        State.User user = server.state().userByEmail(email);
        String token = server.state().issueToken(user);
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication().getSharedPreferences("FreewiC_Prefs", 0).edit();
        prefs.putBoolean("CONNECTED", true).putInt("USER_ID", user.id).putString("TOKEN_TYPE", "Bearer ").putString("ACCESS_TOKEN", token).commit();
        return "Bearer " + token;
    }

    /** Takes a free coupon of offer 1 through the stand-in's add_coupon, as the offer screen does. */
    public static int addCoupon(BackendServer server, String code) throws Exception {
        String header = signIn(server, "demo@valvobex.tn");
        int userId = server.state().userByEmail("demo@valvobex.tn").id;
        return ApiClient.getApiService().addCoupon(header, new AddCouponRequest("test", "fr", "1", 1, 0, userId, code, 1)).execute().body().getFicheId();
    }

    @Test
    public void addedCouponIsListedAndDeletedAfterTheConfirmDialog() throws Exception {
        int id = addCoupon(server, "FRTEST20");
        AppDriver app = AppDriver.start(Host.class);
        assertEquals("-20% sur le petit-déjeuner", ((TextView) app.view("coupon_title")).getText().toString());
        app.tap("coupon_delete");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Êtes-vous sûr de vouloir supprimer ce code ?", String.valueOf(org.robolectric.Shadows.shadowOf(dialog).getMessage()));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        app.settle();
        assertEquals("Code supprimé !", ShadowToast.getTextOfLatestToast());
        assertFalse(server.state().coupons.containsKey(id));
        assertEquals(View.VISIBLE, app.view("empty_list_value_favoris").getVisibility());
    }

    @Test
    public void paidCouponHasNoDeleteAndOpensThePaidDetail() {
        signIn(server, "demo@valvobex.tn");
        State.Coupon paid = server.state().coupons.get(3);
        paid.status = 0;
        paid.expire = "2099-12-31";
        AppDriver app = AppDriver.start(Host.class);
        assertTrue(app.current().findViewById(com.valvobex.valvobex.R.id.coupon_delete).getVisibility() != View.VISIBLE);
        app.tap("coupon_card");
        assertTrue(app.current() instanceof NewCouponDetail);
    }

    @Test
    public void userWithoutCouponsSeesTheEmptyIcon() {
        signIn(server, "sami@valvobex.tn");
        AppDriver app = AppDriver.start(Host.class);
        assertEquals(View.VISIBLE, app.view("empty_list_value_favoris").getVisibility());
    }
}
