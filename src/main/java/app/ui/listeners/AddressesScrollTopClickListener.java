/*
 * Click handler for the Addresses screen's floating button. It scrolls the activity's shared
 * layout manager back to the first row, then hides the button, which stays gone until the activity
 * shows it again.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.Addresses;

/**
 * Scroll-to-top button: passes 0 to layoutManager.M0, then hides itself.
 */
public final class AddressesScrollTopClickListener implements View.OnClickListener {
    public final Addresses activity;

    @Override
    public final void onClick(View view) {
        Addresses activity = this.activity;
        activity.layoutManager.scrollToPosition(0);
        activity.binding.fab.setVisibility(View.GONE);
    }

    public AddressesScrollTopClickListener(Addresses activity) {
        this.activity = activity;
    }
}
