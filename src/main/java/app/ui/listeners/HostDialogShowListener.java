package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valvobex.valvobex.R;

public final class HostDialogShowListener implements DialogInterface.OnShowListener {
    public final PartnerRequestCallback host;

    public final AlertDialog dialog;

    public HostDialogShowListener(PartnerRequestCallback host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(this.host.activity.getResources().getColor(R.color.last_green));
    }
}
