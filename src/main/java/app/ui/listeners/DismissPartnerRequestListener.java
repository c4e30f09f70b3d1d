/*
 * Button handler for the partner-request dialog that closes it on any button. The implicit public
 * constructor still allows instances other than the shared one.
 */
package app.ui.listeners;

import android.content.DialogInterface;

/**
 * Single shared instance with no state; every button only closes the dialog.
 */
public final class DismissPartnerRequestListener implements DialogInterface.OnClickListener {
    public static final DismissPartnerRequestListener instance = new DismissPartnerRequestListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
