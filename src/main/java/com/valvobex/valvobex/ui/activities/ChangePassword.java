/*
 * Holds the password change form. onCreate inflates the view binding and attaches a focus listener
 * to each of the three fields, an editor action listener to the confirmation field, and click
 * listeners to save and back. The three validity flags are the state those listeners share with
 * the screen.
 */
package com.valvobex.valvobex.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ActivityChangePasswordBinding;
import app.ui.listeners.ChangePasswordBackListener;
import app.ui.listeners.ChangePasswordClickListener;
import app.ui.listeners.ChangePasswordConfirmFocusListener;
import app.ui.listeners.ChangePasswordEditorActionListener;
import app.ui.listeners.ChangePasswordFocusListener;
import app.ui.listeners.ChangePasswordCurrentFocusListener;

/**
 * Password change: each field is checked when it loses focus; sending (update_password) waits
 * for all three to be valid.
 */
public class ChangePassword extends AppCompatActivity {
    public ActivityChangePasswordBinding binding;
    public SharedPreferences prefs;
    /** Current password, new password and confirmation are valid. */
    public boolean currentPasswordValid, newPasswordValid, isConfirmValid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        // The binding's root becomes the content view, so the binding's fields refer to the views
        // on screen.
        setContentView(binding.getRoot());
        prefs = getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);

        binding.passwordInput.setOnFocusChangeListener(new ChangePasswordCurrentFocusListener(this));
        binding.passwordEdit.setOnFocusChangeListener(new ChangePasswordFocusListener(this));
        binding.confirmPasswordInput.setOnFocusChangeListener(new ChangePasswordConfirmFocusListener(this));
        binding.confirmPasswordInput.setOnEditorActionListener(new ChangePasswordEditorActionListener(this));
        // The three validity flags start false, as Java boolean fields do, until something sets
        // them.
        binding.saveButton.setOnClickListener(new ChangePasswordClickListener(this));
        binding.backButton.setOnClickListener(new ChangePasswordBackListener(this));
    }
}
