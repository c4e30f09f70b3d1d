/*
 * Confirms the sub-offer dialog: it closes the dialog and submits an add-command request built
 * from the activity's current offer, payment choice and selection.
 */
package app.ui.listeners;

import android.view.View;

import app.api.model.AddCommandRequest;

import com.valvobex.valvobex.ui.activities.SubOffers;
import androidx.appcompat.app.AlertDialog;

public final class SubOffersConfirmListener implements View.OnClickListener {
    public final SubOffers activity;
    public final AlertDialog dialog;

    public SubOffersConfirmListener(SubOffers activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The flag is cleared before the dialog is dismissed, so the activity sees no dialog open
        // when the request goes out.
        activity.dialogShowing = false;
        dialog.dismiss();
        // partialPay is sent as 1 or 0. The first four request values are fixed strings.
        activity.addCommand(new AddCommandRequest("uidd", "1", "1.6", "En ligne", activity.partialPay ? 1 : 0, activity.offerId, activity.buildSelection(activity.offerList)));
    }
}
