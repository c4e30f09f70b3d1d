/*
 * Opens the settings screen on click, launched through the held ProfileFragment.
 */
package app.fragment;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final ProfileFragment host;

    public SettingsClickListener(final ProfileFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored, so every view wired to this listener opens the same screen.
        host.startActivity(new Intent(host.getActivity(), SettingsActivity.class));
    }
}
