package app.ui.listeners;

import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.facebook.GraphRequest;

/**
 * Holds the login inputs; the constructor sets only the activity.
 */
public class LoginRequest implements GraphRequest.GraphJSONObjectCallback {
    public final LoginActivity activity;
    public String code;
    public String phone;
    public String email;
    public String password;

    public LoginRequest(LoginActivity activity) {
        this.activity = activity;
    }
}
