/*
 * Tests the points tab hosted alone in a frame. It covers the balance and history from the server,
 * and the cached balance when a load is refused or the server is unreachable. It also covers
 * recovery after going offline, and the bank transfer and phone recharge conversions reached
 * through the tab's button. setUp signs demo in with a device and opens the tab once per test.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.valvobex.valvobex.ui.activities.ConvertPoints;
import com.valvobex.valvobex.ui.activities.PreConvert;
import com.valvobex.valvobex.ui.activities.Recharge;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import shell.AppDriver;
import shell.Backend;

/** The "Mon cash" tab in a plain host, and the two conversions it opens. */
@RunWith(RobolectricTestRunner.class)
public class PointsFragmentTest {
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            FrameLayout frame = new FrameLayout(this);
            // The fragment is added into this frame by its id, so the id set here and the one in
            // the transaction must match.
            frame.setId(android.R.id.custom);
            setContentView(frame);
            getFragmentManager().beginTransaction().add(android.R.id.custom, new PointsFragment()).commitNow();
        }
    }

    @Rule
    public final Backend backend = new Backend();
    private AppDriver app;

    /** Signs the demo user in through prefs and opens the tab. */
    @Before
    public void setUp() {
        // Runs before each test, so every test starts on a tab that has already loaded demo's
        // balance of 1500.
        backend.signIn("demo@valvobex.tn").device("test");
        app = AppDriver.start(Host.class);
    }

    /** Fills the bank transfer form with valid values and the given RIB. */
    public static void fillBankForm(AppDriver app, String rib) {
        // Each pair is a field id and the text typed into it; only the RIB varies between callers.
        String[][] fields = {{"name_input", "Ben Salah"}, {"first_name_input", "Amira"}, {"phone_input", "22123456"},
            {"bank_name_input", "STB"}, {"bank_address_input", "Tunis"}, {"email_input", "demo@valvobex.tn"}, {"rib_input", rib}};
        for (String[] field : fields) {
            app.type(field[0], field[1]);
        }
    }

    private void choose(String choice) {
        // The button opens a choice; tapping reception or expedition then picks the bank transfer
        // or the recharge, as the tests below assert.
        app.tap("materialButton");
        app.tap(choice);
    }

    @Test
    public void balanceAndEntriesComeFromTheServer() {
        assertEquals("1500", app.text("fid_points"));
        RecyclerView list = app.view("fid_recycler");
        assertEquals(3, list.getChildCount());
        // Tapping a history row expands it and shows its second description line.
        list.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(com.valvobex.valvobex.R.id.txt_desc1).getVisibility());
        // Crediting 10 on the server raises 1500 to 1510 and adds a fourth entry once the refresh
        // reloads.
        backend.state().credit(backend.state().userByEmail("demo@valvobex.tn"), 10, "+10 OuiCash", "Test");
        app.refresh("swipeRefreshLayout");
        assertEquals("1510", app.text("fid_points"));
        assertEquals(4, list.getChildCount());
        // The refreshed balance is also cached under POINTS_FID.
        assertEquals(1510, Backend.preferences().getInt("POINTS_FID", 0));
    }

    @Test
    public void aFirstLoadRefusedKeepsTheStoredBalance() {
        Backend.preferences().edit().putString("ACCESS_TOKEN", "perime").commit();
        // setUp's load already cached 1500. The server refuses this new host, so the shown balance
        // comes from that cache, which must stay unchanged.
        AppDriver again = AppDriver.start(Host.class);
        assertEquals("1500", again.text("fid_points"));
        assertEquals(1500, Backend.preferences().getInt("POINTS_FID", 0));
    }

    @Test
    public void aRefreshWithoutTheServerStopsTheSpinner() throws Exception {
        Backend.unreachable();
        // With the server unreachable, the failure path must still stop the refresh spinner.
        app.refresh("swipeRefreshLayout");
        assertFalse(((SwipeRefreshLayout) app.view("swipeRefreshLayout")).isRefreshing());
    }

    @Test
    public void backOnlineTheTabShowsThePointsAgain() {
        AppDriver.online(false);
        leaveAndComeBack();
        // Offline, the resumed tab shows the connection problem view; online again, resuming
        // reloads the balance.
        assertEquals(View.VISIBLE, app.view("problem_connexion").getVisibility());
        AppDriver.online(true);
        leaveAndComeBack();
        assertEquals("1500", app.text("fid_points"));
    }

    /** Opens the conversion screen over the tab and comes back, so the tab pauses and resumes. */
    private void leaveAndComeBack() {
        // Covering the host pauses the tab, and going back resumes it, which is when the tab
        // decides again what to show.
        app.current().startActivity(new Intent(app.current(), PreConvert.class));
        app.settle();
        app.back();
    }

    @Test
    public void bankConversionChecksTheAmountThenSpendsIt() {
        choose("reception");
        assertTrue(app.current() instanceof PreConvert);
        // 2000 exceeds the 1500 balance and 300 is under the 400 minimum. Both amounts are refused
        // with a toast and the user stays on this screen.
        app.type("points_input", "2000");
        app.tap("validate_button");
        assertEquals("Vous n'avez que 1500 OuiCash.", ShadowToast.getTextOfLatestToast());
        app.type("points_input", "300");
        app.tap("validate_button");
        assertEquals("Le nombre minimum des points à convertir est 400 OuiCash.", ShadowToast.getTextOfLatestToast());
        app.type("points_input", "500");
        app.tap("validate_button");
        assertTrue(app.current() instanceof ConvertPoints);
        // 500 points are shown as 5 DT, that is 100 points per dinar.
        assertEquals("500 OuiCash = 5 DT", app.text("price_text"));
        fillBankForm(app, "12345678901234567890");
        app.tap("convert_button");
        app.tap("button2");
        assertTrue(app.current() instanceof PreConvert);
        app.back();
        // Back on the tab after the transfer, 1500 minus 500 leaves 1000, and the server has
        // recorded 500 points.
        assertEquals("1000", app.text("fid_points"));
        assertEquals(500, backend.state().transfers.get(0).get("points").getAsInt());
    }

    @Test
    public void rechargeOf800IsSentWithOperatorPhoneAndAmount() {
        choose("expedition");
        assertTrue(app.current() instanceof Recharge);
        AutoCompleteTextView operators = app.view("operator_dropdown");
        // Three operators are offered; index 1 is the one the server records as orange.
        assertEquals(3, operators.getAdapter().getCount());
        app.pick("operator_dropdown", 1);
        app.type("phone_input", "22123456");
        app.type("confirm_input", "22123456");
        app.type("amount_input", "800");
        app.tap("submit_button");
        app.tap("button2");
        // The 800 recharge takes 1500 down to 700.
        assertEquals("700", app.text("fid_points"));
        assertEquals("orange", backend.state().recharges.get(0).get("operator").getAsString());
    }

    @Test
    public void unavailableRechargeSaysSorryAndCloses() {
        // With recharge_available false, the expedition choice shows an apology dialog, and its
        // button closes back to the host.
        backend.state().settings.addProperty("recharge_available", false);
        choose("expedition");
        assertTrue(app.screen().contains("Désolé"));
        app.tap("button2");
        assertTrue(app.current() instanceof Host);
    }
}
