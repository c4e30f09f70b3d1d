/*
 * Show listener that recolours the negative button of the AlertDialog given at construction to
 * last_green, reading resources through the owner callback's HomeActivity.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.HomeActivity;

public final class AlertDialogShowListener
        implements DialogInterface.OnShowListener {
    public final HomeActivity.PointsCallback owner;
    public final AlertDialog dialog;

    public AlertDialogShowListener(final HomeActivity.PointsCallback owner, final AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The dialog's buttons can be fetched only after it has been shown, so the colour is set
        // from this show hook.
        this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(owner.getHomeActivity().getResources().getColor(R.color.last_green));
    }
}
