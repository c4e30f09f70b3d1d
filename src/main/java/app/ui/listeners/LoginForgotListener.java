/*
 * Opens the ForgotPassword screen from the login screen on click, leaving the login screen on the
 * back stack so back returns to it. requireNonNull throws NullPointerException at click time if
 * the listener was built without an activity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.ForgotPassword;
import com.valvobex.valvobex.ui.activities.LoginActivity;

import java.util.Objects;

public final class LoginForgotListener implements View.OnClickListener {
    public final LoginActivity loginScreen;

    public LoginForgotListener(LoginActivity loginScreen) {
        this.loginScreen = loginScreen;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = loginScreen;
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, ForgotPassword.class));
    }
}
