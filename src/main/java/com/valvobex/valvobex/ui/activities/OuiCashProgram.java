/*
 * Shows the points information list. onCreate attaches a vertical RecyclerView to a
 * FidelityAdapter built with this activity, and each onResume empties the adapter and requests the
 * points data, whose answer goes to OuiCashPointsCallback. handle toggles the clicked row's
 * description and arrow icon by finding that row's view through the layout manager.
 */
package com.valvobex.valvobex.ui.activities;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;

import network.ApiClient;
import app.ui.binding.OffersListBinding;
import app.callback.ItemClickHandler;
import app.model.InfoPoint;
import app.adapters.FidelityAdapter;
import app.ui.listeners.OuiCashBackListener;
import app.ui.listeners.OuiCashOptionsMenuListener;
import app.ui.listeners.OuiCashPointsCallback;

public class OuiCashProgram extends AppCompatActivity implements ItemClickHandler {

    public OffersListBinding binding;
    public FidelityAdapter adapter;
    public SharedPreferences prefs;
    public int pointsRate = 100;
    public LinearLayoutManager layoutManager;

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OffersListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = getApplicationContext().getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);

        // Kept in a field because handle uses the same manager to find row views by position.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.fidRecycler.setLayoutManager(layoutManager);
        binding.fidRecycler.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built with this activity, which implements ItemClickHandler.
        adapter = new FidelityAdapter(this);
        binding.fidRecycler.setAdapter(adapter);


        binding.optionsMenu.setOnClickListener(new OuiCashOptionsMenuListener(this));
        binding.backMenu.setOnClickListener(new OuiCashBackListener(this));

    }

    // Expands or collapses the description of the clicked item
    @Override
    public void handle(Object item) {
        // The clicked row must be laid out: indexOf finds the position by equals, and
        // findViewByPosition returns null for a row that is off screen or for an item not in the
        // list (index -1).
        InfoPoint clickedItem = (InfoPoint) item;
        int clickedItemPosition = adapter.items.indexOf(clickedItem);
        View viewby = layoutManager.findViewByPosition(clickedItemPosition);
        AppCompatImageButton expand = viewby.findViewById(R.id.expandFid);
        View viewby1 = layoutManager.findViewByPosition(clickedItemPosition);

        // The open or closed state lives only in the row view's description visibility, not in the
        // item; the same drawable is set as both background and image.
        if (viewby1.findViewById(R.id.txt_desc1).getVisibility() == View.GONE) {
            View viewby2 = layoutManager.findViewByPosition(clickedItemPosition);
            viewby2.findViewById(R.id.txt_desc1).setVisibility(View.VISIBLE);
            expand.setBackgroundResource(R.drawable.ic_green_up);
            expand.setImageResource(R.drawable.ic_green_up);

        }
        else {
            View viewby3 = layoutManager.findViewByPosition(clickedItemPosition);
            viewby3.findViewById(R.id.txt_desc1).setVisibility(View.GONE);
            expand.setBackgroundResource(R.drawable.ic_arrow_down);
            expand.setImageResource(R.drawable.ic_arrow_down);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.isNetworkAvailable(this)) {
            // Cleared first so each resume's answer refills the list instead of adding to it.
            adapter.clearItems();
            binding.problemIcon.setVisibility(View.GONE);
            binding.progress.setVisibility(View.VISIBLE);
            // The authorization value is the stored token type joined directly to the access
            // token.
            ApiClient.getApiService().getPointsInfo(prefs.getString("TOKEN_TYPE", "ExampleApiService ")+prefs.getString("ACCESS_TOKEN", ""))
                    .enqueue(new OuiCashPointsCallback(this));
        }
        else {
            // A later resume with a connection hides the icon, and its answer shows the main layout.
            MyApplication.showMessage(this, getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            binding.mainLayout.setVisibility(View.GONE);
            binding.problemIcon.setVisibility(View.VISIBLE);
        }
    }
}
