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
import app.ui.listeners.SubOffersMenuListener2;
import app.ui.listeners.SubOffersOrderCallback;
import app.ui.listeners.SubOffersPayListener;
import app.util.AppUtils;
import network.ApiClient;

/**
 * Achat d'une offre payante : liste des sous-offres (extra "offer_id"), choix des quantités avec
 * + et -, puis commande en ligne ou en espèces.
 */
public class SubOffers extends AppCompatActivity implements ItemCallback<OfferDetail> {
    public SubOffersBinding binding;
    public SharedPreferences prefs;
    public SubOfferAdapter adapter;
    public LinearLayoutManager layoutManager;
    public List<OfferDetail> offerList = new ArrayList<>();
    public int offerId;
    /** L'offre accepte le paiement partiel (acompte) : envoyé comme partial_payment. */
    public boolean partialPay;
    public boolean dialogShowing;
    /** Total du panier (prix après réduction fois quantité). */
    public double totalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_offers);
        binding = new SubOffersBinding(findViewById(R.id.sub_offers_root));
        prefs = getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);
        offerId = getIntent().getIntExtra("offer_id", 0);
        adapter = new SubOfferAdapter(this);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(this::loadSubOffers);
        binding.backButton.setOnClickListener(new SubOffersBackListener(this));
        binding.optionsButton.setOnClickListener(new SubOffersMenuListener2(this));
        binding.payButton.setOnClickListener(new SubOffersPayListener(this));
        loadSubOffers();
    }

    /** Charge les sous-offres ; le panier repart de zéro. */
    public void loadSubOffers() {
        binding.progressBar.setVisibility(View.VISIBLE);
        adapter.clear();
        totalPrice = 0;
        GetOfferDetailsOut request = new GetOfferDetailsOut(prefs.getString("UUID", ""), "1", "1.6", offerId, 1, false);
        ApiClient.getApiService().getPayedOfferDetails(authHeader(), request).enqueue(new SubOffersCallback(this));
    }

    /** En-tête du jeton : le type suivi du jeton d'accès. */
    public String authHeader() {
        StringBuilder builder = new StringBuilder().append(prefs.getString("TOKEN_TYPE", "FreeWiApiService "));
        return AppUtils.buildAuthHeader(prefs, "ACCESS_TOKEN", "", builder);
    }

    @Override
    public void onSelect(OfferDetail item) {
        item.quantite++;
        totalPrice += item.getSousOffrePrixApresRed();
        adapter.notifyItemChanged(adapter.items.indexOf(item));
    }

    @Override
    public void onRemove(OfferDetail item) {
        if (item.quantite > 0) {
            item.quantite--;
            totalPrice -= item.getSousOffrePrixApresRed();
            adapter.notifyItemChanged(adapter.items.indexOf(item));
        }
    }

    /** Les lignes de la commande : une par sous-offre choisie au moins une fois. */
    public List<OrdersItem> buildSelection(List<OfferDetail> offers) {
        List<OrdersItem> orders = new ArrayList<>();
        for (OfferDetail o : offers) {
            if (o.quantite > 0) {
                orders.add(new OrdersItem(o.getSousOffreId(), o.quantite, o.getSousOffrePrixApresRed(), o.getSousOffreAcompte(), o.getSousOffreCommissionPointFidel()));
            }
        }
        return orders;
    }

    /** Envoie la commande (en ligne ou en espèces) ; SubOffersOrderCallback suit la réponse. */
    public void addCommand(AddCommandRequest request) {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().addPayCommand(authHeader(), request).enqueue(new SubOffersOrderCallback(this));
    }
}
