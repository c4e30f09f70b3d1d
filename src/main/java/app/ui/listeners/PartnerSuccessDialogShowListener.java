/*
 * Show listener for the partner request's success dialog; it holds the dialog and the
 * PartnerRequestCallback whose activity supplies the colour resource.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valvobex.valvobex.R;

public final class PartnerSuccessDialogShowListener implements DialogInterface.OnShowListener {

    public final PartnerRequestCallback host;
    public final AlertDialog dialog;

    public PartnerSuccessDialogShowListener(PartnerRequestCallback host, AlertDialog dialog) {
        // The dialog is stored because onShow colours this stored reference, not the
        // DialogInterface passed to it.
        this.host = host;
        this.dialog = dialog;
    }

    /**
     * Colours the negative (-2) button from the callback's activity resources. This must happen on
     * show, once the buttons exist.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dialog.getButton(-2).setTextColor(host.activity.getResources().getColor(R.color.last_green));
    }
}
