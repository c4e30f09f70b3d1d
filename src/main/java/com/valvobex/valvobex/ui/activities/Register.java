/*
 * Account creation form. onCreate binds the views and wires each field's focus listener plus the
 * submit, back, menu, terms and photo listeners; every listener gets the activity, so the public
 * validity flags, gender, photoPath and firebaseToken are their shared state. It also starts an
 * asynchronous Firebase instance-id request whose listener receives the activity. The photo path
 * arrives in two steps: a storage permission grant under request code 105, then the cropper's
 * result in onActivityResult.
 */
package com.valvobex.valvobex.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.valvobex.valvobex.R;

import app.ui.binding.RegistrationFormViews;
import app.ui.listeners.RegisterEditorActionListener;
import app.ui.listeners.RegisterEmailFocusListener;
import app.ui.listeners.FirebaseTokenListener;
import app.ui.listeners.RegisterFirstNameFocusListener;
import app.ui.listeners.PasswordFocusListener;
import app.ui.listeners.RegisterBackClickListener;
import app.ui.listeners.RegisterNameFocusListener;
import app.ui.listeners.RegisterPasswordFocusListener;
import app.ui.listeners.RegisterPhoneFocusListener;
import app.ui.listeners.RegisterPopupListener;
import app.ui.listeners.RegisterStorageListener;
import app.ui.listeners.RegisterSubmitListener;
import app.ui.listeners.RegisterTermsListener;

/**
 * Account creation: each field is checked on focus loss, sending goes through
 * RegisterSubmitListener, then the push token is sent and the interests screen opens.
 */
public class Register extends AppCompatActivity {
    public RegistrationFormViews binding;
    public SharedPreferences prefs;
    /**
     * The seven flags start false, and this class never sets them.
     */
    public boolean lastNameValid = false;
    public boolean firstNameValid = false;
    public boolean phoneValid = false;
    public boolean emailValid = false;
    public boolean passwordValid = false;
    public boolean confirmValid = false;
    public boolean cguValid = false;
    /** "Homme" or "Femme", set on sending. */
    public String gender;
    /** The chosen photo's path, sent as photo_path (null without a photo). */
    public String photoPath;
    /** The Firebase push token, sent by refresh_token after sign-up. */
    public String firebaseToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // The arguments are positional, so their order must follow the RegistrationFormViews
        // constructor. Swapping two views of the same type still compiles but wires the wrong
        // field.
        binding = new RegistrationFormViews(findViewById(R.id.register_root), findViewById(R.id.back_menu),
                findViewById(R.id.submitButton), findViewById(R.id.firstName), findViewById(R.id.lastName),
                findViewById(R.id.emailInput), findViewById(R.id.progressBar), findViewById(R.id.firstNameLayout),
                findViewById(R.id.lastNameLayout), findViewById(R.id.emailLayout), findViewById(R.id.phone),
                findViewById(R.id.phoneLayout), findViewById(R.id.password), findViewById(R.id.passwordLayout),
                findViewById(R.id.confirmPassword), findViewById(R.id.confirmPasswordLayout),
                findViewById(R.id.maleRadio), findViewById(R.id.femaleRadio), findViewById(R.id.cguCheckBox));
        prefs = getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);

        binding.lastName.setOnFocusChangeListener(new RegisterNameFocusListener(this));
        binding.firstName.setOnFocusChangeListener(new RegisterFirstNameFocusListener(this));
        binding.phone.setOnFocusChangeListener(new RegisterPhoneFocusListener(this));
        binding.emailInput.setOnFocusChangeListener(new RegisterEmailFocusListener(this));
        binding.password.setOnFocusChangeListener(new PasswordFocusListener(this));
        binding.confirmPassword.setOnFocusChangeListener(new RegisterPasswordFocusListener(this));
        // The confirmation field gets both a focus listener and a keyboard action listener, so
        // both leaving the field and pressing the IME action are handled.
        binding.confirmPassword.setOnEditorActionListener(new RegisterEditorActionListener(this));
        binding.cguCheckBox.setOnCheckedChangeListener(new RegisterTermsListener(this));
        binding.submitButton.setOnClickListener(new RegisterSubmitListener(this));
        binding.backButton.setOnClickListener(new RegisterBackClickListener(this));
        findViewById(R.id.options_menu_home).setOnClickListener(new RegisterPopupListener(this));
        findViewById(R.id.photo).setOnClickListener(new RegisterStorageListener(this));
        // The instance id arrives later in FirebaseTokenListener. Until it does, firebaseToken is
        // still null.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new FirebaseTokenListener(this));
    }

    /** Permission granted: the cropper picks the profile photo (result under code 203). */
    public void onStoragePermissionGranted() {
        // The cropper is started with CropImage's own request code, which is the code
        // onActivityResult matches on.
        startActivityForResult(new Intent(this, CropImageActivity.class), CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 105 with a granted first result continues. A denial, or an empty
        // grantResults from a cancelled request, does nothing, so no photo is picked.
        if (requestCode == 105 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onStoragePermissionGranted();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop or null data leaves photoPath as it was, so an earlier choice is kept.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            CropImage.ActivityResult result = data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
            if (result != null && result.getUri() != null) {
                // This keeps the URI's string form, not a resolved file system path.
                photoPath = result.getUri().toString();
            }
        }
    }
}
