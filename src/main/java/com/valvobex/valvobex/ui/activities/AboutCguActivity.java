/*
 * Shows either the terms or the about text in a web view. onCreate builds the view holder, reads
 * the cgu flag, sets the title and sends one request, whose reply CguCallback renders.
 * AboutCguBackListener handles the back button.
 */
package com.valvobex.valvobex.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valvobex.valvobex.R;

import app.ui.binding.WebContentBinding;
import app.ui.listeners.AboutCguBackListener;
import app.ui.listeners.CguCallback;
import network.ApiClient;

/**
 * One screen for two texts: with the "cgu" extra the terms and conditions (get_cgu), without it
 * "About us" (get_about_us).
 */
public class AboutCguActivity extends AppCompatActivity {
    public WebContentBinding binding;
    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_cgu);
        // The two null arguments leave those holder slots empty for this layout.
        binding = new WebContentBinding(findViewById(R.id.about_root), findViewById(R.id.back_menu), null,
                findViewById(R.id.fragment_title), null, findViewById(R.id.progress), findViewById(R.id.webView));
        prefs = getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);
        binding.backButton.setOnClickListener(new AboutCguBackListener(this));
        boolean cgu = getIntent().getBooleanExtra("cgu", false);
        binding.titleView.setText(cgu ? "Conditions générales d'utilisation" : "À propos");
        // The header is the token type, "FreeWiApiService " by default, followed by the access
        // token. Both requests send the same value.
        String token = prefs.getString("TOKEN_TYPE", "FreeWiApiService ") + prefs.getString("ACCESS_TOKEN", "");
        (cgu ? ApiClient.getApiService().getCGU(token) : ApiClient.getApiService().getAboutUs(token))
                .enqueue(new CguCallback(this));
    }
}
