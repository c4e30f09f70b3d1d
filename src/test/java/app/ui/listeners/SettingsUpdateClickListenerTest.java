/*
 * Checks that the settings screen saves the chosen notification count to the backend and restores
 * it when started again. The first start shows rb_20 checked for the signed-in user; tapping rb_30
 * and saving stores 10 as nbrNotif, so the number in a button's id is not the value it saves.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;

import android.widget.RadioGroup;
import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.SettingsActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class SettingsUpdateClickListenerTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() {
        backend.signIn("demo@valvobex.tn").device("test-uuid").profileFlag().connected();
    }

    @Test
    public void theChoiceOfTenIsSavedAndShownOnReopening() {
        AppDriver app = AppDriver.start(SettingsActivity.class);
        assertEquals(R.id.rb_20, ((RadioGroup) app.view("settings_group")).getCheckedRadioButtonId());
        app.tap("rb_30");
        app.tap("btn_save");
        assertEquals(10, backend.state().userByEmail("demo@valvobex.tn").nbrNotif);
        // A fresh start reads the stored value back, and rb_30 must be the checked button.
        app = AppDriver.start(SettingsActivity.class);
        assertEquals(R.id.rb_30, ((RadioGroup) app.view("settings_group")).getCheckedRadioButtonId());
    }
}
