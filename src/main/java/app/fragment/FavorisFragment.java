package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.HomeActivity;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;

import app.adapters.EndlessScrollListener;
import app.adapters.OfferListAdapter;
import app.api.model.AllOffersIn;
import app.api.model.AllOffersOut;
import app.api.model.CommonInput;
import app.callback.Observer;
import app.model.Offer;
import app.model.PagedOffers;
import app.ui.binding.FavoriteOffersBinding;

import app.util.AppUtils;

import network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged list of the user's favorite offers with swipe-to-refresh and endless scroll; receives
 * offer clicks and removals through Observer.
 */
public class FavorisFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, Observer {
	public FavoriteOffersBinding binding;

	// adapter of the recycler view displaying our list of offers
	public OfferListAdapter adapter;

	// our items
	public List<Offer> offers;

	public SharedPreferences prefs;
	/**
	 * Both page numbers come from the last server response and bound endless loading.
	 */
	public int currentPage;
	public int lastPage;

	// true while a page is being loaded
	public boolean isLoading = false;

	// used to know the item count and the first visible position
	public LinearLayoutManager layoutManager;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favoris, container, false);
		View view = binding.getRoot();

		// The same preferences file supplies UUID, USER_ID and the auth tokens for every request
		// here.
		this.prefs = getContext().getSharedPreferences("FreewiC_Prefs", Context.MODE_PRIVATE);
		layoutManager = new LinearLayoutManager(getActivity());
		binding.favoritesRecycler.setLayoutManager(layoutManager);
		binding.favoritesRecycler.setItemAnimator(new DefaultItemAnimator());
		adapter = new OfferListAdapter(getContext(), this);
		binding.favoritesRecycler.setAdapter(adapter);
		binding.fabButton.setVisibility(View.GONE);


		binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.dark_blue));
		binding.refreshLayout.setOnRefreshListener(this);

		return view;
	}

	// action when clicking an offer
	@Override
	public void onIndexChanged(int event_id) {
		// The list is disabled so a second tap cannot open another details screen.
		binding.favoritesRecycler.setEnabled(false);
		Intent intent = new Intent(getActivity(), OfferDetailsActivity.class);
		intent.putExtra("offer_id", event_id);
		startActivity(intent);
	}

	@Override
	public void onRefresh() {
		// when user swipe to refresh, load data from scratch again
		reloadOffers();
		Log.e("onRefresh in Favorites:", "Refreshed !");
	}

	// reloads our adapter's data from the first page
	public final void reloadOffers() {
		// Clearing first makes every reload start again from page 0.
		adapter.clear();  // empty the adapter
		binding.fabButton.setVisibility(View.GONE);
		// we need to remove the listener before we add it again
		binding.favoritesRecycler.clearOnScrollListeners();

		// When offline, no request is sent and no scroll listeners are attached, so paging stays
		// off until the next reload.
		if (!MyApplication.isNetworkAvailable(getContext())) {
			MyApplication.showMessage(getContext(), getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
			binding.problemIcon.setVisibility(View.VISIBLE);
		} else {
			binding.problemIcon.setVisibility(View.GONE);

			// load the first page
			loadPage(0);
			// add scroll listener
			EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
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
					// Loads only while pages remain; currentPage 2 and lastPage 3 loads page 3,
					// but 3 and 3 loads nothing.
					if ((lastPage - currentPage) > 0) {
						isLoading = true;
						currentPage += 1;
						loadPage(currentPage);

					}

				}
			};
			// reloadOffers runs on every resume and refresh, so the earlier clearOnScrollListeners
			// call keeps exactly one paging listener.
			binding.favoritesRecycler.addOnScrollListener(scrollListener);

			// show fab button for scrolling to the top when scrolling up
			binding.favoritesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
					// The scroll-to-top button shows only when scrolling up (dy < 0) with the
					// first visible item at position 3 or beyond.
					if (layoutManager.findFirstVisibleItemPosition() < 3)
						binding.fabButton.setVisibility(View.GONE);
					else if (dy >= 0) {
						binding.fabButton.setVisibility(View.GONE);
					} else {
						binding.fabButton.setVisibility(View.VISIBLE);
					}

				}

			});


			binding.fabButton.setOnClickListener(new ResetClickListener(this));


		}
	}

	// loads the given page of favorite offers
	public final void loadPage(int page) {
		binding.loadMoreProgress.setVisibility(View.VISIBLE);

		// A missing USER_ID is sent as -1 and a missing UUID as an empty string.
		AllOffersOut allOffers_out = new AllOffersOut(prefs.getString("UUID", ""),
			"1", "1.6", prefs.getInt("USER_ID", -1), page, "", 0, 0);


		Log.e("AllOffers_out", allOffers_out.toString());

		APIService apiService =
			ApiClient.getApiService();

		Call<AllOffersIn> call = apiService.getFavoris(AppUtils.buildAuthHeader(prefs, "ACCESS_TOKEN", "",
			new StringBuilder().append(prefs.getString("TOKEN_TYPE", "FreeWiApiService "))), allOffers_out);

		call.enqueue(new Callback<AllOffersIn>() {
			@Override
			public void onResponse(@NonNull Call<AllOffersIn> call, @NonNull Response<AllOffersIn> response) {
				if (AppUtils.isSuccessful(response, "Response ")) {
					Log.e("success  :", response.body().success.toString());
					PagedOffers pagedOffers = response.body().getOffers();
					if(pagedOffers != null) {
						Log.e("paged Offers", pagedOffers.toString());
						//get all event offers
						offers = pagedOffers.getData();
						// Pages are appended, so the adapter holds every page loaded since the
						// last reload.
						adapter.addAll(offers);
						binding.loadMoreProgress.setVisibility(View.GONE);
						binding.favoritesRecycler.setVisibility(View.VISIBLE);
						binding.refreshLayout.setRefreshing(false);
						// show the empty icon if no data
						if (layoutManager.getItemCount() == 0) {
							binding.emptyIcon.setVisibility(View.VISIBLE);
						} else {
							binding.emptyIcon.setVisibility(View.GONE);
						}
						// Updated only from a non-null page; after a failed further page, the
						// counter goes back to the last page loaded.
						currentPage = pagedOffers.getCurrentPage();
						lastPage = pagedOffers.getLastPage();
						isLoading = false;
					} else {
						binding.emptyIcon.setVisibility(View.VISIBLE);
						Log.e("pagedOffers", "null");
					}
				} else if (response.raw().code() == 500 && getActivity() != null) {
					MyApplication.showMessage(getContext(), getResources().getString(R.string.server_error), R.drawable.ic_infos);

				}
				binding.loadMoreProgress.setVisibility(View.GONE);
				binding.refreshLayout.setRefreshing(false);
				// A further page that did not come is asked again on the next scroll.
				if (isLoading) {
					isLoading = false;
					currentPage = page - 1;
				}
			}

			@Override
			public void onFailure(@NonNull Call<AllOffersIn> call, @NonNull Throwable t) {
				binding.loadMoreProgress.setVisibility(View.GONE);
				// Any network failure shows the empty icon, even when earlier pages are already
				// listed.
				binding.emptyIcon.setVisibility(View.VISIBLE);
				Log.e("Retrofit Failed ", "" + t.getMessage());
				binding.refreshLayout.setRefreshing(false);
				// A further page that did not come is asked again on the next scroll.
				if (isLoading) {
					isLoading = false;
					currentPage = page - 1;
				}
			}
		});
	}


	@Override
	public void onResume() {
		super.onResume();
		HomeActivity homeActivity = (HomeActivity) getActivity();
		// Each resume registers this fragment with HomeActivity to receive favorite removals, then
		// fetches the list again.
		homeActivity.favoriteListener = new FavoriteRemovedListener(this);
		reloadOffers();
	}

	@Override
	public void onValueChanged(Object offer) {
		Offer offerFav = (Offer) offer;
		// The offer leaves the list at once, before the server answers; onFailure does not put it
		// back.
		adapter.remove(offerFav);
		offers.remove(offerFav);


		Map<String, Integer> data_out = new HashMap<String, Integer>();
		// The request body pairs the offer id ("offre_id") with the stored user id, or -1 if none
		// is stored.
		data_out.put("offre_id", offerFav.getOfferId());
		data_out.put("user_id", prefs.getInt("USER_ID", -1));
		Log.e("Categories ID OUT :", data_out.toString());

		APIService service = ApiClient.getApiService();
		Call<CommonInput> call = service.addFavoris(AppUtils.buildAuthHeader(prefs, "ACCESS_TOKEN", "",
			new StringBuilder().append(prefs.getString("TOKEN_TYPE", "FreeWiApiService "))), data_out);

		call.enqueue(new RemoveFavorisCallback(this, offerFav));

	}

}
