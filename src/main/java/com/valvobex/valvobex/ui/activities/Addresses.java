/*
 * Lists an offer's addresses page by page. onRefresh clears the list and loads page 1. The endless
 * scroll listener asks for currentPage + 1 while isLoading is false and currentPage is below
 * lastPage. Each reply appends its page and updates both counters, and done() ends every request,
 * successful or not. isLoading, currentPage and lastPage are the state shared between the scroll
 * listener and the network callback.
 */
package com.valvobex.valvobex.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;

import app.adapters.AddressAdapter;
import app.adapters.EndlessScrollListener;
import app.api.model.GetAddressesIn;
import app.api.model.GetOfferDetailsOut;
import app.callback.Marker;
import app.model.OfficeLocation;
import app.model.PagedAddresses;
import app.ui.binding.AddressListBindingImpl;
import app.ui.listeners.AddressesBackClickListener;
import app.ui.listeners.AddressesScrollTopClickListener;
import app.ui.listeners.AddressesMenuClickListener;
import app.util.AppUtils;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An offer's addresses ("offer_id"), page by page (getAddressesByOffre), with back, menu,
 * pull-to-refresh and the back-to-top button.
 */
public class Addresses extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, Marker<OfficeLocation> {
    public AddressListBindingImpl binding;
    public LinearLayoutManager layoutManager;
    public AddressAdapter adapter;
    public SharedPreferences prefs;
    /**
     * Filled from the server's page info. Both are 0 before the first reply, so isLastPage (0 >=
     * 0) is true and no extra page is requested until page 1 arrives. offerId is -1 when the extra
     * is missing.
     */
    public int offerId, currentPage, lastPage;
    /**
     * Set when a next page is requested and cleared in done(), so a fast scroll does not send the
     * same page twice.
     */
    public boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_adresses);
        prefs = getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);
        offerId = getIntent().getIntExtra("offer_id", -1);
        layoutManager = new LinearLayoutManager(this);
        adapter = new AddressAdapter(this);
        binding.addressRecycler.setLayoutManager(layoutManager);
        binding.addressRecycler.setAdapter(adapter);
        binding.backMenu.setOnClickListener(new AddressesBackClickListener(this));
        binding.fab.setOnClickListener(new AddressesScrollTopClickListener(this));
        binding.optionsMenu.setOnClickListener(new AddressesMenuClickListener(this));
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.dark_blue));
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.addressRecycler.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void loadMoreItems() {
                // Marked before the call, so the scroll listener sees it at once.
                isLoading = true;
                loadPage(currentPage + 1);
            }

            @Override
            public boolean isLastPage() {
                // With currentPage 2 and lastPage 3, one more page is loaded; once page 3 arrives,
                // 3 >= 3 stops paging.
                return currentPage >= lastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // The back-to-top button shows only when scrolling up, far from the start of the list.
        binding.addressRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy < 0 means the list is moving toward its start. The button shows when the
                // first visible item is at position 3 or more and hides otherwise.
                binding.fab.setVisibility(dy < 0 && layoutManager.findFirstVisibleItemPosition() >= 3 ? View.VISIBLE : View.GONE);
            }
        });
        // The first load goes through the same path as a pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Clearing the items and resetting both counters lets page 1 start over without the old
        // items.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        currentPage = 0;
        lastPage = 0;
        if (MyApplication.isNetworkAvailable(this)) {
            loadPage(1);
        } else {
            MyApplication.showMessage(this, getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            // Offline, no request is sent, so the spinner is stopped here instead of in done().
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /** Loads a page of addresses and adds it to the list. */
    public void loadPage(int page) {
        binding.progress.setVisibility(View.VISIBLE);
        // The page number travels in the request body together with the stored UUID.
        GetOfferDetailsOut request = new GetOfferDetailsOut(prefs.getString("UUID", ""), "1", "1.6", offerId, page, false);
        // The header builder starts with the token type, and buildAuthHeader appends the access
        // token to it.
        ApiClient.getApiService().getAddresses(AppUtils.buildAuthHeader(prefs, "ACCESS_TOKEN", "",
                new StringBuilder().append(prefs.getString("TOKEN_TYPE", "FreeWiApiService "))), request)
                .enqueue(new Callback<GetAddressesIn>() {
                    @Override
                    public void onResponse(Call<GetAddressesIn> call, Response<GetAddressesIn> response) {
                        // Only a successful code with a non-null addresses object adds items. A
                        // 500 shows the server error, and other codes show nothing.
                        if (AppUtils.isSuccessful(response, "Response ") && response.body().getAddresses() != null) {
                            PagedAddresses addresses = response.body().getAddresses();
                            adapter.items.addAll(addresses.getData());
                            adapter.notifyDataSetChanged();
                            currentPage = addresses.getCurrentPage();
                            lastPage = addresses.getLastPage();
                        } else if (response.code() == 500) {
                            MyApplication.showMessage(Addresses.this, getResources().getString(R.string.server_error), R.drawable.ic_infos);
                        }
                        // Called on every outcome, so the loading flag and both spinners are
                        // reset.
                        done();
                    }

                    @Override
                    public void onFailure(Call<GetAddressesIn> call, Throwable t) {
                        Log.e("Retrofit Failed ", String.valueOf(t.getMessage()));
                        done();
                    }
                });
    }

    private void done() {
        isLoading = false;
        binding.progress.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
        // The empty text shows only when no item has loaded by the time a request ends.
        binding.emptyListText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
