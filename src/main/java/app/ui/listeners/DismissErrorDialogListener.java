/*
 * Dialog button handler for error dialogs. It closes the dialog whichever button was pressed, and
 * the which argument is ignored.
 */
package app.ui.listeners;

import android.content.DialogInterface;

/**
 * Stateless handler that just dismisses the dialog; reuse the shared INSTANCE.
 */
public final   class DismissErrorDialogListener implements DialogInterface.OnClickListener {
    public static final DismissErrorDialogListener INSTANCE = new DismissErrorDialogListener();


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public DismissErrorDialogListener() {
    }
}
