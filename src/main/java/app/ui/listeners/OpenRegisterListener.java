/*
 * Opens the Register screen from the login screen. The login activity is not finished, so it stays
 * beneath the new screen.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.valvobex.valvobex.ui.activities.Register;

public final class OpenRegisterListener implements View.OnClickListener {
    public final LoginActivity activity;

    public OpenRegisterListener(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Activity login = this.activity;

        // No extras are passed to Register.
        login.startActivity(new Intent(login, Register.class));
    }
}
