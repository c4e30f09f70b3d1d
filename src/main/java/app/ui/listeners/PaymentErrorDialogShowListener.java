/*
 * Show listener for the payment error dialog. When the dialog appears, it sets the negative
 * button's text to last_green, taken from the resources of the activity held by PaymentCallback2.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valvobex.valvobex.R;

public final class PaymentErrorDialogShowListener implements DialogInterface.OnShowListener {
    public final PaymentCallback2 host;
    public final AlertDialog dialog;

    /**
     * Both arguments are kept so that onShow can reach the button and the resources; the interface
     * given to onShow goes unused.
     */
    public PaymentErrorDialogShowListener(PaymentCallback2 host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    /**
     * Runs only once the dialog is shown, because AlertDialog buttons exist only after that;
     * coloring the button earlier would hit a null button.
     */
    @Override
    public final void onShow(DialogInterface it) {
        PaymentCallback2 owner = this.host;
        AlertDialog shownDialog = this.dialog;

        shownDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(owner.activity.getResources().getColor(R.color.last_green));
    }
}
