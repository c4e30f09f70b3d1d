/*
 * Opens the profile-editing screen on click, launched through the held ProfileFragment.
 */
package app.fragment;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.EditProfile;

public final class EditProfileClickListener implements View.OnClickListener {
    public final ProfileFragment host;

    public EditProfileClickListener(final ProfileFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // The view argument is unused, so every view using this listener leads to the same screen.
        host.startActivity(new Intent(host.getActivity(), EditProfile.class));
    }
}
