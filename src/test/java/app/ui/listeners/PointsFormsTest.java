/*
 * Checks the loyalty programme screen and the refusals of the points conversion and recharge
 * forms. setUp only signs in and registers a device, without the profile flag or connectivity that
 * other tests set. Screens are started directly with the extras they would normally receive. error
 * reads a TextInputLayout's error text, and String.valueOf turns a missing error into "null". A
 * refusal is confirmed by the backend's transfer or recharge list staying empty and the submit
 * button staying enabled.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.fragment.PointsFragmentTest;
import app.ui.binding.ExpandableItemBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.ConvertPoints;
import com.valvobex.valvobex.ui.activities.OuiCashProgram;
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

/** The programme screen, and the refusals of the bank transfer and recharge forms. */
@RunWith(RobolectricTestRunner.class)
public class PointsFormsTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() {
        backend.signIn("demo@valvobex.tn").device("test");
    }

    private static String error(AppDriver app, String layout) {
        return String.valueOf(((TextInputLayout) app.view(layout)).getError());
    }

    @Test
    public void programmeShowsTheScaleAndTheWaysToEarn() {
        AppDriver app = AppDriver.start(OuiCashProgram.class);
        assertEquals("100", app.text("oui1"));
        assertEquals("10000", app.text("oui3"));
        RecyclerView list = app.view("fid_recycler");
        assertEquals(4, list.getChildCount());
        // Rows are data-bound, so each row's binding is fetched from the R.id.dataBinding view
        // tag; row 1 shows its description once its card is clicked.
        ExpandableItemBinding row = (ExpandableItemBinding) list.getChildAt(1).getTag(R.id.dataBinding);
        assertEquals("Notez l'application", row.titleLabel.getText().toString());
        row.cardView.performClick();
        assertEquals(View.VISIBLE, row.descriptionLabel.getVisibility());
    }

    @Test
    public void amountBeyondAnIntOrWithAStraySpaceIsReadAsANumber() {
        AppDriver app = AppDriver.start(PreConvert.class, "fid_points", 1500, "point_min", 400);
        // 99999999999 is beyond the int range yet is still compared with the 1500 available and
        // answered with the balance toast; "500 " with a trailing space is accepted and forwarded
        // to ConvertPoints as 500.
        app.type("points_input", "99999999999");
        app.tap("validate_button");
        assertEquals("Vous n'avez que 1500 OuiCash.", ShadowToast.getTextOfLatestToast());
        app.type("points_input", "500 ");
        app.tap("validate_button");
        assertTrue(app.current() instanceof ConvertPoints);
        assertEquals(500, app.current().getIntent().getIntExtra("fid_points", 0));
    }

    @Test
    public void ribOf19CharactersIsRefusedAndNothingIsSent() {
        AppDriver app = AppDriver.start(ConvertPoints.class, "fid_points", 500, "price", "5");
        // A 19-character RIB is refused with the field error and a toast, and no transfer is sent.
        PointsFragmentTest.fillBankForm(app, "1234567890123456789");
        app.tap("convert_button");
        assertEquals("Veuillez saisir votre RIB SVP!", error(app, "rib_layout"));
        assertEquals("Vérifier les champs vides svp!", ShadowToast.getTextOfLatestToast());
        assertTrue(app.view("convert_button").isEnabled());
        assertTrue(backend.state().transfers.isEmpty());
    }

    @Test
    public void rechargeWithoutOperatorOrWithBadFieldsIsRefused() {
        AppDriver app = AppDriver.start(Recharge.class, "fid_points", 1500);
        // A mismatched confirmation, an amount of 500 (not 400, 800 or 1200) and no operator are
        // all reported at once.
        app.type("phone_input", "22123456");
        app.type("confirm_input", "22123457");
        app.type("amount_input", "500");
        app.tap("submit_button");
        assertEquals("Numéro de téléphone n'est pas identique !", error(app, "confirm_layout"));
        assertEquals("Veuillez saisir soit 400 ou bien 800 ou bien 1200", error(app, "amount_layout"));
        assertTrue(((TextInputLayout) app.view("operator_layout")).getError() != null);
        assertTrue(app.view("submit_button").isEnabled());
        assertTrue(backend.state().recharges.isEmpty());
    }
}
