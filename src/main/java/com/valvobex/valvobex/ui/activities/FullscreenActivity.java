/*
 * Starts three independent things in onCreate: a UI task posted to the main looper, a request for
 * the governorates that is handled by GovernoratesCallback, and the logo animation, whose listener
 * moves on. All three helpers are given this activity and reach its public prefs, binding and
 * governorates list. Nothing here orders the network response against the end of the animation.
 */
package com.valvobex.valvobex.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.valvobex.valvobex.R;

import java.util.ArrayList;
import java.util.List;

import app.model.Governorate;
import app.ui.binding.FullscreenBinding;
import app.ui.listeners.FullscreenAnimationListener;
import app.ui.listeners.FullscreenUiRunnable;
import app.ui.listeners.GovernoratesCallback;
import app.util.AppUtils;
import network.ApiClient;

/**
 * Splash screen: animates the logo, loads the governorates that have offers, then opens home
 * or login (FullscreenAnimationListener).
 */
public class FullscreenActivity extends AppCompatActivity {
    public FullscreenBinding binding;
    public SharedPreferences prefs;
    /**
     * The list starts empty rather than null, so anything that reads it before the response can
     * still iterate it.
     */
    public List<Governorate> governorates = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);
        binding = new FullscreenBinding(findViewById(R.id.logo));
        prefs = getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);
        // Because the task is posted rather than run here, it runs on the main thread after
        // onCreate returns.
        new Handler(Looper.getMainLooper()).post(new FullscreenUiRunnable(this));

        // The token type goes in first, and buildAuthHeader is given the access-token key with an
        // empty default.
        StringBuilder token = new StringBuilder().append(prefs.getString("TOKEN_TYPE", "FreeWiApiService "));
        ApiClient.getApiService().getGovsByOffers(AppUtils.buildAuthHeader(prefs, "ACCESS_TOKEN", "", token))
                .enqueue(new GovernoratesCallback(this));

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate);
        // The listener is attached before the animation starts, so its start and end callbacks are
        // not missed.
        animation.setAnimationListener(new FullscreenAnimationListener(this));
        binding.logo.startAnimation(animation);
    }
}
