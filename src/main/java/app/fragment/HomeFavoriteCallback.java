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
 * activity's favoriteListener is told which offer changed.
 */
public class HomeFavoriteCallback implements j.f_2<CommonInput> {
    public final HomeFragment fragment;
    public final Offer favorite;

    public HomeFavoriteCallback(HomeFragment fragment, Offer favorite) {this.fragment = fragment;
        this.favorite = favorite;
    }


    @Override
    public void a(j.d_2<CommonInput> call, Throwable t) {
        Log.e("Retrofit Failed ", t.getMessage());
    }


    @Override
    public void b(j.d_2<CommonInput> call, j.y<CommonInput> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            // The cast throws ClassCastException unless s() returns a HomeActivity.
            HomeActivity activity = (HomeActivity) fragment.s();
            int offerId = favorite.getOfferId();
            final FavoriteListener listener = activity.favoriteListener;
            // With no listener registered, the change is only logged.
            if (null != listener) {
                listener.onFavoriteChanged(offerId);
            }
            Log.e("success  :", response.b.success.toString());
        } else {
            if (response.a.h == 500)
                MyApplication.showMessage(fragment.v(), fragment.J().getString(R.string.server_error), R.drawable.ic_infos);
        }
    }
}
