package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.fragment.PointsFragmentTest;
import app.ui.binding.ExpandableItemBinding;
import backend.BackendServer;
import com.google.android.material.textfield.TextInputLayout;
import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.ConvertPoints;
import com.valvobex.valvobex.ui.activities.OuiCashProgram;
import com.valvobex.valvobex.ui.activities.Recharge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import shell.AppDriver;

/** The programme screen, and the refusals of the bank transfer and recharge forms. */
@RunWith(RobolectricTestRunner.class)
public class PointsFormsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = PointsFragmentTest.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String error(AppDriver app, String layout) {
        return String.valueOf(((TextInputLayout) app.view(layout)).getError());
    }

    @Test
    public void programmeShowsTheScaleAndTheWaysToEarn() {
        AppDriver app = AppDriver.start(OuiCashProgram.class);
        assertEquals("100", ((TextView) app.view("oui1")).getText().toString());
        assertEquals("10000", ((TextView) app.view("oui3")).getText().toString());
        RecyclerView list = app.view("fid_recycler");
        assertEquals(4, list.getChildCount());
        ExpandableItemBinding row = (ExpandableItemBinding) list.getChildAt(1).getTag(R.id.dataBinding);
        assertEquals("Notez l'application", row.titleLabel.getText().toString());
        row.cardView.performClick();
        assertEquals(View.VISIBLE, row.descriptionLabel.getVisibility());
    }

    @Test
    public void ribOf19CharactersIsRefusedAndNothingIsSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConvertPoints.class)
                .putExtra("fid_points", 500).putExtra("price", "5");
        AppDriver app = AppDriver.start(intent);
        PointsFragmentTest.fillBankForm(app, "1234567890123456789");
        app.tap("convert_button");
        assertEquals("Veuillez saisir votre RIB SVP!", error(app, "rib_layout"));
        assertEquals("Vérifier les champs vides svp!", ShadowToast.getTextOfLatestToast());
        assertTrue(app.view("convert_button").isEnabled());
        assertTrue(server.state().transfers.isEmpty());
    }

    @Test
    public void rechargeWithoutOperatorOrWithBadFieldsIsRefused() {
        AppDriver app = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Recharge.class).putExtra("fid_points", 1500));
        app.type("phone_input", "22123456");
        app.type("confirm_input", "22123457");
        app.type("amount_input", "500");
        app.tap("submit_button");
        assertEquals("Numéro de téléphone n'est pas identique !", error(app, "confirm_layout"));
        assertEquals("Veuillez saisir soit 400 ou bien 800 ou bien 1200", error(app, "amount_layout"));
        assertTrue(((TextInputLayout) app.view("operator_layout")).getError() != null);
        assertTrue(app.view("submit_button").isEnabled());
        assertTrue(server.state().recharges.isEmpty());
    }
}
