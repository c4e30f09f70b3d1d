package app.fragment;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;

import app.api.model.GetProfilIn;
import app.model.Profile;
import app.util.AppUtils;

/**
 * Callback for the profile request made in ProfileFragment.onResume. It writes the returned profile into
 * the fragment's views and into fragment.prefs. This lets ProfileFragment show the stored values
 * before the next request returns.
 */
public class ProfileCallback implements retrofit2.Callback<GetProfilIn> {
    public final ProfileFragment fragment;

    public ProfileCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(retrofit2.Call<GetProfilIn> call, retrofit2.Response<GetProfilIn> response) {
        // Once the user has left the screen, there are no views or messages to update.
        if (response.isSuccessful() && fragment.getActivity() != null) {
            Log.e("Retrofit Response :", "" + response.toString());
            // This log dereferences response.body() and its profile first. If either is null, the
            // method throws here, before any view or preference is touched.
            Log.e("Profile from Response :", "" + response.body().getUser().toString());
            Profile getProfil_response = response.body().getUser();

            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(fragment.binding.avatarImage);
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().circleCrop();
            synchronized (requestManager) {
                requestManager.setDefaultRequestOptions(options);
            }
            ((com.bumptech.glide.RequestBuilder) requestManager.load(getProfil_response.getPhotoPath())
                    .placeholder(R.drawable.logo))
                    .into(fragment.binding.avatarImage);

            // Every preference write below goes through this one editor. Nothing is committed
            // until the single apply() at the end.
            SharedPreferences.Editor editor = fragment.prefs.edit();
            // Parses as a && (b & c): the location is written only while nameText is hidden and
            // both labels are non-null. GOV and CITY are therefore always stored together.
            if (fragment.binding.nameText.getVisibility() != View.VISIBLE
                    && (getProfil_response.getGovernoratLabel() != null)
                    & (getProfil_response.getVilleLabel() != null)) {
                fragment.binding.nameText.setText(fragment.getString(R.string.gov_ville,
                        getProfil_response.getGovernoratLabel(), getProfil_response.getVilleLabel()));
                fragment.binding.nameText.setVisibility(View.VISIBLE);
                editor.putString("GOV", getProfil_response.getGovernoratLabel());
                editor.putString("CITY", getProfil_response.getVilleLabel());
            }
            // Names are refreshed only while one of the cached names is empty. A null nom or
            // prenom is stored as "", so the branch runs again on the next response.
            if (fragment.prefs.getString("L_NAME", "").isEmpty()
                    || fragment.prefs.getString("F_NAME", "").isEmpty()) {
                String last_name = "";
                String first_name = "";
                if (getProfil_response.getNom() != null) {
                    last_name = getProfil_response.getNom();
                }
                if (getProfil_response.getPrenom() != null) {
                    first_name = getProfil_response.getPrenom();
                }

                fragment.binding.dateText.setText(fragment.getString(R.string.username, last_name, first_name));
                editor.putString("F_NAME", first_name);
                editor.putString("L_NAME", last_name);
            }


            if (fragment.binding.nameText.getVisibility() != View.VISIBLE
                    && (getProfil_response.getGovernoratLabel() != null)
                    & (getProfil_response.getVilleLabel() != null)) {
                fragment.binding.nameText.setText(fragment.getString(R.string.gov_ville,
                        getProfil_response.getGovernoratLabel(), getProfil_response.getVilleLabel()));
                fragment.binding.nameText.setVisibility(View.VISIBLE);
                editor.putString("GOV", getProfil_response.getGovernoratLabel());
                editor.putString("CITY", getProfil_response.getVilleLabel());
            }

            // The points label is always redrawn. The preference is rewritten only when it differs
            // from the stored value (default 0).
            fragment.binding.priceText.setText(String.valueOf(getProfil_response.getPointFidCount()));
            if (fragment.prefs.getInt("POINTS_FID", 0) != getProfil_response.getPointFidCount())
                editor.putInt("POINTS_FID", getProfil_response.getPointFidCount());

            // Favourite and coupon labels change only when the count differs from the stored one,
            // because onCreateView already shows the stored counts. Example: stored 3 and server 3 leaves
            // the label at "3".
            if (fragment.prefs.getInt("FAV_COUNT", 0) != getProfil_response.getNbrFavorite()) {
                fragment.binding.subtitleText.setText(String.valueOf(getProfil_response.getNbrFavorite()));
                editor.putInt("FAV_COUNT", getProfil_response.getNbrFavorite());
            }

            if (fragment.prefs.getInt("CODE_COUNT", 0) != getProfil_response.getTotalCoupon()) {
                fragment.binding.titleText.setText(String.valueOf(getProfil_response.getTotalCoupon()));
                editor.putInt("CODE_COUNT", getProfil_response.getTotalCoupon());
            }

            editor.apply();
        } else {
            // In this branch a message is shown only when response.code() equals 500. Any other value
            // is silent and the cached values stay on screen.
            if (response.code() == 500 && fragment.getActivity() != null) {
                MyApplication.showMessage(fragment.requireActivity(),
                        fragment.getResources().getString(R.string.server_error),
                        R.drawable.ic_infos);
            }

        }
    }

    @Override
    public void onFailure(retrofit2.Call<GetProfilIn> call, Throwable t) {
        // Failures are only logged. The views keep what onCreateView and onResume loaded from preferences.
        Log.e("getProfile onFailure ", AppUtils.newBuilder(" Failed :").append(t.getMessage()).append("").toString());
    }
}
