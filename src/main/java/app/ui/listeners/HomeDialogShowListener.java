/*
 * Recolors the negative button once the dialog is shown. It reads the stored dialog, not the
 * parameter, and does this in onShow because AlertDialog.getButton returns null before the dialog
 * is created.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.HomeActivity;

public final class HomeDialogShowListener implements DialogInterface.OnShowListener {
    public final HomeActivity activity;
    public final AlertDialog dialog;

    public HomeDialogShowListener(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(this.activity.getResources().getColor(R.color.last_green));
    }
}
