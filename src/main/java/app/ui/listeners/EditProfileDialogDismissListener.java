/*
 * Closes any dialog whose button it is attached to.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class EditProfileDialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final EditProfileDialogDismissListener instance =
            new EditProfileDialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
