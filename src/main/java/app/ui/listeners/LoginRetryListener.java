/*
 * Retries login by disabling the proxy button and then clicking the login button in code, which
 * runs that button's click listener immediately.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.LoginActivity;

public final class LoginRetryListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginRetryListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.proxyLoginButton.setEnabled(false);
        activity.binding.loginButton.performClick();
    }
}
