/*
 * Show listener for the partner request's error dialog. It recolours the negative button once the
 * dialog appears, taking the colour from the resources of the activity held by
 * PartnerRequestCallback.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valvobex.valvobex.R;

public final class PartnerErrorDialogShowListener implements DialogInterface.OnShowListener {
    public final PartnerRequestCallback host;

    public final AlertDialog dialog;

    public PartnerErrorDialogShowListener(PartnerRequestCallback host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(this.host.activity.getResources().getColor(R.color.last_green));
    }
}
