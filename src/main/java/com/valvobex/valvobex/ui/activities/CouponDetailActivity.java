/*
 * Sets the free-coupon layout through data binding, attaches listeners that each hold this
 * activity, and requests the coupon's details right away. CouponDetailCallback is given this
 * activity and handles the response. The public code, coordinate, offer-id and company fields keep
 * their defaults until then (null for strings, 0 for numbers), so any listener that fires before
 * the response arrives sees those values. loadCouponDetails is public and final, so it can be
 * called again to reload.
 */
package com.valvobex.valvobex.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valvobex.valvobex.R;

import java.util.HashMap;

import app.ui.binding.CouponDetailBinding;
import app.ui.listeners.CouponCloseListener;
import app.ui.listeners.CouponCopyListener;
import app.ui.listeners.CouponDetailCallback;
import app.ui.listeners.CouponDetailClickListener;
import app.ui.listeners.CouponDetailDialListener;
import app.ui.listeners.CouponDetailTabListener;
import app.ui.listeners.CouponMenuClickListener;
import app.ui.listeners.MapNavigationListener;
import app.ui.listeners.CouponDetailAddressesListener;
import app.util.AppUtils;
import network.ApiClient;

/**
 * Details of a free coupon ("coupon_id"): offer card, QR code, hours and address, loaded by
 * GetCouponDetails and bound by CouponDetailCallback.
 */
public class CouponDetailActivity extends AppCompatActivity {
    public CouponDetailBinding binding;
    public SharedPreferences prefs;
    // Filled by CouponDetailCallback on response
    public String ficheCode;
    public double latitude;
    public double longitude;
    public int offerId;
    public String societe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.new_detail_coupon);
        prefs = getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);

        // The back and action buttons share the close listener, while the view named closeButton
        // gets the menu listener; go by the listeners, not the view names.
        binding.backButton.setOnClickListener(new CouponCloseListener(this));
        binding.actionButton.setOnClickListener(new CouponCloseListener(this));
        binding.closeButton.setOnClickListener(new CouponMenuClickListener(this));
        binding.paymentButton.setOnClickListener(new CouponCopyListener(this));
        // "Offre" tab (top of page) and "Partenaire" tab (address map)
        binding.labelText.setOnClickListener(new CouponDetailTabListener(this));
        binding.infoText.setOnClickListener(new CouponDetailClickListener(this));
        binding.callButton.setOnClickListener(new CouponDetailDialListener(this));
        binding.companyText.setOnClickListener(new MapNavigationListener(this));
        binding.titleText.setOnClickListener(new CouponDetailAddressesListener(this));

        loadCouponDetails();
    }

    /**
     * Each call rebuilds the request from the intent, so calling it again sends the same coupon id
     * and a fresh token.
     */
    public final void loadCouponDetails() {
        HashMap<String, Integer> input = new HashMap<>();
        // A missing coupon_id extra sends fiche_id 0.
        input.put("fiche_id", getIntent().getIntExtra("coupon_id", 0));
        Log.e("Coupon detail OUT :", input.toString());
        // buildAuthHeader receives a builder that already holds the token type, together with the
        // key and the empty default for the access token.
        String token = AppUtils.buildAuthHeader(prefs, "ACCESS_TOKEN", "", new StringBuilder().append(prefs.getString("TOKEN_TYPE", "FreeWiApiService ")));
        // The method returns without waiting, and CouponDetailCallback handles both the reply and
        // any failure.
        ApiClient.getApiService().getCouponDetails(token, input).enqueue(new CouponDetailCallback(this));
    }
}
