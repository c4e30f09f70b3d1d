/*
 * Shows a paged list of offers that match a filter passed in the launching intent. onCreate
 * restores the filter, reports the notification as seen if one is given, wires up the list, scroll
 * listeners and buttons, and then calls reloadResults; the search action, the search icon and
 * pull-to-refresh also go through reloadResults. reloadResults empties the adapter, copies the
 * trimmed search text into the filter and asks loadPage for page 1. loadPage appends each page it
 * gets and records currentPage and totalPages for the scroll listeners that hold this activity. As
 * the adapter's Observer, the activity also receives favorite toggles and card taps.
 */
package com.valvobex.valvobex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.adapters.OfferListAdapter;
import app.api.model.AllOffersIn;
import app.api.model.OfferFilterRequest;
import app.callback.Observer;
import app.model.Filter;
import app.model.Offer;
import app.model.PagedOffers;
import app.ui.binding.SearchResultsBinding;
import app.ui.listeners.FilterResultCallback;
import app.ui.listeners.FilterResultClearListener;
import app.ui.listeners.FilterResultEditorListener;
import app.ui.listeners.FilterResultEndlessScrollListener;
import app.ui.listeners.FilterResultMenuClickListener;
import app.ui.listeners.FilterResultScrollTopClickListener;
import app.ui.listeners.FilterResultScrollListener;
import app.ui.listeners.FilterResultSeenCallback;
import app.util.AppUtils;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Results of the advanced filter: the offers of v2/get_offres_filter for the filter received
 * ("final_filter", its categories also apart in "selectedCategories"), page by page, with a
 * keyword search in these results. Opened from a
 * notification ("id_notif"), it reports it as seen.
 */
public class FilterResult extends AppCompatActivity implements Observer<Offer>, SwipeRefreshLayout.OnRefreshListener {

    public SearchResultsBinding binding;
    public SharedPreferences prefs;
    /**
     * The filter carries both the user's criteria and the current keyword, because reloadResults
     * writes the search text into it before every first-page request.
     */
    public Filter filter;
    public ResultAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /** Pages read in the last response; loading is true while a next page loads. */
    public int currentPage, totalPages;
    /**
     * This class only ever sets it to false, after a page with offers arrives, so an empty body,
     * an error code or a failure leaves it unchanged.
     */
    public boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_result);
        prefs = getSharedPreferences("FreewiC_Prefs", Context.MODE_PRIVATE);
        // getParcelableExtra returns null when final_filter is absent, and the next line would
        // then throw, so this screen needs that extra.
        filter = getIntent().getParcelableExtra("final_filter");
        // The separate categories extra overwrites whatever categories the parcel carried, and if
        // that extra is missing, null is passed to setCategories.
        filter.setCategories(getIntent().getIntegerArrayListExtra("selectedCategories"));
        if (getIntent().hasExtra("id_notif")) {
            HashMap<String, Integer> seenPushMap = new HashMap<>();
            // The -1 fallback can never apply, because this block only runs when the extra exists.
            seenPushMap.put("notification_id", getIntent().getIntExtra("id_notif", -1));
            seenPushMap.put("user_id", prefs.getInt("USER_ID", -1));
            // The report is sent on every creation, so recreating the activity from the same
            // intent reports the notification again.
            ApiClient.getApiService().seenPush(token(), seenPushMap).enqueue(new FilterResultSeenCallback(this));
        }

        recyclerView = binding.recycler;
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The activity is both the context and the Observer that receives the cards' favorite and
        // tap events.
        adapter = new ResultAdapter(this, this);
        recyclerView.setAdapter(adapter);
        // The endless listener is also given the layout manager so it can read positions, and both
        // scroll listeners hold this activity.
        recyclerView.addOnScrollListener(new FilterResultEndlessScrollListener(this, layoutManager));
        recyclerView.addOnScrollListener(new FilterResultScrollListener(this));
        binding.scrollTopButton.setOnClickListener(new FilterResultScrollTopClickListener(this));
        binding.backButton.setOnClickListener(new FilterResultClearListener(this));
        binding.searchInput.setOnEditorActionListener(new FilterResultEditorListener(this));
        // The icon passes the search field itself so that search() has a view whose window token
        // can close the keyboard.
        binding.menuSearchIcon.setOnClickListener(v -> search(binding.searchInput));
        binding.optionsMenuButton.setOnClickListener(new FilterResultMenuClickListener(this));
        binding.refreshLayout.setOnRefreshListener(this);
        // A keyword sent with the filter (notification) is shown in the field.
        binding.searchInput.setText(filter.getSearch());
        // This must run after the text is set, because reloadResults copies the field back into
        // the filter; in the other order, the keyword from the notification would be replaced by
        // the empty field.
        reloadResults();
    }

    private String token() {
        // The token type and access token are joined with no separator added, which is the same
        // value the other screens build inline.
        return prefs.getString("TOKEN_TYPE", "FreeWiApiService ") + prefs.getString("ACCESS_TOKEN", "");
    }

    /** Searches the field's keyword in the results: hides the keyboard and reloads the list. */
    public void search(TextView view) {
        // getSystemService can return null, hence the check, and the reload runs either way.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        reloadResults();
    }

    @Override
    public void onRefresh() {
        reloadResults();
    }

    /** Reloads the list from the first page, with the search field's keyword. */
    public void reloadResults() {
        // This clears both the shown items and the adapter's full copy, so offers from the
        // previous query cannot mix with the new pages.
        adapter.clear();
        // The button is hidden because the emptied list is back at its top.
        binding.scrollTopButton.setVisibility(View.GONE);
        // The trimmed field text replaces any earlier keyword in the filter, so whatever is in the
        // field at this moment is what the request sends.
        filter.setSearch(binding.searchInput.getText().toString().trim());
        if (MyApplication.isNetworkAvailable(this)) {
            binding.problemIcon.setVisibility(View.GONE);
            loadPage(1);
        } else {
            MyApplication.showMessage(this, getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            binding.problemIcon.setVisibility(View.VISIBLE);
            // This stops the pull-to-refresh spinner, because no response will arrive to stop it.
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /** Asks for a page of filtered offers (the same request as FilterActivity's counter) and adds it to the list. */
    public void loadPage(int page) {
        binding.loadMoreProgress.setVisibility(View.VISIBLE);
        // The request carries the saved UUID, two fixed strings, the user id (-1 if none is
        // saved), the filter and the page number.
        OfferFilterRequest request = new OfferFilterRequest(prefs.getString("UUID", ""), "1", "1.6",
                prefs.getInt("USER_ID", -1), filter, page);
        Log.e("OfferFilter_out", request.toString());
        // Both callback methods first hide the page spinner and stop the refresh indicator, so
        // neither stays on whatever the outcome.
        ApiClient.getApiService().getFilteredOffers(token(), request).enqueue(new Callback<AllOffersIn>() {
            @Override
            public void onResponse(Call<AllOffersIn> call, Response<AllOffersIn> response) {
                binding.loadMoreProgress.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
                if (AppUtils.isSuccessful(response, "Response ")) {
                    PagedOffers pagedOffers = response.body().getOffers();
                    // A successful body with no offers adds nothing and leaves the page counters
                    // and loading as they were.
                    if (pagedOffers != null) {
                        adapter.addAll(pagedOffers.getData());
                        // For example, a response with current page 2 and last page 5 leaves
                        // currentPage at 2 and totalPages at 5, so three pages remain.
                        currentPage = pagedOffers.getCurrentPage();
                        totalPages = pagedOffers.getLastPage();
                        loading = false;
                    }
                    // The empty icon depends on the whole adapter rather than this page, so it
                    // shows only when no offer at all is listed after this response.
                    binding.emptyIcon.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                } else if (response.code() == 500) {
                    // A server error keeps whatever the list already holds, and codes other than
                    // 500 and 401 are ignored without any message.
                    MyApplication.showMessage(FilterResult.this, getResources().getString(R.string.server_error), R.drawable.ic_infos);
                } else if (response.code() == 401) {
                    // This wipes every saved preference, not just the token, before opening login
                    // and closing this screen.
                    prefs.edit().clear().apply();
                    startActivity(new Intent(FilterResult.this, LoginActivity.class));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<AllOffersIn> call, Throwable t) {
                binding.loadMoreProgress.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
                // A failure is only logged: the list, the counters and loading stay as they were.
                Log.e("Retrofit Failed ", "" + t.getMessage());
            }
        });
    }

    /** Card heart icon: adds the offer to favorites or removes it (add_favoris). */
    @Override
    public void onValueChanged(Offer offer) {
        // toggleFavorite hands back a call that is enqueued here, and its result goes to
        // FilterResultCallback, which holds this activity.
        adapter.toggleFavorite(offer, prefs.getInt("USER_ID", -1), token()).enqueue(new FilterResultCallback(this));
    }

    /** Card tapped: opens the offer's details. */
    @Override
    public void onIndexChanged(int offerId) {
        // The card reports only the offer id, which the details screen receives as offer_id.
        Intent intent = new Intent(this, OfferDetailsActivity.class);
        intent.putExtra("offer_id", offerId);
        startActivity(intent);
    }

    /** Results list; filter(text) shows only the loaded offers whose title contains the text. */
    public static class ResultAdapter extends OfferListAdapter {
        /**
         * Every offer received is kept here apart from the shown items, so filter(text) can narrow
         * or widen the view without a new request.
         */
        public final ArrayList<Offer> loaded = new ArrayList<>();

        public ResultAdapter(Context context, Observer<Offer> listener) {
            super(context, listener);
        }

        @Override
        public void addAll(List<Offer> offers) {
            // Both lists grow by the same page, which keeps loaded a full copy of what the parent
            // shows until filter runs.
            loaded.addAll(offers);
            super.addAll(offers);
        }

        @Override
        public void clear() {
            // Both lists are emptied together, so filtering after a reload cannot bring back
            // offers from before it.
            loaded.clear();
            super.clear();
        }

        public void filter(String text) {
            // items is the parent's shown list; because it is rebuilt from loaded on every call, a
            // shorter query brings back offers that a longer one hid.
            items.clear();
            for (Offer offer : loaded) {
                // Both sides are lower-cased with the root locale, so matching ignores case the
                // same way on every device; for example, the title "Pizza Promo" matches "PROMO"
                // but not "promos".
                if (String.valueOf(offer.getTitle()).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                    items.add(offer);
                }
            }
            // The whole list is refreshed because any number of rows may have appeared or
            // vanished.
            notifyDataSetChanged();
        }
    }
}
