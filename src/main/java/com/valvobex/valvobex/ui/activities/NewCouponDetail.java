/*
 * Works like the free-coupon screen but for paid coupons: the layout is set through data binding,
 * a vertical list shows the sub-offers through subofferAdapter, listeners that hold this activity
 * are attached, and the details are requested at once. NewCouponDetailCallback is given this
 * activity and handles the response, reaching the adapter and the public fields through it. Until
 * that response arrives, the code, coordinate, offer-id and company fields keep their defaults
 * (null or 0), so a listener that fires early sees those values.
 */
package com.valvobex.valvobex.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvobex.valvobex.R;

import java.util.HashMap;

import app.adapters.CouponSubofferAdapter;
import app.ui.binding.NewCouponDetailBinding;
import app.ui.listeners.CopyCodeListener;
import app.ui.listeners.NewCouponDetailCallback;
import app.ui.listeners.CouponOptionsMenuListener;
import app.ui.listeners.CouponTabClickListener;
import app.ui.listeners.DialPhoneListener;
import app.ui.listeners.NewCouponTabClickListener;
import app.ui.listeners.OpenAddressesListener;
import app.ui.listeners.OpenMapListener;
import app.util.AppUtils;
import network.ApiClient;

/**
 * Details of a paid coupon ("coupon_id"): sub-offers bought, amount left to pay, QR code, hours
 * and address, loaded by v2/GetCouponDetails and bound by NewCouponDetailCallback.
 */
public class NewCouponDetail extends AppCompatActivity {
    public NewCouponDetailBinding binding;
    public SharedPreferences prefs;
    public CouponSubofferAdapter subofferAdapter;
    // Filled by NewCouponDetailCallback on response
    public String couponCode;
    public double latitude;
    public double longitude;
    public int offerId;
    public String societe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_coupon_detail);
        prefs = getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);

        // The adapter starts empty and is attached before the request, so the list already exists
        // when the response is bound.
        subofferAdapter = new CouponSubofferAdapter();
        binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.itemsRecycler.setAdapter(subofferAdapter);

        // The menu and action buttons both go back through onBackPressed instead of a close
        // listener.
        binding.menuButton.setOnClickListener(v -> onBackPressed());
        binding.actionButton.setOnClickListener(v -> onBackPressed());
        // shareButton gets the options-menu listener and confirmButton gets the copy-code
        // listener; go by the listeners, not the view names.
        binding.shareButton.setOnClickListener(new CouponOptionsMenuListener(this));
        binding.confirmButton.setOnClickListener(new CopyCodeListener(this));
        // "Offre" tab (top of page) and "Partenaire" tab (address map)
        binding.footerText.setOnClickListener(new CouponTabClickListener(this));
        binding.priceText.setOnClickListener(new NewCouponTabClickListener(this));
        binding.subtitleText.setOnClickListener(new DialPhoneListener(this));
        binding.labelText.setOnClickListener(new OpenMapListener(this));
        binding.quantityText.setOnClickListener(new OpenAddressesListener(this));

        loadCouponDetails();
    }

    /**
     * Public and final, so it can be called again; each call re-reads coupon_id and the saved
     * token.
     */
    public final void loadCouponDetails() {
        HashMap<String, Integer> input = new HashMap<>();
        // A missing coupon_id extra sends fiche_id 0.
        input.put("fiche_id", getIntent().getIntExtra("coupon_id", 0));
        Log.e("Coupon detail OUT :", input.toString());
        String token = AppUtils.buildAuthHeader(prefs, "ACCESS_TOKEN", "", new StringBuilder().append(prefs.getString("TOKEN_TYPE", "FreeWiApiService ")));
        // The request has the same shape as on the free-coupon screen but goes to
        // getNewCouponDetails, and NewCouponDetailCallback handles both the reply and any failure.
        ApiClient.getApiService().getNewCouponDetails(token, input).enqueue(new NewCouponDetailCallback(this));
    }
}
