/*
 * Shows the user's coupons as a paged list that grows while scrolling. Each onResume and each
 * pull-to-refresh runs loadCoupons, which clears the adapter, asks fetchCouponPage for page 0 and
 * attaches two scroll listeners: one asks for the next page and one shows the scroll-to-top
 * button. The page, totalPages and loading fields are shared between those listeners and the
 * request callbacks, which set them from the reply or roll them back when a page does not arrive.
 * Tapping a coupon opens a detail screen, and the cancel action asks for confirmation before
 * deleting.
 */
package app.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.CouponDetailActivity;
import com.valvobex.valvobex.ui.activities.NewCouponDetail;

import app.adapters.CouponAdapter;
import app.adapters.EndlessScrollListener;
import app.api.model.CouponsListIn;
import app.callback.FicheListener;
import app.model.OfferSheet;
import app.model.PagedCoupons;
import network.ApiClient;
import app.ui.binding.ListScreenBinding;
import app.util.AppUtils;

import java.util.HashMap;

public class CouponListFragment extends androidx.fragment.app.Fragment implements SwipeRefreshLayout.OnRefreshListener, FicheListener {

    public static final int INITIAL_PAGE = 0;
    /**
     * Holds the page the server last reported as current, and totalPages holds its last page.
     * loadMoreItems compares the two, so with page 2 and totalPages 3 one more page, 3, is
     * requested.
     */
    public int page;
    public int totalPages;
    public LinearLayoutManager layoutManager;

    public ListScreenBinding binding;

    public CouponAdapter adapter;
    public SharedPreferences prefs;
    /**
     * True while a further page is in flight. The scroll listener's isLastPage returns it, and
     * both callbacks in fetchCouponPage clear it.
     */
    public boolean loading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_list_coupon, container, false);
        View root = binding.getRoot();
        // These prefs hold the user id and the token parts that fetchCouponPage reads.
        prefs = requireContext().getSharedPreferences("FreewiC_Prefs", Context.MODE_PRIVATE);

        requireActivity();
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        adapter = new CouponAdapter(this, 1);
        binding.recycler.setAdapter(adapter);
        page = INITIAL_PAGE;

        binding.retryButton.setOnClickListener(new HistoryClickListener(this));

        // Stays hidden until the scroll listener added in loadCoupons shows it.
        binding.fabButton.setVisibility(View.GONE);
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.dark_blue));
        binding.refreshLayout.setOnRefreshListener(this);

        return root;
    }

    @Override
    public void onApply(Object item) {
        final OfferSheet offerDetails = (OfferSheet) item;
        binding.recycler.setEnabled(false);
        Log.e("goToOfferDetail: ", "clicked offer : " + offerDetails.toString());

        // Paid coupons open the newer detail screen
        Intent intent;
        // Any payment type other than 0 goes to NewCouponDetail, and both screens receive only the
        // coupon id.
        if (offerDetails.getPaymentType() == 0) {
            intent = new Intent(requireActivity(), CouponDetailActivity.class);
        } else {
            intent = new Intent(requireActivity(), NewCouponDetail.class);
        }
        intent.putExtra("coupon_id", offerDetails.getId());

        startActivity(intent);
    }


    @Override
    public void onRefresh() {
        adapter.clearCoupons();
        loadCoupons();
        Log.e("onRefresh in Home :", "Refreshed !");
    }

    @Override
    public void onCancel(Object item) {
        final OfferSheet couponDetails = (OfferSheet) item;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext());
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setMessage("Êtes-vous sûr de vouloir supprimer ce code ?");
        // The OUI label sits on the negative button, which is wired to CouponDeleteListener with
        // this fragment and the coupon. NON, on the positive button, only dismisses the dialog.
        // Because the dialog is cancelable, tapping outside it also closes it without deleting.
        alertDialogBuilder.setNegativeButton("OUI",
                new CouponDeleteListener(this, couponDetails));
        alertDialogBuilder.setPositiveButton("NON",
                DismissListener.INSTANCE);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.retryButton.setEnabled(true);
        // The list reloads from page 0 on every resume, so returning from a detail screen or from
        // Historique rebuilds it.
        loadCoupons();
    }

    public final void loadCoupons() {
        adapter.clearCoupons();
        binding.fabButton.setVisibility(View.GONE);
        // Removing the old listeners first keeps repeated calls from stacking a second pager and a
        // second button listener on the recycler.
        binding.recycler.clearOnScrollListeners();
        if (MyApplication.isNetworkAvailable(requireContext())) {
            binding.errorIcon.setVisibility(View.GONE);
            // Page 0 is always requested first, and page and totalPages are then taken from its
            // reply.
            fetchCouponPage(0);
            EndlessScrollListener endlessScrollListener = new EndlessScrollListener(layoutManager) {
                @Override
                public boolean isLastPage() {
                    return loading;
                }

                @Override
                public boolean isLoading() {
                    return false;
                }

                @Override
                public void loadMoreItems() {
                    // With page 3 and totalPages 3 the difference is 0 and nothing is requested,
                    // which is how the end of the list is detected.
                    if (totalPages - page > 0) {
                        // loading is reset when the response arrives or the request fails. Until
                        // then, isLastPage reports true.
                        loading = true;
                        page = page + 1;
                        CouponListFragment.this.fetchCouponPage(page);
                    }
                }
            };
            binding.recycler.addOnScrollListener(endlessScrollListener);
            binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Show the scroll-to-top button only while scrolling up past the first items
                    if (layoutManager.findFirstVisibleItemPosition() < 3) {
                        binding.fabButton.setVisibility(View.GONE);
                    } else {
                        // With the first visible position at 5, an upward scroll of dy -10 shows
                        // the button and a scroll of dy 4 hides it.
                        if (dy >= 0)
                            binding.fabButton.setVisibility(View.GONE);
                        else
                            binding.fabButton.setVisibility(View.VISIBLE);
                    }
                }
            });

            binding.fabButton.setOnClickListener(new BannerCloseListener(this));
        } else {
            // Without a network the list stays empty, the error icon takes its place and the
            // refresh spinner is stopped.
            MyApplication.showMessage(requireContext(), getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            binding.errorIcon.setVisibility(View.VISIBLE);
            binding.refreshLayout.setRefreshing(false);
        }
    }


    /**
     * Sends one page request for the stored user, using -1 as the user id when none is stored, and
     * updates page, totalPages and loading from the reply. Both callbacks capture the page
     * argument for the rollback below.
     */
    public final void fetchCouponPage(int page) {
        HashMap<String, Integer> input = new HashMap<>();
        input.put("user_id", prefs.getInt("USER_ID", -1));
        input.put("page", page);
        Log.e("Coupon Json OUT :", input.toString());
        APIService service = ApiClient.getApiService();
        // The token type, which defaults to the literal shown, and the access token from prefs are
        // passed to AppUtils.buildAuthHeader.
        StringBuilder typeBuilder = new StringBuilder()
                .append(prefs.getString("TOKEN_TYPE", "FreeWiApiService "));
        service.getListCoupon(
                AppUtils.buildAuthHeader(prefs, "ACCESS_TOKEN", "",
                        typeBuilder), input)
                .enqueue(new retrofit2.Callback<CouponsListIn>() {
                    @Override
                    public void onFailure(retrofit2.Call<CouponsListIn> call, Throwable t) {
                        // On failure, the empty icon shows and the spinner stops. A further page
                        // is asked again on the next scroll.
                        binding.loadingBar.setVisibility(View.GONE);
                        binding.emptyIcon.setVisibility(View.VISIBLE);
                        Log.e("Retrofit Failed ", "" + t.getMessage());
                        binding.refreshLayout.setRefreshing(false);
                        if (loading) {
                            loading = false;
                            // Rolls back to one below the failed page: a failed page 3 leaves page
                            // at 2, so the next scroll with totalPages 3 asks for page 3 again.
                            CouponListFragment.this.page = page - 1;
                        }
                    }

                    @Override
                    public void onResponse(retrofit2.Call<CouponsListIn> call, retrofit2.Response<CouponsListIn> resp) {
                        if (AppUtils.isSuccessful(resp, "Response ")) {
                            Log.e("success  :", resp.body().success.toString());
                            PagedCoupons pagedCoupons = resp.body().getCouponsList();
                            if (pagedCoupons != null) {
                                Log.e("paged Coupons", pagedCoupons.toString());
                                // New items are appended after those already shown. Only the clear
                                // in loadCoupons empties the list before page 0 arrives.
                                adapter.addCoupons(pagedCoupons.getData());
                                binding.refreshLayout.setRefreshing(false);
                                // The empty icon is decided after the new page is added, using getItemCount()
                                // on the layout manager.
                                if (layoutManager.getItemCount() == 0)
                                    binding.emptyIcon.setVisibility(View.VISIBLE);
                                else binding.emptyIcon.setVisibility(View.GONE);
                                // The server's current and last page replace the local counters.
                                // Clearing loading here means the rollback below does not run
                                // after a good page.
                                CouponListFragment.this.page = pagedCoupons.getCurrentPage();
                                CouponListFragment.this.totalPages = pagedCoupons.getLastPage();
                                loading = false;
                            } else {
                                // A successful reply without a coupon page shows the empty icon
                                // and leaves loading unchanged, so if loading was set the rollback
                                // below runs.
                                binding.emptyIcon.setVisibility(View.VISIBLE);
                                Log.e("pagedOffers", "null");
                            }
                        } else {
                            // Only status 500 produces a message, and only while the fragment is
                            // attached.
                            if (resp.code() == 500 && getActivity() != null) {
                                MyApplication.showMessage(requireContext(), getResources().getString(R.string.server_error), R.drawable.ic_infos);
                            }
                        }
                        binding.refreshLayout.setRefreshing(false);
                        binding.loadingBar.setVisibility(View.GONE);
                        // A further page that did not come is asked again on the next scroll.
                        if (loading) {
                            loading = false;
                            CouponListFragment.this.page = page - 1;
                        }
                    }
                });
    }
}
