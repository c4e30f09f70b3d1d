/*
 * Shared stateless dialog button handler, reached through the single instance field, that
 * dismisses the dialog and does nothing else.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class HomeDismissListener
        implements DialogInterface.OnClickListener {
    public static final HomeDismissListener instance = new HomeDismissListener();

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
    }
}
