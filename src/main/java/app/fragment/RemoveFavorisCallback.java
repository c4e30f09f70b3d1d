package app.fragment;

import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.HomeActivity;

import app.adapters.OfferGroupAdapter;
import app.api.model.CommonInput;
import app.model.Offer;

import app.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Completes a favorite removal: clears the flag on the matching home-list offer and updates the
 * empty state.
 */
public class RemoveFavorisCallback implements Callback<CommonInput> {

	public final FavorisFragment fragment;
	public final Offer offer;

	public RemoveFavorisCallback(FavorisFragment context, Offer offer) {
		this.fragment = context;
		this.offer = offer;
	}

	@Override
	public void onFailure(Call<CommonInput> call, Throwable t) {
		// On failure only the refresh spinner stops; the list keeps the removal already made.
		Log.e("Retrofit Failed ", "" + t.getMessage());
		fragment.binding.refreshLayout.setRefreshing(false);
	}

	@Override
	public void onResponse(Call<CommonInput> call, Response<CommonInput> response) {
		if (AppUtils.isSuccessful(response, "Response ")) {
			HomeActivity activity = (HomeActivity) fragment.getActivity();
			int offerId = offer.getOfferId();
			// Requires HomeActivity and its regionFilter to be a RegionFilter; anything else throws
			// ClassCastException. It is null while the home page has not started (Home opened on
			// another page) or once the user has left the screen: then there is no home list to
			// update.
			RegionFilter regionFilter = activity == null ? null : (RegionFilter) activity.regionFilter;
			// reset the favorite flag of the same offer in the home list
			for (Offer item : regionFilter != null ? regionFilter.homeFragment.offersAdapter.offers : new java.util.ArrayList<Offer>()) {
				// Matches by offer id, because the home list holds separate Offer objects.
				if (item.getOfferId() != offerId) {
					continue;
				}
				Log.e("Home Exist :", AppUtils.newBuilder("old fav : ").append(item.getFav()).toString());
				item.setFav(0);
				OfferGroupAdapter offersAdapter = regionFilter.homeFragment.offersAdapter;
				// Redraws only the changed row; the loop stops at the first match.
				offersAdapter.notifyItemChanged(offersAdapter.offers.indexOf(item));
				break;
			}
			// Repeats the removal made in removeFavoris; it has no further effect when the offer
			// is already gone.
			fragment.adapter.remove(offer);
			fragment.offers.remove(offer);
			// The empty icon shows once the last favorite has been removed.
			if (fragment.layoutManager.getItemCount() == 0) {
				fragment.binding.emptyIcon.setVisibility(View.VISIBLE);
			} else {
				fragment.binding.emptyIcon.setVisibility(View.GONE);
			}
			Log.e("success  :", response.body().success.toString());
		} else if (response.raw().code() == 500 && fragment.getActivity() != null) {
			MyApplication.showMessage(fragment.getContext(), fragment.getResources().getString(R.string.server_error), R.drawable.ic_infos);

		}
	}
}
