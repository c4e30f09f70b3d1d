/*
 * Click handler that moves HomeActivity's pager to page 3. It looks up the host fragment's
 * activity at click time, not when it is built, and keeps no other state.
 */
package app.fragment;

import android.view.View;

import com.valvobex.valvobex.ui.activities.HomeActivity;

public final class PointsTabShortcutClickListener implements View.OnClickListener {
    public final ProfileFragment host;

    public PointsTabShortcutClickListener(final ProfileFragment host) {
        // A second entry point to pager page 3, alongside PointsTabClickListener.
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        ((HomeActivity) host.getActivity()).pager.setCurrentItem(3);
    }
}
