/*
 * When the given dialog is shown, sets the text color of its negative button to dark_blue from the
 * EditProfile activity's resources.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.EditProfile;

import java.util.Objects;

public final class EditProfileDialogListener implements DialogInterface.OnShowListener {

    public final EditProfile activity;
    public final AlertDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Context context = activity;
        // Fails fast with NullPointerException if the listener was built with a null activity.
        Objects.requireNonNull(context);
        // AlertDialog buttons exist only once the dialog is shown, which is why this runs in
        // onShow; the dialog must have a negative button.
        final Button secondButton =
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        secondButton.setTextColor(context.getResources().getColor(R.color.dark_blue));
    }

    public EditProfileDialogListener(EditProfile activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
