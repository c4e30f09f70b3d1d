/*
 * Retrofit callback that loads the paid offer details into the SubOffers screen. On success it
 * shows the partial-payment views when partialPay is 1 and appends each OfferDetail to the adapter
 * with a per-item insert notification. It also stores the list in offerList and shows or hides the
 * empty view by the layout manager's item count. A 500 shows a server error, a 401 clears all
 * preferences and returns to LoginActivity, and other errors show the empty view. The progress bar
 * is hidden after any response and on failure.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.valvobex.valvobex.ui.activities.SubOffers;

import app.adapters.SubOfferAdapter;
import app.api.model.PayedOfferDetailsResponse;
import app.model.OfferDetail;
import app.model.PayedOffer;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubOffersCallback implements Callback<PayedOfferDetailsResponse> {
    public final SubOffers offers;

    public SubOffersCallback(SubOffers subOffers) {
        this.offers = subOffers;
    }

    @Override
    public void onFailure(Call<PayedOfferDetailsResponse> call, Throwable t) {
        // On failure the list is hidden and the empty view shown.
        this.offers.binding.progressBar.setVisibility(View.GONE);
        this.offers.binding.emptyView.setVisibility(View.VISIBLE);
        Log.e("Retrofit Failed ", "" + t.getMessage());
        this.offers.binding.swipeRefresh.setRefreshing(false);
        this.offers.binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<PayedOfferDetailsResponse> call, Response<PayedOfferDetailsResponse> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            Log.e("success :", response.body().success.toString());
            PayedOffer payedOffer = response.body().getOffer();
            // Only a value of 1 switches these views on; any other value leaves them and
            // partialPay as they were.
            if (payedOffer != null && payedOffer.getPartialPay() == 1) {
                this.offers.binding.partialPayTitle.setVisibility(View.VISIBLE);
                this.offers.binding.partialPayInfo.setVisibility(View.VISIBLE);
                this.offers.partialPay = true;
            }
            if (payedOffer != null) {
                Log.e("payed Offers :", payedOffer.toString());
                SubOfferAdapter adapter = this.offers.adapter;
                List<OfferDetail> list = payedOffer.getPayedOffers();
                Objects.requireNonNull(adapter);
                // Items are appended after those the adapter already holds, each reported at its
                // new last index; with 2 items held, the first new one is reported at index 2.
                // getPayedOffers must not return null here.
                for (OfferDetail offerDetail : list) {
                    adapter.items.add(offerDetail);
                    adapter.notifyItemInserted(adapter.items.size() - 1);
                }
                this.offers.binding.progressBar.setVisibility(View.GONE);
                this.offers.binding.recyclerView.setVisibility(View.VISIBLE);
                this.offers.binding.swipeRefresh.setRefreshing(false);
                this.offers.offerList = new ArrayList<>();
                SubOffers subOffers = this.offers;
                // offerList ends up as the response's own list, replacing the empty ArrayList set
                // just before.
                subOffers.offerList = payedOffer.getPayedOffers();
                // The empty view follows the layout manager's count, which includes items added by
                // earlier loads.
                if (subOffers.layoutManager.getItemCount() == 0) {
                    this.offers.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    this.offers.binding.emptyView.setVisibility(View.GONE);
                }
            } else {
                // A null offer leaves the list, the empty view and the refresh indicator as they
                // were; only the progress bar is hidden below.
                Log.e("payedOffers", "null");
            }
        } else {
            int code = response.code();
            if (code == 500) {
                Log.e("on Error 500 :", AppUtils.newBuilder("").append(response.errorBody().toString()).toString());
                // The 500 case shows the server error and the empty view but does not stop
                // swipeRefresh.
                MyApplication.showMessage(this.offers, this.offers.getResources().getString(R.string.server_error), R.drawable.ic_infos);
                this.offers.binding.emptyView.setVisibility(View.VISIBLE);
            } else if (code == 401) {
                // Session expired: clear stored data and go back to login
                SharedPreferences.Editor edit = this.offers.prefs.edit();
                // clear removes every stored preference, not only the token, and apply writes them
                // in the background.
                edit.clear();
                edit.apply();
                this.offers.startActivity(new Intent(this.offers, LoginActivity.class));
                // Finishing SubOffers keeps it out of the back stack under the login screen.
                this.offers.finish();
            } else {
                this.offers.binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
        // This runs for every response branch, so the progress bar stops even when no list is
        // shown.
        this.offers.binding.progressBar.setVisibility(View.GONE);
    }
}
