/*
 * Closes the dialog whichever button was pressed. A single stateless instance is shared through
 * the static field.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class HistoriqueDismissListener implements DialogInterface.OnClickListener {
    public static final HistoriqueDismissListener instance = new HistoriqueDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
