/*
 * Stateless dialog button handler that dismisses the dialog it was clicked in, whichever button
 * was pressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.valvobex.valvobex.ui.activities.ContactActivity;

public final  class DismissContactListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance is enough because onClick keeps no per-dialog data.
     */
    public static final DismissContactListener INSTANCE = new DismissContactListener();


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // reads the static field so ContactActivity is initialized
        int state = ContactActivity.state;
        dialog.dismiss();
    }

    public DismissContactListener() {
    }
}
