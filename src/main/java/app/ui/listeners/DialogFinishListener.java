/*
 * Dismisses the dialog on a button press, then finishes the activity held by the PaymentCallback2
 * host, which closes that screen.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DialogFinishListener implements DialogInterface.OnClickListener {
    public final PaymentCallback2 host;

    public DialogFinishListener(PaymentCallback2 host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        host.activity.finish();
    }
}
