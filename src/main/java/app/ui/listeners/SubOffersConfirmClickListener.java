/*
 * Confirms an order from the SubOffers dialog: it closes the dialog, clears dialogShowing, and
 * passes addCommand a request built from offerId, the partialPay flag and the selection that
 * buildSelection derives from offerList.
 */
package app.ui.listeners;

import android.view.View;

import app.api.model.AddCommandRequest;
import com.valvobex.valvobex.ui.activities.SubOffers;
import androidx.appcompat.app.AlertDialog;

public final class SubOffersConfirmClickListener implements View.OnClickListener {
    public final SubOffers activity;
    public final AlertDialog dialog;

    public SubOffersConfirmClickListener(SubOffers activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SubOffers a = this.activity;
        // The flag is cleared and the dialog dismissed before the request is built, so both happen
        // even if building or sending it throws.
        a.dialogShowing = false;
        dialog.dismiss();
        // partialPay is sent as 1 when true and 0 otherwise.
        a.addCommand(
                new AddCommandRequest(
                        "uidd",
                        "1",
                        "1.6",
                        "Esp\u00e8ce",
                        a.partialPay ? 1 : 0,
                        a.offerId,
                        a.buildSelection(a.offerList)
                )
        );
    }
}
