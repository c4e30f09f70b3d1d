/*
 * Show listener for ContactActivity's dialog. It recolors the negative button with the app's
 * dark_blue color, taken from the activity's resources.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.ContactActivity;

/**
 * Colors the negative button in onShow because AlertDialog only returns its buttons once the
 * dialog has been shown.
 */
public final  class ContactDialogShowListener implements DialogInterface.OnShowListener {
    public final ContactActivity activity;
    public final AlertDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ContactActivity activity = this.activity;
        AlertDialog dialog = this.dialog;
        // The dialogInterface argument is ignored and the stored dialog is the one recolored, so
        // the listener must be set on that same instance.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.dark_blue));
    }

    public ContactDialogShowListener(ContactActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
