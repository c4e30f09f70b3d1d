/*
 * Recolors the negative button of an alert dialog once the dialog is shown, using the host
 * activity's resources.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valvobex.valvobex.R;

public final class NegativeButtonColorListener implements DialogInterface.OnShowListener {
    public final PaymentCallback host;
    public final AlertDialog dialog;

    public NegativeButtonColorListener(PaymentCallback host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        PaymentCallback host = this.host;
        AlertDialog alertDialog = this.dialog;
        // The dialog's buttons exist only after it is shown, which is why the color is set in
        // onShow rather than when the dialog is built.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(host.activity.getResources().getColor(R.color.dark_blue));
    }
}
