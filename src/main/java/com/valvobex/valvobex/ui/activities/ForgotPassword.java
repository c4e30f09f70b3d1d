/*
 * Builds the binding by hand from views found in the layout and gives this activity to the submit
 * and options-menu listeners, which carry out the rest of the screen's work.
 */
package com.valvobex.valvobex.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valvobex.valvobex.R;

import app.ui.binding.ActivityForgotPasswordBinding;
import app.ui.listeners.ForgotPasswordOptionsMenuListener;
import app.ui.listeners.ForgotPasswordSubmitClickListener;

/**
 * Forgotten password: the typed email is sent to auth/forget_pwd, then the login screen comes
 * back.
 */
public class ForgotPassword extends AppCompatActivity {
    public ActivityForgotPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Only the root, the submit button, the email field, the loader and the email layout are
        // passed in, and the other slots are null, so code that reads those fields of this binding
        // gets null.
        binding = new ActivityForgotPasswordBinding(findViewById(R.id.forgot_root), null, findViewById(R.id.submitButton),
                null, findViewById(R.id.emailEdit), null, null, null, findViewById(R.id.loader),
                findViewById(R.id.emailLayout));
        binding.submitButton.setOnClickListener(new ForgotPasswordSubmitClickListener(this));
        findViewById(R.id.options_menu_home).setOnClickListener(new ForgotPasswordOptionsMenuListener(this));
    }
}
