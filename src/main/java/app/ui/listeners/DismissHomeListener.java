/*
 * Stateless dialog button handler that dismisses the dialog it was clicked in, whichever button
 * was pressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.valvobex.valvobex.ui.activities.HomeActivity;

public final  class DismissHomeListener implements DialogInterface.OnClickListener {
    /**
     * Shared instance; the class has no fields, so one object can serve every dialog it is set on.
     */
    public static final DismissHomeListener INSTANCE = new DismissHomeListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // reads the static field so HomeActivity is initialized
        int firstTab = HomeActivity.FIRST_TAB;
        dialog.dismiss();
    }

    public DismissHomeListener() {
    }
}
