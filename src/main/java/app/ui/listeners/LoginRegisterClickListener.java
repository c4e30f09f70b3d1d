/*
 * Opens the Register screen from LoginActivity on click; LoginActivity is not finished, so back
 * returns to it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.valvobex.valvobex.ui.activities.Register;

import java.util.Objects;

public final class LoginRegisterClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginRegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginActivity a = this.activity;
        // requireNonNull runs before the intent argument is built, so a missing activity fails at
        // once.
        Objects.requireNonNull(a)
                .startActivity(new Intent(a, Register.class));
    }
}
