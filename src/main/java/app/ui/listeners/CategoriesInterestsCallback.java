/*
 * Retrofit callback for the request that saves the interests chosen in CategoriesActivity. A body
 * with success=true shows a confirmation, sends a new user on to EditProfile and closes the
 * screen. A body with success=false shows the server's errorMessage instead. Every outcome,
 * including a transport failure, hides the loading bar and re-enables the validate button so the
 * user can retry.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.api.model.CommonInput;
import app.util.AppUtils;
import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.CategoriesActivity;
import com.valvobex.valvobex.ui.activities.EditProfile;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesInterestsCallback
        implements Callback<CommonInput> {
    public final CategoriesActivity activity;

    public CategoriesInterestsCallback(final CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.binding.loadingBar.setVisibility(View.GONE);
        activity.binding.validateButton.setEnabled(true);
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<CommonInput> call, Response<CommonInput> response) {
        // AppUtils.isSuccessful decides whether the response is usable. A 500 gets the generic
        // server_error message, and any other failing code shows nothing to the user.
        if (AppUtils.isSuccessful(response, "Response ")) {
            if (response.body().success) {
                MyApplication.showMessage(activity,
                        "Vos centres d'intérêt sont mis à jour",
                        R.drawable.ic_favorite_on);
                // A new user is sent on to EditProfile, flagged with isNewUser, before this screen
                // finishes.
                if (activity.isNewUser) {
                    Intent intent = new Intent(activity, EditProfile.class);
                    intent.putExtra("isNewUser", true);
                    activity.startActivity(intent);
                }
                activity.finish();
                Log.e("success  :", String.valueOf(response.body().success));
            } else {
                MyApplication.showMessage(activity, response.body().errorMessage, R.drawable.ic_infos);
            }
        } else if (response.code() == 500) {
            MyApplication.showMessage(activity,
                    activity.getResources().getString(R.string.server_error),
                    R.drawable.ic_infos);
        }
        // Reached on every response path, including the one that has already called finish().
        activity.binding.loadingBar.setVisibility(View.GONE);
        activity.binding.validateButton.setEnabled(true);
    }
}
