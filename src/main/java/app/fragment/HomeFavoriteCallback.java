package app.fragment;

import android.util.Log;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.HomeActivity;

import app.api.model.CommonInput;
import app.callback.FavoriteListener;
import app.model.Offer;
import app.util.AppUtils;

/**
 * Handles the reply to a favorite change made from HomeFragment. On success, the hosting
 * activity's favoriteListener, while the fragment still has it, is told which offer changed.
 */
public class HomeFavoriteCallback implements retrofit2.Callback<CommonInput> {
    public final HomeFragment fragment;
    public final Offer favorite;

    public HomeFavoriteCallback(HomeFragment fragment, Offer favorite) {this.fragment = fragment;
        this.favorite = favorite;
    }


    @Override
    public void onFailure(retrofit2.Call<CommonInput> call, Throwable t) {
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }


    @Override
    public void onResponse(retrofit2.Call<CommonInput> call, retrofit2.Response<CommonInput> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            // The cast throws ClassCastException unless the host is a HomeActivity. It is null once
            // the user has left the screen.
            HomeActivity activity = (HomeActivity) fragment.getActivity();
            int offerId = favorite.getOfferId();
            final FavoriteListener listener = activity == null ? null : activity.favoriteListener;
            // With no activity or no listener registered, the change is only logged.
            if (null != listener) {
                listener.onFavoriteChanged(offerId);
            }
            Log.e("success  :", response.body().success.toString());
        } else {
            if (response.code() == 500 && fragment.getActivity() != null)
                MyApplication.showMessage(fragment.requireContext(), fragment.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        }
    }
}
