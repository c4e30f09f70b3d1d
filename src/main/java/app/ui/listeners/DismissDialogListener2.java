package app.ui.listeners;

import android.content.DialogInterface;

/**
 * Single shared instance with no state; every button only closes the dialog.
 */
public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener2 instance = new DismissDialogListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
