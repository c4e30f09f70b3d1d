/*
 * Sets the negative button text of an offer details dialog to dark blue once the dialog is shown.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;

public final class OfferDetailsDialogShowListener implements DialogInterface.OnShowListener {
    public final OfferDetailsActivity activity;
    public final AlertDialog dialog;

    public OfferDetailsDialogShowListener(OfferDetailsActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The colour must be set on show, because AlertDialog buttons do not exist before that.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Uses the stored dialog, not the dialogInterface argument, to reach the button; the two
        // are expected to be the same dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.dark_blue));
    }
}
