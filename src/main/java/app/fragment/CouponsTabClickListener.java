/*
 * Click handler that moves HomeActivity's pager to page 1. It looks up the host fragment's
 * activity at click time, not when it is built, and keeps no other state.
 */
package app.fragment;

import android.view.View;

import com.valvobex.valvobex.ui.activities.HomeActivity;

public final class CouponsTabClickListener implements View.OnClickListener {
    public final ProfileFragment host;

    public CouponsTabClickListener(final ProfileFragment host) {
        // Only valid while the fragment sits in HomeActivity; the click handler casts to it.
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        ((HomeActivity) host.getActivity()).pager.setCurrentItem(1);
    }
}
