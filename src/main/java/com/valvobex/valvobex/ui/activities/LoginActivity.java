package com.valvobex.valvobex.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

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
import app.ui.listeners.LoginLogoutCallback;
import app.ui.listeners.LoginRegisterClickListener;
import app.ui.listeners.LoginRequest;
import app.ui.listeners.LoginResponseCallback;
import app.ui.listeners.LoginRetryListener;
import app.ui.listeners.LoginTokenListener;
import app.ui.listeners.PasswordFocusListener2;
import network.ApiClient;

/**
 * Écran de connexion par email et mot de passe. L'extra "logOut" ferme la session enregistrée.
 */
public class LoginActivity extends AppCompatActivity {
    public LoginBinding binding;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public boolean isEmailValid = false;
    public boolean isPasswordValid = false;
    /** Le mode de connexion transmis à onLoginSuccess : "1" email, "2" Google, "3" Facebook. */
    public String loginState = "1";
    public GoogleSignInClient googleSignInClient;
    /** Le jeton push Firebase de l'appareil. */
    public String firebaseToken;
    /** La photo du compte Google, envoyée comme photo_path. */
    public String photoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        binding = new LoginBinding(findViewById(R.id.login_root), findViewById(R.id.forgotButton),
                findViewById(R.id.registerButton), findViewById(R.id.loginButton),
                findViewById(R.id.proxyLoginButton), findViewById(R.id.emailInput),
                findViewById(R.id.passwordInput), findViewById(R.id.facebookLoginButton),
                (ImageView) findViewById(R.id.logo), findViewById(R.id.googleButton),
                findViewById(R.id.emailLayout), findViewById(R.id.passwordLayout),
                findViewById(R.id.termsButton), findViewById(R.id.helpButton));
        prefs = getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);
        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        if (getIntent().getBooleanExtra("logOut", false)) {
            logOut();
        }

        binding.emailInput.setOnFocusChangeListener(new LoginEmailFocusListener(this));
        binding.passwordInput.setOnFocusChangeListener(new PasswordFocusListener2(this));
        binding.passwordInput.setOnEditorActionListener(new LoginEditorActionListener(this));
        binding.loginButton.setOnClickListener(new LoginClickListener(this));
        binding.proxyLoginButton.setOnClickListener(new LoginRetryListener(this));
        binding.forgotButton.setOnClickListener(new LoginForgotListener(this));
        binding.registerButton.setOnClickListener(new LoginRegisterClickListener(this));
        binding.googleButton.setOnClickListener(new GoogleSignInClickListener(this));
        binding.facebookLoginButton.setOnClickListener(v -> requestFacebookProfile());
        binding.termsButton.setOnClickListener(v -> startActivity(new Intent(this, AboutCguActivity.class).putExtra("cgu", true)));
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new LoginTokenListener(this));
    }

    /** Retour de la connexion Google (code 100) : GoogleSignInCallback lit le compte obtenu. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            GoogleSignIn.getSignedInAccountFromIntent(data).addOnCompleteListener(new GoogleSignInCallback(this));
        }
    }

    /**
     * Connexion par un réseau social ({@code state} "2" pour Google, "3" pour Facebook) : auth/register inscrit le
     * compte ou le connecte s'il existe déjà, et la réponse suit le chemin de la connexion par email.
     */
    public void processLogin(RegisterProcessRequest request, String state) {
        loginState = state;
        ApiClient.getApiService().register(request).enqueue(new LoginResponseCallback(this));
    }

    /** Une session Facebook ouverte (jeton courant) fait demander le profil à Graph par LoginRequest. */
    private void requestFacebookProfile() {
        AccessToken facebookToken = AccessToken.getCurrentAccessToken();
        if (facebookToken != null) {
            GraphRequest.newMeRequest(facebookToken, new LoginRequest(this)).executeAsync();
        }
    }

    /** Efface la session enregistrée et ferme les sessions Google et Facebook. */
    private void logOut() {
        editor = prefs.edit();
        editor.clear();
        editor.apply();
        googleSignInClient.signOut().addOnCompleteListener(this, new ClearPrefsListener(this));
        AccessToken facebookToken = AccessToken.getCurrentAccessToken();
        if (facebookToken != null) {
            new GraphRequest(facebookToken, "/me/permissions/", null, HttpMethod.DELETE,
                    new LoginLogoutCallback(this)).executeAsync();
        }
    }

    /**
     * Suite d'une connexion réussie : une première connexion passe par le choix des centres
     * d'intérêt puis le profil (comme après l'inscription), sinon l'accueil s'ouvre.
     */
    public void onLoginSuccess(String state, int userId, boolean firstLogin) {
        startActivity(new Intent(this, firstLogin ? CategoriesActivity.class : HomeActivity.class).putExtra("isNewUser", firstLogin));
        finish();
    }
}
