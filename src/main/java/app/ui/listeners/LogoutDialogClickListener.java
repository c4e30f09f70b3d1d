package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvobex.valvobex.ui.activities.LoginActivity;

/**
 * "Ok" du dialogue « mot de passe mis à jour » : ferme la session et ouvre la connexion, où le
 * nouveau mot de passe sert.
 */
public final class LogoutDialogClickListener implements DialogInterface.OnClickListener {
    public final ChangePasswordCallback callback;

    public LogoutDialogClickListener(ChangePasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(callback.activity, LoginActivity.class);
        intent.putExtra("logOut", true);
        callback.activity.startActivity(intent);
        callback.activity.finish();
    }
}
