/*
 * Sets up the login screen: it binds the views, prepares a Google sign-in client that asks for the
 * email, logs out first when requested, and attaches listeners that each hold this activity. The
 * Google sign-in result comes back through onActivityResult, and the Facebook profile through
 * FacebookSignInCallback. Social logins go through processLogin, which records loginState before
 * posting the register request, so LoginResponseCallback, which holds this activity, sees the mode
 * in use. onLoginSuccess then picks the next screen and closes this one. The public fields are the
 * state this activity shares with its listeners and callbacks.
 */
package com.valvobex.valvobex.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.valvobex.valvobex.R;

import app.api.model.RegisterProcessRequest;
import app.ui.binding.LoginBinding;
import app.ui.listeners.ClearPrefsListener;
import app.ui.listeners.GoogleSignInCallback;
import app.ui.listeners.GoogleSignInClickListener;
import app.ui.listeners.LoginClickListener;
import app.ui.listeners.LoginEditorActionListener;
import app.ui.listeners.LoginEmailFocusListener;
import app.ui.listeners.LoginForgotListener;
import app.ui.listeners.FacebookLogoutCallback;
import app.ui.listeners.LoginRegisterClickListener;
import app.ui.listeners.FacebookSignInCallback;
import app.ui.listeners.LoginResponseCallback;
import app.ui.listeners.LoginRetryListener;
import app.ui.listeners.LoginTokenListener;
import app.ui.listeners.LoginPasswordFocusListener;
import network.ApiClient;

/**
 * Login screen by email and password. The "logOut" extra ends the saved session.
 */
public class LoginActivity extends AppCompatActivity {
    public LoginBinding binding;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    /**
     * Both flags start false, so the form counts as invalid until something sets them.
     */
    public boolean isEmailValid = false;
    public boolean isPasswordValid = false;
    /** The login mode passed to onLoginSuccess: "1" email, "2" Google, "3" Facebook. */
    public String loginState = "1";
    public GoogleSignInClient googleSignInClient;
    /** The device's Firebase push token. */
    public String firebaseToken;
    /** The Google account's photo, sent as photo_path. */
    public String photoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        binding = new LoginBinding(findViewById(R.id.login_root), findViewById(R.id.forgotButton),
                findViewById(R.id.registerButton), findViewById(R.id.loginButton),
                findViewById(R.id.proxyLoginButton), findViewById(R.id.emailInput),
                findViewById(R.id.passwordInput), findViewById(R.id.facebookLoginButton),
                findViewById(R.id.logo), findViewById(R.id.googleButton),
                findViewById(R.id.emailLayout), findViewById(R.id.passwordLayout),
                findViewById(R.id.termsButton), findViewById(R.id.helpButton));
        prefs = getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);
        // DEFAULT_SIGN_IN together with requestEmail asks Google for the account's email along
        // with the basic profile.
        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        // This runs before any listener is attached, so the old session is gone before the user
        // can start a new login.
        if (getIntent().getBooleanExtra("logOut", false)) {
            logOut();
        }

        binding.emailInput.setOnFocusChangeListener(new LoginEmailFocusListener(this));
        binding.passwordInput.setOnFocusChangeListener(new LoginPasswordFocusListener(this));
        binding.passwordInput.setOnEditorActionListener(new LoginEditorActionListener(this));
        binding.loginButton.setOnClickListener(new LoginClickListener(this));
        binding.proxyLoginButton.setOnClickListener(new LoginRetryListener(this));
        binding.forgotButton.setOnClickListener(new LoginForgotListener(this));
        binding.registerButton.setOnClickListener(new LoginRegisterClickListener(this));
        binding.googleButton.setOnClickListener(new GoogleSignInClickListener(this));
        // The button only acts when a Facebook token is already current; otherwise the click does
        // nothing.
        binding.facebookLoginButton.setOnClickListener(v -> requestFacebookProfile());
        // Opens AboutCguActivity with the cgu extra set to true.
        binding.termsButton.setOnClickListener(v -> startActivity(new Intent(this, AboutCguActivity.class).putExtra("cgu", true)));
        // The instance ID arrives later through LoginTokenListener, so it is not available yet
        // when onCreate returns.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new LoginTokenListener(this));
    }

    /** Result of Google sign-in (code 100): GoogleSignInCallback reads the account obtained. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code only reach super.
        if (requestCode == 100) {
            GoogleSignIn.getSignedInAccountFromIntent(data).addOnCompleteListener(new GoogleSignInCallback(this));
        }
    }

    /**
     * Login through a social network ({@code state} "2" for Google, "3" for Facebook): auth/register
     * signs the account up, or in if it already exists, and the response takes the email login's path.
     */
    public void processLogin(RegisterProcessRequest request, String state) {
        // The mode is set before the request so that it is already in place when
        // LoginResponseCallback runs.
        loginState = state;
        ApiClient.getApiService().register(request).enqueue(new LoginResponseCallback(this));
    }

    /** An open Facebook session (current token) asks Graph for the profile, read by FacebookSignInCallback. */
    private void requestFacebookProfile() {
        AccessToken facebookToken = AccessToken.getCurrentAccessToken();
        if (facebookToken != null) {
            // executeAsync runs the Graph call in the background, and FacebookSignInCallback
            // receives the result.
            GraphRequest.newMeRequest(facebookToken, new FacebookSignInCallback(this)).executeAsync();
        }
    }

    /** Clears the saved session and signs out of Google and Facebook. */
    private void logOut() {
        // clear() removes every saved value, not only the token, and apply() writes the change
        // asynchronously.
        editor = prefs.edit();
        editor.clear();
        editor.apply();
        // Passing the activity to addOnCompleteListener ties ClearPrefsListener to this activity's
        // lifecycle.
        googleSignInClient.signOut().addOnCompleteListener(this, new ClearPrefsListener(this));
        AccessToken facebookToken = AccessToken.getCurrentAccessToken();
        if (facebookToken != null) {
            // A DELETE on /me/permissions/ revokes the app's Facebook permissions rather than just
            // ending the local session, and the result goes to FacebookLogoutCallback.
            new GraphRequest(facebookToken, "/me/permissions/", null, HttpMethod.DELETE,
                    new FacebookLogoutCallback(this)).executeAsync();
        }
    }

    /**
     * After a successful login: a first login goes through the choice of interests and then the
     * profile (as after sign-up), otherwise home opens.
     */
    public void onLoginSuccess(String state, int userId, boolean firstLogin) {
        // firstLogin picks the next screen and is passed on as isNewUser; for example, true opens
        // CategoriesActivity with isNewUser true. finish() then removes login, so Back does not
        // return to it.
        startActivity(new Intent(this, firstLogin ? CategoriesActivity.class : HomeActivity.class).putExtra("isNewUser", firstLogin));
        finish();
    }
}
