/*
 * Show listener for the payment success dialog, holding the dialog and the PaymentCallback2 whose
 * activity provides the resources.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valvobex.valvobex.R;

/**
 * Sets the negative button color in onShow because the dialog's buttons can only be reached once
 * it is shown.
 */
public final class PaymentSuccessDialogShowListener implements DialogInterface.OnShowListener {
    public final PaymentCallback2 host;
    public final AlertDialog dialog;

    public PaymentSuccessDialogShowListener(PaymentCallback2 host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        PaymentCallback2 host = this.host;
        AlertDialog alertDialog = this.dialog;
        // Uses dark_blue, whereas the payment error dialog's listener gives the same button
        // last_green; the interface argument to onShow is unused.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(host.activity.getResources().getColor(R.color.dark_blue));
    }
}
