/*
 * Click handler for EditProfile's on-screen back control. It delegates to the activity's
 * onBackPressed, so the control and the back key run the same logic.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.EditProfile;

public final class EditProfileBackClickListener implements View.OnClickListener {
    public final EditProfile activity;

    public EditProfileBackClickListener(EditProfile activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Same path as the back key: blocked while the new-user dialog is shown.
        activity.onBackPressed();
    }
}
