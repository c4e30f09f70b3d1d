/*
 * Exercises the profile-editing screen against the test backend: each test signs in, starts the
 * screen, edits fields or spinners, taps save, then reads the backend state to see what was
 * stored. Several tests then start the profile hub host separately to confirm it displays the
 * saved values. The photo tests set runtime permissions through the Robolectric application shadow
 * before starting the screen, because a tap on the image asks for permissions when storage is
 * missing and opens the cropper once everything is granted.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import app.fragment.ProfileFragmentTest;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.RuntimeEnvironment;
import backend.State;
import com.google.android.material.textfield.TextInputLayout;
import com.valvobex.valvobex.ui.activities.EditProfile;
import com.valvobex.valvobex.ui.activities.HomeActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class EditProfileSaveClickListenerTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void editedFirstNameAndCityAreSavedAndShownOnTheHub() {
        backend.signIn("demo@valvobex.tn").device("test-uuid").profileFlag().connected();
        AppDriver app = AppDriver.start(EditProfile.class);
        app.type("ed_first_name", "Amina");
        // Index 1 in both spinners yields the stored city id 22 and the location shown on the hub
        // below, so reordering the spinner data changes these expectations.
        app.pick("gov_spinner", 1);
        app.pick("ville_spinner", 1);
        app.tap("btn_save");
        State.User demo = backend.state().userByEmail("demo@valvobex.tn");
        assertEquals("Amina", demo.prenom);
        assertEquals(22, demo.villeId);
        // The photo keeps its existing path because no new image was chosen before saving.
        assertEquals("images/users/1.jpg", demo.photo);
        AppDriver hub = AppDriver.start(ProfileFragmentTest.Host.class);
        assertEquals("Ben Salah Amina", hub.text("username"));
        assertEquals("Ariana, La Soukra", hub.text("user_location"));
    }

    @Test
    public void firstCompletionCreditsThePointsAndGoesHome() {
        backend.signIn("sami@valvobex.tn").device("test-uuid").profileFlag().connected();
        AppDriver app = AppDriver.start(EditProfile.class);
        app.type("ed_phone", "22334455");
        app.type("ed_birth_date", "01-01-1990");
        app.pick("gov_spinner", 0);
        app.pick("ville_spinner", 2);
        app.tap("btn_save");
        // A first full profile credits 20 points and sets the UPDATE_FID preference to 1, and the
        // hub then shows the same count.
        assertEquals(20, backend.state().userByEmail("sami@valvobex.tn").points);
        assertEquals(1, Backend.preferences().getInt("UPDATE_FID", 0));
        assertTrue(app.launched.contains(HomeActivity.class));
        assertEquals("20", AppDriver.start(ProfileFragmentTest.Host.class).text("fid_count"));
    }

    @Test
    public void aNewGovernorateWithoutItsCityIsRefused() {
        backend.signIn("demo@valvobex.tn").device("test-uuid").profileFlag().connected();
        AppDriver app = AppDriver.start(EditProfile.class);
        // A new governorate is picked while the city spinner is left untouched, so saving must
        // stop with an error on the city layout, keep the stored city id at 11 and stay on this
        // screen.
        app.pick("gov_spinner", 2);
        app.tap("btn_save");
        assertEquals("Sélectionner une ville.", String.valueOf(((TextInputLayout) app.view("ville_layout1")).getError()));
        assertEquals(11, backend.state().userByEmail("demo@valvobex.tn").villeId);
        assertTrue(app.current() instanceof EditProfile);
    }

    @Test
    public void withOnlyTheCameraAllowedThePhotoAsksForStorageFirst() {
        backend.signIn("demo@valvobex.tn").device("test-uuid").profileFlag().connected();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver app = AppDriver.start(EditProfile.class);
        app.tap("profile_image");
        assertTrue(app.current() instanceof EditProfile);
        // With only the camera granted, the screen stays put and requests permissions with code
        // 105; allow grants them, and only then does the cropper open.
        assertEquals(105, shadowOf(app.current()).getLastRequestedPermission().requestCode);
        app.allow();
        assertTrue(app.current() instanceof CropImageActivity);
    }

    @Test
    public void aPickedPhotoIsShownAndSavedAsJpegBase64() throws Exception {
        backend.signIn("demo@valvobex.tn").device("test-uuid").profileFlag().connected();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A 40 by 40 PNG written to a temporary file serves as the picked image, so its width can
        // be traced through to the displayed drawable.
        File photo = File.createTempFile("photo", ".png");
        Bitmap square = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppDriver app = AppDriver.start(EditProfile.class);
        app.tap("profile_image");
        assertTrue(app.current() instanceof CropImageActivity);
        app.choose(photo.getPath());
        EditProfile profile = (EditProfile) app.current();
        assertEquals(40, ((android.graphics.drawable.BitmapDrawable) profile.binding.profileImage.getDrawable()).getBitmap().getWidth());
        app.tap("btn_save");
        String sent = backend.state().userByEmail("demo@valvobex.tn").photo;
        // The stored photo must begin with this prefix and equal exactly the Base64 string held in
        // the binding, so what was sent is the value the screen produced.
        assertTrue(sent.startsWith("/9j/"));
        assertEquals(profile.binding.imageBase64.getValue(), sent);
    }
}
