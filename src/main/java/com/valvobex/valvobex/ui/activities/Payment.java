/*
 * Shows the order's payment page in a WebView and, when the user presses back, asks the payment
 * service about the order instead of closing the screen. onCreate copies the order id, token and
 * header from the launching intent into public fields. PaymentBackListener and PaymentCallback
 * both receive the activity itself, so these fields are the state they share. super.onBackPressed
 * is never called here, so only the result of checkPayment decides what the back key leads to.
 */
package com.valvobex.valvobex.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;

import app.ui.binding.WebPageViews;
import app.ui.listeners.PaymentBackListener;
import app.ui.listeners.PaymentCallback;
import network.ApiClient;

/**
 * Online payment of an order: the gateway's page (extra "url") is shown; on leaving it, the
 * order ("order_id") is checked with the gateway ("token", "header"). PaymentCallback then
 * confirms the order or reports the failure.
 */
public class Payment extends AppCompatActivity {
    public WebPageViews binding;
    public SharedPreferences preferences;
    /**
     * Defaults to 0 when the launching intent has no "order_id" extra.
     */
    public int orderId;
    public String token;
    public String header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        binding = new WebPageViews((ConstraintLayout) findViewById(R.id.payment_root), (ImageButton) findViewById(R.id.close_button),
                (ConstraintLayout) findViewById(R.id.header_bar), (MaterialTextView) findViewById(R.id.title_text),
                (ProgressBar) findViewById(R.id.progress), (WebView) findViewById(R.id.web_view));
        preferences = getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);
        orderId = getIntent().getIntExtra("order_id", 0);
        // token and header are null when their extras are missing, and they are passed to
        // checkPayment unchanged.
        token = getIntent().getStringExtra("token");
        header = getIntent().getStringExtra("header");
        binding.closeButton.setOnClickListener(new PaymentBackListener(this));
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /** Leaving the payment page starts the check; the response decides what follows. */
    @Override
    public void onBackPressed() {
        // The bar is shown before the asynchronous request, and nothing in this class hides it
        // again.
        binding.progressBar.setVisibility(View.VISIBLE);
        // This uses the client built for ApiClient.PAYMENT_CODE rather than getApiService. Each
        // back press enqueues a new check, so repeated presses send repeated requests.
        ApiClient.getClient(ApiClient.PAYMENT_CODE).create(APIService.class)
                .checkPayment(token, header).enqueue(new PaymentCallback(this));
    }
}
