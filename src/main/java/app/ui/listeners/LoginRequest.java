package app.ui.listeners;

import com.valvobex.valvobex.ui.activities.LoginActivity;

/**
 * Holds the login inputs; the constructor sets only the activity.
 */
public class LoginRequest implements e.c.u.d_2 {
    public final LoginActivity activity;
    public String code;
    public String phone;
    public String email;
    public String password;

    public LoginRequest(LoginActivity activity) {
        this.activity = activity;
    }
}
