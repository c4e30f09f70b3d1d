/*
 * Cart for the sub-offers of a paid offer. loadSubOffers empties the adapter, zeroes totalPrice
 * and requests the offer's details, which SubOffersCallback receives. As the adapter's
 * ItemCallback, the activity gets the + taps (onSelect) and - taps (onRemove), changing an item's
 * quantite and keeping totalPrice in step. buildSelection turns chosen items into OrdersItem
 * lines, and addCommand posts an order request built by its caller, answered in
 * SubOffersOrderCallback.
 */
package com.valvobex.valvobex.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvobex.valvobex.R;

import java.util.ArrayList;
import java.util.List;

import app.adapters.SubOfferAdapter;
import app.api.model.AddCommandRequest;
import app.api.model.GetOfferDetailsOut;
import app.callback.ItemCallback;
import app.model.OfferDetail;
import app.model.OrdersItem;
import app.ui.binding.SubOffersBinding;
import app.ui.listeners.SubOffersBackListener;
import app.ui.listeners.SubOffersCallback;
import app.ui.listeners.SubOffersMenuClickListener;
import app.ui.listeners.SubOffersOrderCallback;
import app.ui.listeners.SubOffersPayListener;
import app.util.AppUtils;
import network.ApiClient;

/**
 * Buying a paid offer: list of sub-offers (extra "offer_id"), quantities chosen with + and -,
 * then an online or cash order.
 */
public class SubOffers extends AppCompatActivity implements ItemCallback<OfferDetail> {
    public SubOffersBinding binding;
    public SharedPreferences prefs;
    public SubOfferAdapter adapter;
    public LinearLayoutManager layoutManager;
    public List<OfferDetail> offerList = new ArrayList<>();
    public int offerId;
    /** The offer accepts partial payment (down payment): sent as partial_payment. */
    public boolean partialPay;
    /**
     * Neither read nor set in this class.
     */
    public boolean dialogShowing;
    /** Cart total (discounted price times quantity). */
    public double totalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_offers);
        binding = new SubOffersBinding(findViewById(R.id.sub_offers_root));
        prefs = getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);
        // A missing extra gives 0, and the request is still sent with that id.
        offerId = getIntent().getIntExtra("offer_id", 0);
        adapter = new SubOfferAdapter(this);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // A pull reloads the list and therefore also empties the cart.
        binding.swipeRefresh.setOnRefreshListener(this::loadSubOffers);
        binding.backButton.setOnClickListener(new SubOffersBackListener(this));
        binding.optionsButton.setOnClickListener(new SubOffersMenuClickListener(this));
        binding.payButton.setOnClickListener(new SubOffersPayListener(this));
        loadSubOffers();
    }

    /** Loads the sub-offers; the cart restarts at zero. */
    public void loadSubOffers() {
        binding.progressBar.setVisibility(View.VISIBLE);
        adapter.clear();
        // Resetting together with the adapter keeps totalPrice from carrying charges of items that
        // are no longer listed.
        totalPrice = 0;
        // The constant values are sent unchanged.
        GetOfferDetailsOut request = new GetOfferDetailsOut(prefs.getString("UUID", ""), "1", "1.6", offerId, 1, false);
        ApiClient.getApiService().getPayedOfferDetails(authHeader(), request).enqueue(new SubOffersCallback(this));
    }

    /** Token header: the type, then the access token. */
    public String authHeader() {
        StringBuilder builder = new StringBuilder().append(prefs.getString("TOKEN_TYPE", "FreeWiApiService "));
        // The builder already holds the token type, and buildAuthHeader receives it with the
        // ACCESS_TOKEN key and an empty default.
        return AppUtils.buildAuthHeader(prefs, "ACCESS_TOKEN", "", builder);
    }

    @Override
    public void onSelect(OfferDetail item) {
        item.quantite++;
        // totalPrice is a running double sum, correct only while every quantity change goes
        // through onSelect and onRemove. For example, price 12.5 tapped twice gives 25.0, then one
        // removal gives 12.5.
        totalPrice += item.getSousOffrePrixApresRed();
        // Only the changed row is redrawn.
        adapter.notifyItemChanged(adapter.items.indexOf(item));
    }

    @Override
    public void onRemove(OfferDetail item) {
        // The guard stops quantity and total from going below zero; a - tap at zero does nothing.
        if (item.quantite > 0) {
            item.quantite--;
            totalPrice -= item.getSousOffrePrixApresRed();
            adapter.notifyItemChanged(adapter.items.indexOf(item));
        }
    }

    /** The order lines: one per sub-offer chosen at least once. */
    public List<OrdersItem> buildSelection(List<OfferDetail> offers) {
        List<OrdersItem> orders = new ArrayList<>();
        for (OfferDetail o : offers) {
            // Items at zero are skipped. For example, quantities 2, 0 and 1 give two lines, and an
            // untouched cart gives an empty list.
            if (o.quantite > 0) {
                // Each line carries the unit price, down payment and commission of one item, with
                // the quantity as a separate field, not multiplied in.
                orders.add(new OrdersItem(o.getSousOffreId(), o.quantite, o.getSousOffrePrixApresRed(), o.getSousOffreAcompte(), o.getSousOffreCommissionPointFidel()));
            }
        }
        return orders;
    }

    /** Sends the order (online or cash); SubOffersOrderCallback handles the response. */
    public void addCommand(AddCommandRequest request) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The order is sent with the same token header as the sub-offer request.
        ApiClient.getApiService().addPayCommand(authHeader(), request).enqueue(new SubOffersOrderCallback(this));
    }
}
