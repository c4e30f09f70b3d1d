/*
 * Styles the home points dialog once it appears. It holds the activity, for its resources, and the
 * dialog whose button is recoloured.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.HomeActivity;

public final class HomePointsDialogShowListener implements DialogInterface.OnShowListener {

    public final HomeActivity activity;
    /**
     * Must be the dialog this listener is registered on, because getButton is called on this
     * reference and not on the argument to onShow.
     */
    public final AlertDialog dialog;

    public HomePointsDialogShowListener(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Runs on show, because the buttons exist only then. The negative button is coloured
     * last_green.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.last_green));
    }
}
