/*
 * Reaches the screen through the ChangePasswordCallback it was built with, and uses that
 * callback's activity both to start the login and to be finished.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvobex.valvobex.ui.activities.LoginActivity;

/**
 * "Ok" of the "password updated" dialog: ends the session and opens the login, where the new
 * password is used.
 */
public final class LogoutDialogClickListener implements DialogInterface.OnClickListener {
    public final ChangePasswordCallback callback;

    public LogoutDialogClickListener(ChangePasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the activity under it is finished.
        dialog.dismiss();
        Intent intent = new Intent(callback.activity, LoginActivity.class);
        // The same "logOut" flag that the menu logout entries send.
        intent.putExtra("logOut", true);
        callback.activity.startActivity(intent);
        callback.activity.finish();
    }
}
