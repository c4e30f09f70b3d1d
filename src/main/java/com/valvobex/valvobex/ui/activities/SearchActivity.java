/*
 * Paged keyword search of offers. search() trims the typed text into keyword and calls onRefresh,
 * which empties the list and, when online, loads page 1. loadPage sends UUID, user id, keyword and
 * page, appends the returned offers and records currentPage and lastPage, which the endless scroll
 * listener uses to request the next page. As the adapter's Observer the activity toggles favorites
 * and opens details. As the refresh listener it reruns the current keyword from page 1.
 */
package com.valvobex.valvobex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;


import app.adapters.EndlessScrollListener;
import app.adapters.OfferListAdapter;
import app.api.model.AllOffersIn;
import app.api.model.SearchOut;
import app.callback.Observer;
import app.model.Offer;
import app.model.PagedOffers;
import app.ui.binding.SearchViews;
import app.ui.listeners.SearchActivityCloseListener;
import app.ui.listeners.SearchScrollTopListener;
import app.ui.listeners.SearchEditorActionListener;
import app.ui.listeners.SearchMenuClickListener;
import app.ui.listeners.SearchResultCallback;
import app.util.AppUtils;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Offer search by keyword (v2/get_search), results page by page. The keyword is sent as typed,
 * even empty.
 */
public class SearchActivity extends AppCompatActivity implements Observer<Offer>, SwipeRefreshLayout.OnRefreshListener {

    public SearchViews binding;
    public SharedPreferences prefs;
    public RecyclerView resultList;
    public LinearLayoutManager layoutManager;
    public OfferListAdapter adapter;
    /** True while the search field has focus (keyboard shown). */
    public boolean keyboardShown = false;
    /**
     * Starts empty, so pulling to refresh before any search sends an empty keyword.
     */
    public String keyword = "";
    /**
     * Both start at 0, so until the first response arrives loadMoreItems sees no further page.
     */
    public int currentPage, lastPage;
    /**
     * Set true only when loadMoreItems asks for a page. It is reset only by a successful response
     * that carries offers; a failure leaves it true.
     */
    public boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        binding = new SearchViews(findViewById(R.id.search_root), findViewById(R.id.back_menu), findViewById(R.id.constraintLayout),
                findViewById(R.id.menu_search), findViewById(R.id.fab), findViewById(R.id.loadmore_progress),
                findViewById(R.id.empty_list_value_favoris), findViewById(R.id.options_menu_home), findViewById(R.id.logo_image),
                findViewById(R.id.search_layout), findViewById(R.id.search_recycler), findViewById(R.id.swipeRefreshLayout),
                findViewById(R.id.txt_fetch));
        prefs = getSharedPreferences("FreewiC_Prefs", Context.MODE_PRIVATE);

        resultList = binding.resultsRecycler;
        layoutManager = new LinearLayoutManager(this);
        resultList.setLayoutManager(layoutManager);
        adapter = new OfferListAdapter(this, this);
        resultList.setAdapter(adapter);
        resultList.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public boolean isLoading() {
                return false;
            }

            @Override
            public boolean isLastPage() {
                return isLoading;
            }

            @Override
            public void loadMoreItems() {
                // Another page is fetched only while currentPage is below lastPage. For example,
                // at 2 of 5 page 3 is requested, and at 5 of 5 nothing happens. currentPage is
                // raised before the request, and the response then overwrites it with the server's
                // value.
                if ((lastPage - currentPage) > 0) {
                    isLoading = true;
                    currentPage += 1;
                    loadPage(currentPage);
                }
            }
        });
        // The back-to-top button appears only when scrolling up past the 3rd item.
        resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A dy of 0 also hides the button. An empty list reports position -1, so the
                // button stays hidden.
                boolean show = layoutManager.findFirstVisibleItemPosition() >= 3 && dy < 0;
                binding.clearButton.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
        binding.clearButton.setOnClickListener(new SearchScrollTopListener(this));
        binding.backButton.setOnClickListener(new SearchActivityCloseListener(this));
        binding.filterButton.setOnClickListener(new SearchMenuClickListener(this));
        // The icon passes the field itself, so trimming happens in search() just as it does for
        // the keyboard action.
        binding.searchIcon.setOnClickListener(v -> search(binding.searchInput));
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        // Only mirrors the field's focus; this class never reads it.
        binding.searchInput.setOnFocusChangeListener((v, hasFocus) -> keyboardShown = hasFocus);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private String token() {
        // Built the same way as in Recharge: the type and the token are joined with no separator.
        return prefs.getString("TOKEN_TYPE", "FreeWiApiService ") + prefs.getString("ACCESS_TOKEN", "");
    }

    /** Starts the search for the typed keyword, from the first page. */
    public void search(TextView view) {
        // For example, "  shoes " becomes "shoes", and text made only of spaces becomes an empty
        // keyword.
        keyword = view.getText().toString().trim();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Clearing first makes page 1 replace the earlier results instead of being appended to
        // them. The back-to-top button is hidden because the list starts again from the top.
        adapter.clear();
        binding.clearButton.setVisibility(View.GONE);
        if (MyApplication.isNetworkAvailable(this)) {
            loadPage(1);
        } else {
            MyApplication.showMessage(this, getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            // Offline, no response will arrive to stop the spinner, so it is stopped here. The
            // list stays empty.
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /** Asks for a page of offers matching the keyword and adds it to the list. */
    public void loadPage(int page) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The two constant strings are sent as they are. USER_ID falls back to -1 and UUID to an
        // empty string when nothing is saved.
        SearchOut searchOut = new SearchOut(prefs.getString("UUID", ""), "1", "1.6", prefs.getInt("USER_ID", -1), keyword, page);
        Log.e("Search_out", searchOut.toString());
        ApiClient.getApiService().getSearchOffers(token(), searchOut).enqueue(new Callback<AllOffersIn>() {
            @Override
            public void onResponse(Call<AllOffersIn> call, Response<AllOffersIn> response) {
                // Both indicators are cleared on every response, successful or not, and again in
                // onFailure.
                binding.progressBar.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
                if (AppUtils.isSuccessful(response, "Response ")) {
                    PagedOffers pagedOffers = response.body().getOffers();
                    // A successful body without an offers object leaves the list and the paging
                    // state unchanged.
                    if (pagedOffers != null) {
                        adapter.addAll(pagedOffers.getData());
                        currentPage = pagedOffers.getCurrentPage();
                        lastPage = pagedOffers.getLastPage();
                        isLoading = false;
                    }
                    // The check counts the whole adapter, so it shows only when even the first
                    // page brought nothing.
                    binding.emptyIcon.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                } else if (response.code() == 500) {
                    // Only status 500 shows a message; other error codes just stop the indicators.
                    MyApplication.showMessage(SearchActivity.this, getResources().getString(R.string.server_error), R.drawable.ic_infos);
                }
            }

            @Override
            public void onFailure(Call<AllOffersIn> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
                // A network failure is only logged. The list, the paging fields and isLoading stay
                // as they were.
                Log.e("Retrofit Failed ", "" + t.getMessage());
            }
        });
    }

    /** Card heart icon: adds the offer to favorites or removes it (add_favoris). */
    @Override
    public void onValueChanged(Offer offer) {
        // toggleFavorite returns the request, which is enqueued here; SearchResultCallback
        // receives the activity.
        adapter.toggleFavorite(offer, prefs.getInt("USER_ID", -1), token()).enqueue(new SearchResultCallback(this));
    }

    /** Card tapped: opens the offer's details. */
    @Override
    public void onIndexChanged(int offerId) {
        Intent intent = new Intent(this, OfferDetailsActivity.class);
        // The tapped card's id travels as the "offer_id" extra.
        intent.putExtra("offer_id", offerId);
        startActivity(intent);
    }
}
