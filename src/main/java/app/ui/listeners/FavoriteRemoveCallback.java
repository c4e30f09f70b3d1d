package app.ui.listeners;

import android.util.Log;
import android.view.View;

import app.api.model.CommonInput;
import app.model.OfferSheet;
import app.util.AppUtils;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.Historique;

/**
 * Handles the server reply to removing one item from the Historique list, then shows or hides the
 * empty view.
 */
public class FavoriteRemoveCallback implements j.f_2<CommonInput> {
    public final Historique activity;
    public final OfferSheet item;

    public FavoriteRemoveCallback(Historique activity, OfferSheet item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void a(j.d_2<CommonInput> call, Throwable t) {
        Log.e("Retrofit Failed ", t.getMessage());
        // The refresh spinner is stopped here on network failure.
        this.activity.binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void b(j.d_2<CommonInput> call, j.y<CommonInput> response) {
        if (AppUtils.checkResponse(response, "Response ")) {
            if (response.b.success) {
                // The item is removed locally only after the server reports success.
                this.activity.couponAdapter.removeItem(this.item);
                MyApplication.showToast(this.activity, "Code supprim\u00e9 !", R.drawable.ic_favorite);
            } else {
                MyApplication.showToast(this.activity, this.activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
            }
            // The empty view is updated after every checked reply, whether it succeeded or not,
            // based on whether layoutManager.I() returns 0.
            if (this.activity.layoutManager.I() == 0) {
                this.activity.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            } else {
                this.activity.binding.emptyView.setVisibility(View.GONE);
                return;
            }
        }

        // When response.a.h is 500, the server error toast is shown. Any other value has its body
        // parsed with Gson and only logged.
        if(response.a.h == 500){
            MyApplication.showToast(this.activity, this.activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        }else {
            e.f.c.k gson = new e.f.c.k();
            CommonInput commonInput = gson.b(response.c.f(), CommonInput.class);
            Log.e("success  :", "" + commonInput.success);
            Log.e("error_message :", "" + commonInput.errorMessage);
        }
    }

}
