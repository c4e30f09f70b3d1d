/*
 * Dialog button handler tied to a RechargeCallback that dismisses the dialog and then finishes the
 * callback's activity.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final   class FinishActivityListener implements DialogInterface.OnClickListener {
     public final RechargeCallback owner;


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RechargeCallback callback = this.owner;
        // Dismissed before finish() so the dialog is no longer showing when its activity is torn
        // down.
        dialog.dismiss();
        callback.activity.finish();
    }

    public FinishActivityListener(RechargeCallback owner) {
        this.owner = owner;
    }
}
