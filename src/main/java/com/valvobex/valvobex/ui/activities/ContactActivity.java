/*
 * Builds the contact screen by wiring a binding from views found in the layout, attaching one
 * listener per button, and then requesting the contact data. Every listener and ContactCallback is
 * given this activity, so they work through its public fields: binding, prefs and contact. The
 * request is sent even when the network check fails, because the offline dialog only tells the
 * user and does not return early. getFacebookPageUrl is a helper that turns a page URL into a link
 * for the installed app, with the plain URL as the fallback.
 */
package com.valvobex.valvobex.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;

import app.model.Contact;
import app.ui.binding.ActivityContactBinding;
import app.ui.listeners.ContactBackListener;
import app.ui.listeners.ContactCallListener;
import app.ui.listeners.ContactCallback;
import app.ui.listeners.ContactEmailListener;
import app.ui.listeners.ContactSiteListener;
import app.ui.listeners.ContactDialogShowListener;
import app.ui.listeners.DismissContactListener;
import app.ui.listeners.OpenFacebookContactListener;
import app.ui.listeners.OpenInstagramContactListener;
import app.ui.listeners.OpenMapsListener;
import network.ApiClient;

/**
 * Contact us: address, email and phone read by get_contact, and the call, email, website,
 * Facebook, Instagram and map buttons.
 */
public class ContactActivity extends AppCompatActivity {
    public static int state;
    public ActivityContactBinding binding;
    public SharedPreferences prefs;
    /** The contact received; until it comes, the buttons do nothing. */
    public Contact contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        // Only the root and the email, phone and address text views are passed in, and every other
        // slot is null, so any code that reads another field of this binding gets null.
        binding = new ActivityContactBinding(findViewById(R.id.contact_root), null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, findViewById(R.id.emailText),
                findViewById(R.id.phoneText), findViewById(R.id.addressText), null, null, null, null, null);
        // This is the same preferences file the other screens use, and it supplies the token type
        // and access token for the request below.
        prefs = getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);
        findViewById(R.id.back_menu).setOnClickListener(new ContactBackListener(this));
        findViewById(R.id.callButton).setOnClickListener(new ContactCallListener(this));
        findViewById(R.id.emailButton).setOnClickListener(new ContactEmailListener(this));
        findViewById(R.id.siteButton).setOnClickListener(new ContactSiteListener(this));
        findViewById(R.id.facebookButton).setOnClickListener(new OpenFacebookContactListener(this));
        findViewById(R.id.instagramButton).setOnClickListener(new OpenInstagramContactListener(this));
        findViewById(R.id.mapButton).setOnClickListener(new OpenMapsListener(this));

        // The dialog does not stop anything: the request further down is still enqueued, and
        // ContactCallback deals with its outcome.
        if (!MyApplication.isNetworkAvailable(this)) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage(getResources().getString(R.string.v_rifiez_la_connexion_internet_svp))
                    .setNegativeButton("Ok", DismissContactListener.INSTANCE).create();
            // The show listener is set before show() so that it is already attached when the
            // dialog first appears, and it is given the dialog as well as the activity.
            dialog.setOnShowListener(new ContactDialogShowListener(this, dialog));
            dialog.show();
        }
        // The header value is the token type followed directly by the access token, with no
        // separator added here, and the default type is used when none is saved.
        ApiClient.getApiService().getContact(prefs.getString("TOKEN_TYPE", "FreeWiApiService ")
                + prefs.getString("ACCESS_TOKEN", "")).enqueue(new ContactCallback(this));
    }

    /** The URL that opens the page in the Facebook app, or the page itself. */
    public String getFacebookPageUrl(Context context, String pageUrl) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // If the queried package is not installed, NameNotFoundException sends control to the
            // catch and the page URL is returned unchanged.
            int versionCode = packageManager.getPackageInfo("com.facebook.orca", 0).versionCode;
            // Version codes at or above this threshold get the facewebmodal form that wraps the
            // whole URL, and lower ones get the page form.
            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + pageUrl;
            } else {
                // Everything from index 25 of pageUrl onward is kept, so pageUrl must be at least
                // 25 characters long or substring throws.
                return "fb://page/" + pageUrl.substring(25);
            }
        } catch (PackageManager.NameNotFoundException e) {
            return pageUrl;
        }
    }
}
