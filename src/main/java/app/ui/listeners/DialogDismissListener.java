/*
 * Dialog button handler that closes the dialog and then finishes the activity held by the given
 * PaymentCallback.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import java.util.Objects;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final PaymentCallback dialogHost;

    public DialogDismissListener(PaymentCallback dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PaymentCallback hostClass = dialogHost;
        // A missing callback fails here with NullPointerException, before the dialog is dismissed.
        Objects.requireNonNull(hostClass);
        dialogInterface.dismiss();
        hostClass.activity.finish();
    }
}
