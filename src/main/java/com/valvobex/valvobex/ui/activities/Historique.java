/*
 * Shows the user's gift-code history as a paged list, reloaded from page 0 each time the activity
 * starts or the user pulls to refresh. loadCoupons clears the list and checks connectivity. If the
 * device is offline, it shows the no-connection image. If it is online, it requests the first page
 * and attaches a scroll listener that asks for later pages. fetchPage sends the user id and page
 * number with the stored token. On reply it appends rows and records currentPage and lastPage from
 * the server. The loading flag is shared by the scroll listener and the callbacks, and it is what
 * lets a failed next page be rolled back and asked again. Tapping a row opens its detail;
 * cancelling a row asks for confirmation first.
 */
package com.valvobex.valvobex.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.CouponAdapter;
import app.adapters.EndlessScrollListener;
import app.callback.FicheListener;
import app.api.model.CommonInput;
import app.api.model.CouponsListIn;
import app.model.OfferSheet;
import app.model.PagedCoupons;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.listeners.HistoriqueBackListener;
import app.ui.listeners.HistoriqueDeleteListener;
import app.ui.listeners.HistoriqueDismissListener;
import app.ui.listeners.HistoriqueHideListener;
import app.ui.listeners.HistoriqueMenuListener;
import app.util.AppUtils;

import network.ApiClient;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;

/**
 * Activité de l'historique de code cadeaux
 */

public class Historique extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, FicheListener<OfferSheet> {

    // The first page we request
    public static final int FIRST_PAGE = 0;
    public RecyclerLayoutBinding binding;
    public LinearLayoutManager layoutManager;
    public CouponAdapter couponAdapter;
    public SharedPreferences prefs;
    /**
     * True only between a scroll-triggered next-page request and its callback. Requests for page 0
     * leave it false, so their callbacks never roll currentPage back.
     */
    public boolean loading = false;
    /**
     * Set from the server's reply, and also advanced ahead of time by loadMoreItems so the page
     * being fetched is counted before it arrives.
     */
    public int currentPage;
    /**
     * Stays 0 until the first reply arrives. Until then lastPage - currentPage is 0, so scrolling
     * cannot ask for another page.
     */
    public int lastPage;

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_historique);
        prefs = getSharedPreferences("FreewiC_Prefs", Context.MODE_PRIVATE);

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.couponsRecyclerView.setLayoutManager(layoutManager);

        binding.couponsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        couponAdapter = new CouponAdapter(this, 0);
        binding.couponsRecyclerView.setAdapter(couponAdapter);
        // Hidden at first; only the second scroll listener added in loadCoupons shows it.
        binding.historicButton.setVisibility(View.GONE);

        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.dark_blue));
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        binding.backButton.setOnClickListener(new HistoriqueMenuListener(this));
        binding.fabButton.setOnClickListener(new HistoriqueBackListener(this));
    }


    @Override
    public void onStart() {
        super.onStart();
        // Every start reloads from page 0, so codes changed on the detail screen show up on
        // return.
        loadCoupons();
    }

    public final void loadCoupons(){
        // Clearing the rows and the scroll listeners first lets onStart and onRefresh both call
        // this. Without it, rows would be duplicated and each call would stack another pair of
        // listeners.
        couponAdapter.clearCoupons();
        binding.historicButton.setVisibility(View.GONE);
        binding.couponsRecyclerView.clearOnScrollListeners();
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no network, which counts as offline here.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (isConnected) {
            binding.problemConnexionImage.setVisibility(View.GONE);
            fetchPage(FIRST_PAGE);
            EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
                @Override
                public boolean isLastPage() {
                    // Never reports the end itself; loadMoreItems stops at the end by comparing
                    // lastPage with currentPage.
                    return false;
                }

                @Override
                public boolean isLoading() {

                    return loading;
                }

                @Override
                public void loadMoreItems() {
                    // Example: currentPage 1 and lastPage 3 fetch page 2. At currentPage 3 with
                    // lastPage 3 the difference is 0, and no request is made.
                    if (lastPage - currentPage > 0) {
                        loading = true;
                        currentPage++;
                        fetchPage(currentPage);
                    }

                }
            };
            binding.couponsRecyclerView.addOnScrollListener(scrollListener);
            binding.couponsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // The button shows only while scrolling up (dy < 0) with the first visible row at 3 or more; in
                    // every other case it is hidden.
                    if(layoutManager.findFirstVisibleItemPosition() < 3)
                        binding.historicButton.setVisibility(View.GONE);
                    else if(dy<0 ) {
                        binding.historicButton.setVisibility(View.VISIBLE);
                    }
                    else
                        binding.historicButton.setVisibility(View.GONE);
                }
            });
            binding.historicButton.setOnClickListener(new HistoriqueHideListener(this));
        }
        else {
            MyApplication.showMessage(this, getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            binding.problemConnexionImage.setVisibility(View.VISIBLE);
            // No request is sent in this branch, so the refresh spinner must be stopped here or it
            // would keep turning.
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The body holds user_id (-1 if none is stored) and page. The header is the stored token type
     * followed by the access token. Retrofit delivers both callbacks on the main thread, so they
     * may touch the views directly.
     */
    public final void fetchPage(int page) {
        HashMap<String, Integer> mapCoupons = new HashMap<>();
        mapCoupons.put("user_id", prefs.getInt("USER_ID", -1));
        mapCoupons.put("page", page);
        Log.e("Coupon Json OUT :", mapCoupons.toString());
        APIService apiService = ApiClient.getApiService();
        apiService.getCouponsHistory(prefs.getString("TOKEN_TYPE", "FreeWiApiService ") + prefs
                .getString("ACCESS_TOKEN", ""), mapCoupons).enqueue(new Callback<CouponsListIn>() {
            @Override
            public void onFailure(Call<CouponsListIn> call, Throwable t) {
                // On failure the progress bar is hidden, the empty image is shown and the refresh
                // spinner is stopped; a failed next page is asked again at the next scroll.
                binding.loadMoreProgress.setVisibility(View.GONE);
                binding.emptyListImage.setVisibility(View.VISIBLE);
                Log.e("Retrofit Failed ", "" + t.getMessage());
                binding.swipeRefreshLayout.setRefreshing(false);
                if (loading) {
                    currentPage--;
                    loading = false;
                }
            }

            @Override
            public void onResponse(Call<CouponsListIn> call, Response<CouponsListIn> response) {
                if (AppUtils.isSuccessful(response, "Response ")) {
                    Log.e("success  :", response.body().success.toString());
                    PagedCoupons pagedCoupons = response.body().getCouponsList();
                    if (pagedCoupons != null) {
                        Log.e("paged Coupons", pagedCoupons.toString());
                        // Rows are appended, not replaced; loadCoupons has already cleared them
                        // before page 0 is asked for.
                        couponAdapter.addCoupons(pagedCoupons.getData());
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // Emptiness is judged after the append, on all rows held so far, not just
                        // this page.
                        if (layoutManager.getItemCount() == 0) {
                            binding.emptyListImage.setVisibility(View.VISIBLE);
                        }
                        else binding.emptyListImage.setVisibility(View.GONE);
                        // The server's page numbers overwrite the local ones, confirming the
                        // ahead-of-time increment.
                        currentPage = pagedCoupons.getCurrentPage();
                        lastPage = pagedCoupons.getLastPage();
                        // Cleared here so the shared block at the end does not roll back a page
                        // that succeeded.
                        loading = false;
                    }
                    else
                        binding.emptyListImage.setVisibility(View.VISIBLE);
                } else {
                    // A 500 shows a generic server message. Any other error body is parsed as
                    // CommonInput and only logged, so the user sees nothing.
                    if (response.code() == 500){
                        MyApplication.showMessage(Historique.this, getResources().getString(R.string.server_error), R.drawable.ic_infos);
                    } else {
                        Gson gson = new Gson();
                        CommonInput commonInput = gson.fromJson(response.errorBody().charStream(), CommonInput.class);
                        Log.e("success  :", commonInput.success + "");
                        Log.e("error_message :", "" + commonInput.errorMessage);
                    }
                }
                // The progress bar is hidden and the spinner stopped after every response, whatever
                // its outcome; a next page that brought no data is asked again at the next scroll.
                binding.loadMoreProgress.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
                if (loading) {
                    currentPage--;
                    loading = false;
                }
            }
        });
    }

    @Override
    public void onApply(OfferSheet offerSheet) {

        binding.couponsRecyclerView.setEnabled(false);
        Log.e("goToOfferDetail: ", "clicked offer : " + offerSheet.toString());
        Intent historiqueIntent = new Intent(this, CouponDetailActivity.class);
        // The detail screen receives the code's id under the coupon_id extra.
        historiqueIntent.putExtra("coupon_id", offerSheet.getId());
        this.startActivity(historiqueIntent);

    }

    @Override
    public void onRefresh() {
        loadCoupons();
        Log.e("onRefresh in Home :", "Refreshed !");
    }

    @Override
    public void onCancel(OfferSheet offerSheet) {
        // The dialog can be cancelled by tapping outside it, which deletes nothing. The delete
        // listener is on the negative button labelled OUI, and the dismiss listener is on the
        // positive button labelled NON.
        AlertDialog.Builder builder = new AlertDialog.Builder(Historique.this);
        builder.setCancelable(true);
        builder.setMessage("Êtes-vous sûr de vouloir supprimer ce code ?");
        builder.setNegativeButton("OUI", new HistoriqueDeleteListener(this, offerSheet));
        builder.setPositiveButton("NON", HistoriqueDismissListener.instance);
        builder.create().show();
    }
}
