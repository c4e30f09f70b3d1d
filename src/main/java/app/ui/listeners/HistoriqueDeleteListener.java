/*
 * Confirms the deletion of one history entry from a dialog on the Historique screen. With a
 * connection, it sends the entry's id to the delete endpoint with an authorization header built
 * from stored token preferences. The outcome is left to a FavoriteRemoveCallback given the same
 * screen and entry.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.Historique;

import java.util.HashMap;
import java.util.Objects;

import network.ApiClient;
import app.model.OfferSheet;
import app.util.AppUtils;

public final class HistoriqueDeleteListener implements DialogInterface.OnClickListener {
    public final Historique historiqueActivity;
    public final OfferSheet coupon;

    public HistoriqueDeleteListener(Historique historiqueActivity, OfferSheet coupon) {
        this.historiqueActivity = historiqueActivity;
        this.coupon = coupon;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Objects.requireNonNull(historiqueActivity);
        if (MyApplication.isNetworkAvailable(historiqueActivity)) {
            // The body is a one-entry map, for example {fiche_id=42} for an entry whose id is 42,
            // which is also what gets logged.
            HashMap<String, Integer> hashMap = new HashMap<>();
            hashMap.put("fiche_id", coupon.getId());
            Log.e("Coupon delete OUT :", hashMap.toString());
            APIService apiService = ApiClient.getApiService();
            StringBuilder builder = new StringBuilder();
            // The builder starts with the stored token type, or with the given default when none
            // is stored; buildAuthHeader combines it with the value under ACCESS_TOKEN to form the
            // header.
            builder.append(historiqueActivity.prefs.getString("TOKEN_TYPE", "FreeWiApiService "));
            apiService.deleteCoupon(AppUtils.buildAuthHeader(historiqueActivity.prefs, "ACCESS_TOKEN", "", builder), hashMap).enqueue(new FavoriteRemoveCallback(historiqueActivity, coupon));
            return;
        }
        // Offline, nothing is sent; the no-connection image is shown and any running refresh spinner is
        // stopped.
        MyApplication.showMessage(historiqueActivity, historiqueActivity.getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
        historiqueActivity.binding.problemConnexionImage.setVisibility(View.VISIBLE);
        historiqueActivity.binding.swipeRefreshLayout.setRefreshing(false);
    }
}
