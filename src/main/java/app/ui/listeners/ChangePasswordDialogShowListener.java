/*
 * Show listener for the change-password dialog. It colors the dialog's negative button dark blue,
 * using resources from the controller's activity. It must be registered on the same dialog it
 * holds, before show() is called.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valvobex.valvobex.R;

import java.util.Objects;

/**
 * Recolors the negative button of the change-password dialog once it is shown.
 */
public final class ChangePasswordDialogShowListener implements AlertDialog.OnShowListener {

    public final ChangePasswordCallback dialogController;
    public final AlertDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ChangePasswordCallback dialogController = this.dialogController;
        AlertDialog dialog = this.dialog;
        // Throws NullPointerException when no controller was passed, before any button is touched.
        Objects.requireNonNull(dialogController);
        // Dialog buttons exist only after show(), which is why the color is set from this
        // callback.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(dialogController.activity.getResources().getColor(R.color.dark_blue));
    }

    public ChangePasswordDialogShowListener(ChangePasswordCallback dialogController, AlertDialog dialog) {
        this.dialogController = dialogController;
        this.dialog = dialog;
    }

}
