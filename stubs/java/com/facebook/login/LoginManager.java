// Stand-in for the Facebook SDK's LoginManager: logging out clears the current AccessToken.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    LoginManager() {}

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
        // Profile is not cleared, unlike the SDK.
        AccessToken.setCurrentAccessToken(null);
    }
}
