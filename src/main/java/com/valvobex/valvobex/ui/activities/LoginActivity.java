package com.valvobex.valvobex.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvobex.valvobex.R;

import app.ui.binding.LoginBinding;
import app.ui.listeners.LoginClickListener;
import app.ui.listeners.LoginEditorActionListener;
import app.ui.listeners.LoginEmailFocusListener;
import app.ui.listeners.LoginRetryListener;
import app.ui.listeners.PasswordFocusListener2;

/**
 * Écran de connexion par email et mot de passe. L'extra "logOut" ferme la session enregistrée.
 */
public class LoginActivity extends AppCompatActivity {
    public LoginBinding binding;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public boolean isEmailValid = false;
    public boolean isPasswordValid = false;
    /** Le mode de connexion transmis à onLoginSuccess : "1" email, "2" Google. */
    public String loginState = "1";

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
        if (getIntent().getBooleanExtra("logOut", false)) {
            logOut();
        }

        binding.emailInput.setOnFocusChangeListener(new LoginEmailFocusListener(this));
        binding.passwordInput.setOnFocusChangeListener(new PasswordFocusListener2(this));
        binding.passwordInput.setOnEditorActionListener(new LoginEditorActionListener(this));
        binding.loginButton.setOnClickListener(new LoginClickListener(this));
        binding.proxyLoginButton.setOnClickListener(new LoginRetryListener(this));
    }

    /** Efface la session enregistrée. */
    private void logOut() {
        editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Suite d'une connexion réussie : une première connexion passe par le choix des centres
     * d'intérêt, sinon l'accueil s'ouvre.
     */
    public void onLoginSuccess(String state, int userId, boolean firstLogin) {
        startActivity(new Intent(this, firstLogin ? CategoriesActivity.class : HomeActivity.class));
        finish();
    }
}
