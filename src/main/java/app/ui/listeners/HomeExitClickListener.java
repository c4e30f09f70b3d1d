/*
 * Dialog button listener bound to the home activity. Whichever button it is attached to, a click
 * finishes that activity; the dialog and button index are not read.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.valvobex.valvobex.ui.activities.HomeActivity;

/**
 * "Oui" of the quit dialog: finishes the home screen.
 */
public final class HomeExitClickListener implements DialogInterface.OnClickListener {

    /**
     * Set once by the constructor; the listener keeps no other state.
     */
    public final HomeActivity activity;

    public HomeExitClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        activity.finish();
    }
}
