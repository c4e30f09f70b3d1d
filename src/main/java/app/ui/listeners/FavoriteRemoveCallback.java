/*
 * Handles the server reply to removing an offer from the history list. On a checked success, it
 * drops the item from the adapter and shows a toast; otherwise it shows the server error, and in
 * both cases it then toggles the empty-list image. A failed call only logs and stops the
 * pull-to-refresh spinner. A reply that fails the check either shows a toast or is only logged.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import app.api.model.CommonInput;
import app.model.OfferSheet;
import app.util.AppUtils;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.Historique;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteRemoveCallback implements Callback<CommonInput> {
    public final Historique activity;
    /**
     * The row to remove from couponAdapter once the server confirms the removal.
     */
    public final OfferSheet item;

    public FavoriteRemoveCallback(Historique activity, OfferSheet item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onFailure(Call<CommonInput> call, Throwable t) {
        Log.e("Retrofit Failed ", "" + t.getMessage());
        // Only this path clears the refreshing state; onResponse leaves the spinner as it is.
        this.activity.binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResponse(Call<CommonInput> call, Response<CommonInput> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            // A reply that passes the check can still report failure in its body, so this success
            // flag decides between removing the row and showing the error toast.
            if (response.body().success) {
                this.activity.couponAdapter.removeCoupon(this.item);
                MyApplication.showMessage(this.activity, "Code supprim\u00e9 !", R.drawable.ic_favorite);
            } else {
                MyApplication.showMessage(this.activity, this.activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
            }
            // The empty view is updated after every checked reply, whether it succeeded or not,
            // based on whether layoutManager.getItemCount() returns 0.
            if (this.activity.layoutManager.getItemCount() == 0) {
                this.activity.binding.emptyListImage.setVisibility(View.VISIBLE);
                return;
            } else {
                this.activity.binding.emptyListImage.setVisibility(View.GONE);
                return;
            }
        }

        // When response.code() is 500, the server error toast is shown. Any other value has its body
        // parsed with Gson and only logged.
        if(response.code() == 500){
            MyApplication.showMessage(this.activity, this.activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        }else {
            Gson gson = new Gson();
            // The error body is read as the same CommonInput shape, so any field missing from it
            // stays at its default value.
            CommonInput commonInput = gson.fromJson(response.errorBody().charStream(), CommonInput.class);
            Log.e("success  :", "" + commonInput.success);
            Log.e("error_message :", "" + commonInput.errorMessage);
        }
    }

}
