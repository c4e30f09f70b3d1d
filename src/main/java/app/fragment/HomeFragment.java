/*
 * Home screen fragment with a horizontal row of categories above a vertical list of offers and ad
 * groups, all loaded by Retrofit calls that send the stored token type followed by the access
 * token. Every ads and offers request shares one AllOffersOut filter. Category selection, region
 * changes and pull-to-refresh change its category, governorate or page, clear the offers adapter,
 * then call loadPubs and setupOffers. setupOffers fetches a first page and attaches a paging
 * listener, which reads currentPage, totalPages and isLoadingMore to request further pages through
 * fetchOffers. isNotLoading blocks category taps from onSelect until an ads or offers call
 * finishes.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.HomeActivity;
import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;

import app.adapters.CategoryAdapter;
import app.adapters.OfferGroupAdapter;
import app.api.model.AllCategoriesResponse;
import app.api.model.AllOffersIn;
import app.api.model.AllOffersOut;
import app.api.model.CommonInput;
import app.api.model.PubsIn;
import app.callback.Disposable;
import app.callback.ItemCallback;
import app.callback.Observer;
import app.callback.PubClickListener;
import app.model.Advertisement;
import app.model.Category;
import app.model.Offer;
import app.model.PagedOffers;
import network.ApiClient;
import app.ui.binding.NestedListBinding;
import app.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, Observer,
        ItemCallback, PubClickListener<Advertisement> {
    NestedListBinding binding;
    CategoryAdapter categoriesAdapter;
    /**
     * Set by CategoriesCallback and null until the first categories response with a list.
     * onRefresh checks for null or empty before asking for categories again.
     */
    List<Category> categories;
    OfferGroupAdapter offersAdapter;
    LinearLayoutManager offersLayoutManager;

    /**
     * Created once in onCreateView and changed in place, never replaced. The same instance goes to
     * OffersPagingListener, which writes the next page number into it.
     */
    private AllOffersOut offersFilter;
    public SharedPreferences prefs;

    /**
     * 0 means no category is selected. Otherwise it holds the id of the checked category, which
     * onSelect unchecks when another one is tapped.
     */
    private int selectedCategoryId=0;
    /**
     * Only onSelect reads it. It is set false on a tap and set true again when a pubs or offers
     * call completes.
     */
    private boolean isNotLoading = true;
    /**
     * True when the selected category has hasPub == 1. onSelect then loads only ads, and onRefresh
     * and region changes pass it on to loadPubs.
     */
    private boolean isFeatured = false;

    // PagingListener attributes
    int currentPage;
    /**
     * Last page number reported by the server. loadMoreItems requests pages while it is greater
     * than currentPage.
     */
    int totalPages;
    /**
     * OffersPagingListener reports this as isLastPage. It is set by loadPubs for
     * featured ads, which have no next page, by setupOffers and by OffersPagingListener; each offers page
     * clears it.
     */
    boolean isLoadingMore = false;

    /**
     * Unchecks the given category and resets the filter to category 0 and page 0. It then rebuilds
     * the listing from scratch, with non-featured ads and the first offers page. onRemove and
     * region changes with a selected category both end here.
     */
    private void clearCategorySelection(Category category){
        category.checked = 0;
        categoriesAdapter.notifyItemChanged(categories.indexOf(category));
        selectedCategoryId = 0;
        offersFilter.setCategory(selectedCategoryId);
        offersFilter.setPage(0);
        Log.e("Category event ", category.label + " is deleted : " + category.checked);

        isFeatured = false;
        offersAdapter.clearAll();
        loadPubs(isFeatured);
        setupOffers(offersFilter);
    }

    /**
     * Reports the ad as seen with a pub_id body handled by SeenPubCallback. The link is opened
     * right away, without waiting for that request to answer.
     */
    public void onPubClick(Advertisement item) {
        Log.e("pub Card clicked :", item.toString());

        int pubId = item.getPubId();
        HashMap<String, Integer> pubMap = new HashMap<>();
        pubMap.put("pub_id", pubId);
        Log.e( "pubMap :", pubMap.toString() );

        APIService apiService = ApiClient
                .getClient(ApiClient.DEFAULT_CODE)
                .create(APIService.class);
        Call<CommonInput> callbackCall = apiService.addSeenPub(
                prefs.getString("TOKEN_TYPE", "SampleApiService ")
                        + prefs.getString("ACCESS_TOKEN", ""), pubMap);
        callbackCall.enqueue(new SeenPubCallback(this));

        String link = item.getPubLink();
        MyApplication.openUrl(getContext(), link);
    }

    /**
     * Requests ads for the current filter. Featured ads are appended one per row to the adapter's
     * coupons. Otherwise the whole returned list becomes a single suboffers entry, one row holding
     * all the ads. The parameter shadows the isFeatured field, so the callback uses the value
     * given at call time even if the field changes before the reply.
     */
    private void loadPubs( boolean isFeatured){
        APIService apiService = ApiClient.getApiService();
        Call<PubsIn> pubsCallback = apiService
                .getPubs(prefs.getString("TOKEN_TYPE", "SampleApiService ")
                        + prefs.getString("ACCESS_TOKEN", ""), offersFilter);
        pubsCallback.enqueue(new Callback<PubsIn>() {
            @Override
            public void onResponse(Call<PubsIn> call, Response<PubsIn> pubsInRetrofitResponse) {
                if(AppUtils.isSuccessful(pubsInRetrofitResponse,"Response ")) {
                        Log.e("success  :", pubsInRetrofitResponse.body().success.toString());
                        // showPlaceholder follows the call's isFeatured on every successful
                        // response, including one that returns no ads.
                        offersAdapter.showPlaceholder = isFeatured;
                        if(pubsInRetrofitResponse.body().getPubs().size() > 0) {
                            Log.e("List Pubs", pubsInRetrofitResponse.body().getPubs().toString());
                            if(isFeatured) {
                                for (Advertisement pub : pubsInRetrofitResponse.body().getPubs()) {
                                    offersAdapter.coupons.add(pub);
                                    offersAdapter.notifyItemInserted(offersAdapter.coupons.size() - 1);
                                }
                            }
                            else{
                                // tmp only ever holds the one returned list, so the loop adds
                                // exactly one suboffers entry and notifies one inserted row.
                                ArrayList<List<Advertisement>> tmp = new ArrayList<List<Advertisement>>();
                                tmp.add(pubsInRetrofitResponse.body().getPubs());
                                for (List<Advertisement> pubs : tmp) {
                                    offersAdapter.suboffers.add(pubs);
                                    offersAdapter.notifyItemInserted(offersAdapter.suboffers.size() - 1);
                                }
                            }
                            if (isFeatured) isLoadingMore = true;
                        }
                        else {
                            Log.e("List Pubs", "null");
                        }
                }else {
                    if (pubsInRetrofitResponse.raw().code() == 500 && getActivity() != null) {
                        MyApplication.showMessage(getContext(), getResources().getString(R.string.server_error), R.drawable.ic_infos);
                    }
                }
                // Reached after every received response, successful or not. This hides the
                // progress bar and unlocks category taps again.
                binding.progressBar.setVisibility(View.GONE);
                isNotLoading = true;
            }
            @Override
            public void onFailure(Call<PubsIn> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                isNotLoading = true;
                Log.e ( "Retrofit Failed ", "" + t.getMessage() );
            }
        });
    }

    /**
     * Detaches scroll listeners. When online, it clears the offers and empties the category
     * adapter before requesting categories through CategoriesCallback. Offline, it makes no
     * request, shows the connection message and empty icon, and stops the refresh spinner.
     */
    private void loadCategories(){
        binding.itemsRecycler.clearOnScrollListeners();
        if (MyApplication.isNetworkAvailable(getContext()))
        {
            binding.emptyIcon.setVisibility(View.GONE);
            // On vide toutes les listes avant de commencer l'appel API
            offersAdapter.clearAll();
            CategoryAdapter adapter = categoriesAdapter;
            // The adapter must be empty first because CategoriesCallback appends with addAll.
            // indexOf on the element just read at index 0 returns 0, so each pass removes and
            // notifies the first row until none are left.
            while (adapter.getItemCount() > 0) {
                Category category = adapter.items.get(0);
                int index = adapter.items.indexOf(category);
                if (index > -1) {
                    adapter.items.remove(index);
                    adapter.notifyItemRemoved(index);
                }
            }
            APIService apiService = ApiClient.getApiService();
            Call<AllCategoriesResponse> categoriesCallback = apiService.getCategories(prefs.getString("TOKEN_TYPE", "SampleApiService ") + prefs.getString("ACCESS_TOKEN", ""));
            categoriesCallback.enqueue(new CategoriesCallback(this));
        } else {
            MyApplication.showMessage(getContext(), getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            binding.emptyIcon.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Starts a fresh offers listing for filter. It fetches the page the filter holds, then
     * attaches a new OffersPagingListener on the same filter object, a HomeScrollListener and the
     * menu button's click handler. Clearing scroll listeners first keeps repeated calls from
     * stacking listeners, and the menu button starts hidden until HomeScrollListener shows it.
     */
    private void setupOffers(final AllOffersOut filter ){
        binding.menuButton.setVisibility(View.GONE);
        binding.itemsRecycler.clearOnScrollListeners();
        if (MyApplication.isNetworkAvailable(getContext())) {
            binding.emptyIcon.setVisibility(View.GONE);
            isLoadingMore = true; // no next page until this first page has set currentPage and totalPages
            fetchOffers( filter);
            OffersPagingListener pagingListener = new OffersPagingListener(
                    HomeFragment.this, offersLayoutManager, filter
            );
            binding.itemsRecycler.addOnScrollListener(pagingListener);
            binding.itemsRecycler.addOnScrollListener(new HomeScrollListener(this));
            binding.menuButton.setOnClickListener(new ClearClickListener(this));
        } else {
            MyApplication.showMessage(getContext(), getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            binding.itemsRecycler.setVisibility(View.INVISIBLE);
            binding.emptyIcon.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Fetches the page set in filter and appends its offers. The first page comes from setupOffers
     * and later pages from OffersPagingListener. On a non-null page it copies the current and last
     * page numbers from the response and clears isLoadingMore. If the page is null or the call
     * fails, isLoadingMore keeps the true value set before the request, and no further page is
     * asked for.
     */
    void fetchOffers( final AllOffersOut filter){
        binding.progressBar.setVisibility(View.VISIBLE);
        Log.e ("AllOffers_out" , filter.toString());
        APIService apiService = ApiClient.getApiService();
        Call<AllOffersIn> offersCallback = apiService
                .getAllOffers(prefs.getString("TOKEN_TYPE", "SampleApiService ")
                        + prefs.getString("ACCESS_TOKEN", ""), filter);
        offersCallback.enqueue(new Callback<AllOffersIn>() {
            @Override
            public void onResponse(Call<AllOffersIn> call, Response<AllOffersIn> allOffersInResponse) {
                if(AppUtils.isSuccessful(allOffersInResponse, "Response ")) {
                    Log.e("success  :", allOffersInResponse.body().success.toString());
                    PagedOffers pagedOffers = allOffersInResponse.body().getOffers();
                    if (pagedOffers != null) {
                        Log.e("paged Offers", pagedOffers.toString());
                        // Offers are appended, not replaced. Every caller that starts a new
                        // listing (onSelect, onRefresh, clearCategorySelection, region changes)
                        // clears the adapter first.
                        for (Offer offer : pagedOffers.getData()) {
                            offersAdapter.offers.add(offer);
                            offersAdapter.notifyItemInserted(offersAdapter.offers.size());
                        }
                        binding.progressBar.setVisibility(View.GONE);
                        binding.itemsRecycler.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setRefreshing(false);
                        // The header image takes the place of an empty list. It shows only when
                        // the layout manager reports no items after this page is added.
                        if(offersLayoutManager.getItemCount() == 0)
                            binding.headerImage.setVisibility(View.VISIBLE);
                        else
                            binding.headerImage.setVisibility(View.GONE);
                        currentPage = pagedOffers.getCurrentPage();
                        totalPages =  pagedOffers.getLastPage();
                        isLoadingMore = false;
                    }
                    else {
                        binding.itemsRecycler.setVisibility(View.GONE);
                        binding.headerImage.setVisibility(View.VISIBLE);
                        Log.e("pagedOffers", "null");
                    }

                }else {
                    // A 500 shows a server error and a 401 leads to login, both only while an
                    // activity is attached. Any other outcome, including those codes without an
                    // activity, hides the list and shows the header image.
                    int statusCode  = allOffersInResponse.raw().code();
                    if(statusCode == 500 && getActivity() != null) {
                        Log.e("on Error 500 :", new StringBuilder("").append(allOffersInResponse.errorBody().toString()).toString());
                        MyApplication.showMessage(getContext(), getResources().getString(R.string.server_error), R.drawable.ic_infos);
                        binding.headerImage.setVisibility(View.VISIBLE);
                    }
                    else if (statusCode == 401 && getActivity() != null){
                        // A 401 sends the user to the login screen with logOut set and finishes
                        // the host activity, unless the user has already left it.
                        Intent loginActivity = new Intent(getContext(), LoginActivity.class);
                        loginActivity.putExtra("logOut",true);
                        startActivity(loginActivity);
                        getActivity().finish();
                    }
                    else{
                        binding.itemsRecycler.setVisibility(View.GONE);
                        binding.headerImage.setVisibility(View.VISIBLE);
                    }
                }

                // Runs after every branch of a received response, so the spinner, refresh
                // indicator and category-tap lock are reset in each case.
                binding.progressBar.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
                isNotLoading = true;
            }
            @Override
            public void onFailure(Call<AllOffersIn> call, Throwable t) {
                binding.refreshLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                binding.itemsRecycler.setVisibility(View.GONE);
                binding.headerImage.setVisibility(View.VISIBLE);
                isNotLoading = true;
                Log.e ( "Retrofit Failed ", "" + t.getMessage() );
            }
        });
    }

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Builds both lists and reads preferences, then creates the shared filter and starts three
     * independent requests: categories, non-featured ads and the first offers page. prefs and
     * offersFilter are set before these calls because every request reads them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.e("onCreateView :", "Home Fragment ...");
        binding = NestedListBinding.inflate(getLayoutInflater());
        prefs = getContext().getSharedPreferences("FreewiC_Prefs", Context.MODE_PRIVATE);

        // setup the horizontal categories list
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false);
        binding.nestedRecycler.setLayoutManager(layoutManager);
        binding.nestedRecycler.setItemAnimator(new DefaultItemAnimator());
        categoriesAdapter = new CategoryAdapter(getContext(), this);
        binding.nestedRecycler.setAdapter(categoriesAdapter);

        // setup vertical offers list
        offersLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.itemsRecycler.setLayoutManager(offersLayoutManager);
        binding.itemsRecycler.setItemAnimator(new DefaultItemAnimator());
        offersAdapter = new OfferGroupAdapter(getContext(), this, this);
        binding.itemsRecycler.setAdapter(offersAdapter);
        binding.menuButton.setVisibility(View.GONE);
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.dark_blue));
        binding.refreshLayout.setOnRefreshListener(this);

        String uuid = prefs.getString("UUID", "");
        String deviceInfos = "1.6";
        int userId = prefs.getInt("USER_ID", -1);
        offersFilter = new AllOffersOut(uuid,"1",deviceInfos, userId , 0, "", 0 , 0);
        selectedCategoryId = 0;

        loadCategories();
        loadPubs(false);
        setupOffers( offersFilter);
        return binding.getRoot();
    }

    /**
     * Handles a category tap when no request is pending. It marks the category checked, unchecks
     * the previous one, points the filter at the new category with page 0, and reloads. Example:
     * with category 4 selected, tapping category 7 unchecks 4 and sets selectedCategoryId to 7. It
     * then requests ads for 7, and offers as well unless 7 has hasPub == 1.
     */
    @Override
    public void onSelect(Object item) {
        Category category =(Category) item;
        if (isNotLoading)
        {
            isNotLoading = false;
            category.checked = 1;
            // First one
            if(selectedCategoryId == 0) {
                selectedCategoryId = category.id;
                Log.e("Click event :", category.label + " is checked");
            }
            else {
                // Deselect the previous Item
                for(Category c : categories ){
                    if (c.id == selectedCategoryId){
                        c.checked = 0;
                        categoriesAdapter.notifyItemChanged(categories.indexOf(c));
                        break;
                    }
                }
                selectedCategoryId = category.id;
            }
            categoriesAdapter.notifyItemChanged(categories.indexOf(category));
            offersFilter.setCategory(category.id);
            offersFilter.setPage(0);
            // to pull pubs containing the category
            isFeatured = (category.hasPub == 1) ;
            offersAdapter.clearAll();
            loadPubs(isFeatured);
            if(!isFeatured)
                setupOffers( offersFilter);
        }
    }
    @Override
    public void onIndexChanged(int item) {
        binding.itemsRecycler.setEnabled(false);
        // The offer id arrives as item and is passed to the details screen under offer_id.
        Intent offerActivity = new Intent(getActivity(), OfferDetailsActivity.class);
        offerActivity.putExtra("offer_id", item);
        startActivity(offerActivity);
    }

    /**
     *  To refresh the lists items
     */
    @Override
    public void onRefresh() {
        if (MyApplication.isNetworkAvailable(getContext()))
        {
            offersAdapter.clearAll();
            offersFilter.setPage(0);
            // Categories are requested again only when none are loaded, so a refresh keeps the
            // current selection and the filter's category.
            if (categories == null || categories.isEmpty())
                loadCategories();
            // Reuses isFeatured for the ads, and setupOffers always refetches offers from page 0
            // as well.
            loadPubs(isFeatured);
            setupOffers(offersFilter );
            Log.e("onRefresh in Home :", "Refreshed !");
        }else {
            MyApplication.showMessage(getContext(), getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            // Offline, the list is still emptied and the empty icon shown, so no old rows stay
            // under the message.
            offersAdapter.clearAll();
            binding.emptyIcon.setVisibility(View.VISIBLE);
            binding.refreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void onValueChanged(Object value) {
        Offer obj = (Offer) value;
        if(obj.getFavorite() == 1){// Deleting from favoris
            MyApplication.showMessage(getContext(), "Offre supprimée de vos favoris !", R.drawable.ic_favorite);
            obj.setFav(0);
        }
        else{ // adding to favoris
            MyApplication.showMessage(getContext(), "Offre ajoutée à vos favoris !", R.drawable.ic_favorite_on);
            obj.setFav(1);
        }
        // The ads slider, when shown, takes row 0, so the offer rows come one further down.
        offersAdapter.notifyItemChanged(offersAdapter.offers.indexOf(obj) + (offersAdapter.suboffers.isEmpty() ? 0 : 1));
        HashMap<String, Integer> categoryMap = new HashMap<>();
        categoryMap.put("offre_id", obj.getOfferId());
        // USER_ID falls back to -1 when it is not stored, the same default used for the filter in
        // onCreateView.
        categoryMap.put("user_id", prefs.getInt("USER_ID", -1));
        Log.e("Categories ID OUT :", categoryMap.toString());

        // Get a reference to the interface APIService
        APIService apiService = ApiClient
                .getClient(ApiClient.DEFAULT_CODE)
                .create(APIService.class);
        Call<CommonInput> callbackCall = apiService.addFavoris(prefs.getString("TOKEN_TYPE", "SampleApiService ") + prefs.getString("ACCESS_TOKEN", ""), categoryMap );
        callbackCall.enqueue(new HomeFavoriteCallback(this, obj));
    }

    @Override
    public void onRemove(Object item) {
        clearCategorySelection((Category) item);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("onStart :", "Home Fragment ...");
        ((HomeActivity)getActivity()).regionFilter = new RegionFilter(this) {
            @Override
            public void onRegionChanged(int index) {
                Log.e("fetchOffers  govID:", ""+index);
                offersFilter.setGovernorateId(index);
                offersFilter.setPage( 0);
                // With a category selected, the reload goes through clearCategorySelection, which
                // also drops the category. Without one, ads and offers are reloaded directly. In
                // both cases the new governorate stays in the shared filter.
                if (offersFilter.getCategory() != 0)
                   for (Category category : categories  ){
                       if(category.id == offersFilter.getCategory()) {
                           clearCategorySelection(category);
                           break;
                       }}
                 else {
                    offersAdapter.clearAll();
                    loadPubs(isFeatured);
                    setupOffers( offersFilter);
                }
            }
        };
    }
}
