package com.valvobex.valvobex.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valvobex.valvobex.R;

import app.ui.binding.ProfileFormBinding;
import app.ui.listeners.ForgotPasswordOptionsMenuListener;
import app.ui.listeners.ForgotPasswordSubmitClickListener;

/**
 * Mot de passe oublié : l'email saisi est envoyé à auth/forget_pwd, puis l'écran de connexion
 * revient.
 */
public class ForgotPassword extends AppCompatActivity {
    public ProfileFormBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        binding = new ProfileFormBinding(findViewById(R.id.forgot_root), null, findViewById(R.id.submitButton),
                null, findViewById(R.id.emailEdit), null, null, null, findViewById(R.id.loader),
                findViewById(R.id.emailLayout));
        binding.submitButton.setOnClickListener(new ForgotPasswordSubmitClickListener(this));
        findViewById(R.id.options_menu_home).setOnClickListener(new ForgotPasswordOptionsMenuListener(this));
    }
}
