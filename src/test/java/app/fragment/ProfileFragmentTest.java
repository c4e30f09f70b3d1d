/*
 * Tests the profile page in a host whose container has id 4. The server profile fills the name,
 * the location and the counts. A refused session leaves the cached values from preferences on
 * screen.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    /** Hosts the profile page as page 4 of home. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout page = new FrameLayout(this);
            page.setId(4);
            setContentView(page);
            getFragmentManager().beginTransaction().add(4, new ProfileFragment()).commitNow();
        }
    }

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void hubShowsTheServerProfileAndCounts() {
        // A device id and profileFlag are set before connecting. The counts below are demo's
        // points, favourites and purchases.
        backend.signIn("demo@valvobex.tn").device("test-uuid").profileFlag().connected();
        AppDriver app = AppDriver.start(Host.class);
        assertEquals("Ben Salah Amira", app.text("username"));
        assertEquals("Tunis, La Marsa", app.text("user_location"));
        assertEquals("1500", app.text("fid_count"));
        assertEquals("2", app.text("fav_count"));
        assertEquals("3", app.text("buy_count"));
    }

    @Test
    public void aRefusedSessionLeavesTheCachedValues() {
        // A refused token with cached names and points: the name is shown as last name then first
        // name, and 40 comes from POINTS_FID, not from the server.
        Backend.preferences().edit()
                .putString("ACCESS_TOKEN", "périmé").putString("L_NAME", "Ben Salah").putString("F_NAME", "Amira")
                .putInt("POINTS_FID", 40).commit();
        AppDriver app = AppDriver.start(Host.class);
        assertEquals("Ben Salah Amira", app.text("username"));
        assertEquals("40", app.text("fid_count"));
    }
}
