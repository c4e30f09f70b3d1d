/*
 * Listener for the EditProfile gender radio group, storing the French labels Homme or Femme.
 */
package app.ui.listeners;

import android.util.Log;
import android.widget.RadioGroup;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.EditProfile;

/**
 * Keeps activity.lastEnteredDate and the bound user's gender in step with the checked radio button.
 */
public final class EditProfileGenderListener implements RadioGroup.OnCheckedChangeListener {
    public final EditProfile activity;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.male_radio_button) {
            activity.lastEnteredDate = "Homme";
            // The same label goes to the activity field above and to the bound user, so both stay
            // equal after each change.
            activity.binding.user.setSexe("Homme");
            Log.e("Gender Listener :", " Homme is Checked !");
        } else {
            // Any id other than the male button lands here, including -1 from a cleared group, and
            // selects Femme.
            activity.lastEnteredDate = "Femme";
            activity.binding.user.setSexe("Femme");
            Log.e("Gender Listener :", " Femme is Checked !");
        }
    }

    public EditProfileGenderListener(EditProfile activity) {
        this.activity = activity;
    }
}
