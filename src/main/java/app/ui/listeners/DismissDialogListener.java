/*
 * Shared stateless dialog button handler, used through the single instance field, that only
 * dismisses the dialog it is attached to.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener
        implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
