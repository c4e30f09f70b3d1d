/*
 * Tests the coupons page in a bare host activity. A coupon taken through the API appears and can
 * be deleted after the user confirms. A paid coupon offers no delete and opens its paid detail. A
 * user with no coupons sees the empty icon.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import app.api.model.AddCouponRequest;
import backend.State;
import com.valvobex.valvobex.ui.activities.NewCouponDetail;
import network.ApiClient;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class CouponListFragmentTest {
    /** Hosts the coupons page as HomeActivity's pager does. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            // Uses the platform fragment manager with commitNow, so the page is attached before
            // onCreate returns and the driver can read its views at once.
            getFragmentManager().beginTransaction().add(android.R.id.content, new CouponListFragment()).commitNow();
        }
    }

    @Rule
    public final Backend backend = new Backend();

    /** Takes a free coupon of offer 1 through the stand-in's add_coupon, as the offer screen does. */
    public static int addCoupon(Backend backend, String code) throws Exception {
        // The request below needs the signed-in session: its header authorises the call and its
        // user id owns the coupon.
        Backend.Session session = backend.signIn("demo@valvobex.tn").connected();
        // execute runs synchronously. On a non-2xx answer body() is null, so the helper throws
        // instead of returning a fiche id.
        return ApiClient.getApiService().addCoupon(session.header, new AddCouponRequest("test", "fr", "1", 1, 0, session.user.id, code, 1)).execute().body().getFicheId();
    }

    @Test
    public void addedCouponIsListedAndDeletedAfterTheConfirmDialog() throws Exception {
        int id = addCoupon(backend, "FRTEST20");
        AppDriver app = AppDriver.start(Host.class);
        assertEquals("-20% sur le petit-déjeuner", app.text("coupon_title"));
        app.tap("coupon_delete");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Êtes-vous sûr de vouloir supprimer ce code ?", String.valueOf(org.robolectric.Shadows.shadowOf(dialog).getMessage()));
        // The confirming action sits on this dialog's negative button. settle then lets the delete
        // reply arrive before the toast and the server state are checked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        app.settle();
        assertEquals("Code supprimé !", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.state().coupons.containsKey(id));
        // Deleting the only coupon leaves the list empty, so the empty icon must show.
        assertEquals(View.VISIBLE, app.view("empty_list_value_favoris").getVisibility());
    }

    @Test
    public void paidCouponHasNoDeleteAndOpensThePaidDetail() {
        backend.signIn("demo@valvobex.tn").connected();
        State.Coupon paid = backend.state().coupons.get(3);
        // Status 0 with a far expiry is what this test treats as a paid, still valid coupon.
        paid.status = 0;
        paid.expire = "2099-12-31";
        AppDriver app = AppDriver.start(Host.class);
        assertTrue(app.current().findViewById(com.valvobex.valvobex.R.id.coupon_delete).getVisibility() != View.VISIBLE);
        app.tap("coupon_card");
        assertTrue(app.current() instanceof NewCouponDetail);
    }

    @Test
    public void userWithoutCouponsSeesTheEmptyIcon() {
        // This account has no coupons in the server's data.
        backend.signIn("sami@valvobex.tn").connected();
        AppDriver app = AppDriver.start(Host.class);
        assertEquals(View.VISIBLE, app.view("empty_list_value_favoris").getVisibility());
    }
}
