package app.ui.listeners;

import android.content.DialogInterface;

/**
 * Stateless handler that just dismisses the dialog; reuse the shared INSTANCE.
 */
public final   class DismissDialogListener3 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener3 INSTANCE = new DismissDialogListener3();


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public DismissDialogListener3() {
    }
}
