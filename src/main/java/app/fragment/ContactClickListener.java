/*
 * Opens the contact screen on click, launched through the held ProfileFragment.
 */
package app.fragment;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.ContactActivity;

public final class ContactClickListener implements View.OnClickListener {
    public final ProfileFragment host;

    public ContactClickListener(final ProfileFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // The view argument is unused, so any view using this listener opens the same screen.
        host.startActivity(new Intent(host.getActivity(), ContactActivity.class));
    }
}
