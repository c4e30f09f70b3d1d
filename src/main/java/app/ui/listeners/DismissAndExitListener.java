/*
 * Dialog button handler that dismisses the dialog and then leaves the activity held by the given
 * PartnerRequestCallback, first through back navigation and then by finishing it.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DismissAndExitListener implements DialogInterface.OnClickListener {
    public final PartnerRequestCallback host;

    public DismissAndExitListener(PartnerRequestCallback host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.host.activity.onBackPressed();
        this.host.activity.finish();
    }
}
