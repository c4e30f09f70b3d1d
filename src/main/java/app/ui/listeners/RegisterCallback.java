/*
 * Handles the reply to a registration request. When the body contains a user, it greets them with
 * the first name from the sent request and stores the user id, access token and fidelity counters
 * with CONNECTED set. It then sends a refresh-token request carrying the activity's Firebase
 * token, whose reply goes to RefreshTokenCallback. Every other outcome hides progress and
 * re-enables submit so the form can be sent again.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import network.ApiClient;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.Register;
import app.util.AppUtils;

import app.api.model.RefreshTokenRequest;
import app.api.model.RegisterProcessRequest;
import app.api.model.RegisterProcessResponse;
import app.model.UserLogin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterCallback implements Callback<RegisterProcessResponse> {
    public final Register activity;
    /**
     * Kept only to greet the user with the first name they typed, since the reply's user object is
     * not used for that.
     */
    public final RegisterProcessRequest registerRequest;

    public RegisterCallback(Register activity, RegisterProcessRequest registerRequest) {
        this.activity = activity;
        this.registerRequest = registerRequest;
    }

    @Override
    public void onFailure(Call<RegisterProcessResponse> call, Throwable t) {
        // A network failure shows no message. INVISIBLE hides the progress bar but keeps its
        // layout space, unlike the GONE used in the response paths.
        this.activity.binding.progressBar.setVisibility(View.INVISIBLE);
        this.activity.binding.submitButton.setEnabled(true);
    }

    @Override
    public void onResponse(Call<RegisterProcessResponse> call, Response<RegisterProcessResponse> response) {
        if (response.isSuccessful()) {
            // A 2xx reply can still come without a user, which is checked below.
            UserLogin user = response.body().user;
            Log.e("Response is  :", response.body().toString());
            if (user != null) {
                Log.e("user Response", user.toString());
                MyApplication.showMessage(this.activity, "Bienvenue " + this.registerRequest.prenom, R.drawable.ic_favorite_on);
                // The logged value is the id stored before this registration, since the new one is
                // written just below.
                Log.e("USER_ID from sp :", "" + this.activity.prefs.getInt("USER_ID", -1));
                SharedPreferences.Editor editor = this.activity.prefs.edit();
                editor.putInt("USER_ID", user.getUserId());
                editor.putString("ACCESS_TOKEN", user.getAccessToken());
                editor.putInt("POINTS_FID", user.getPointFidel());
                editor.putInt("UPDATE_FID", user.getUpdateFid());
                editor.putInt("NOTE_FID", user.getNoteFid());
                editor.putBoolean("CONNECTED", true);
                // apply updates the in-memory preferences at once, so the USER_ID read below and
                // the ACCESS_TOKEN used for the header already hold the new account's values.
                editor.apply();
                String token = activity.firebaseToken;
                int id = activity.prefs.getInt("USER_ID", -1);
                // The refresh request pairs the stored UUID, the fixed values "1" and "1.6", the
                // newly stored user id and the Firebase token held by the activity.
                RefreshTokenRequest in = new RefreshTokenRequest(activity.prefs.getString("UUID", ""), "1", "1.6", id, token);
                Log.e("Refresh_token_out", in.toString());
                APIService service = ApiClient.getClient(0).create(APIService.class);
                StringBuilder builder = new StringBuilder();
                builder.append(activity.prefs.getString("TOKEN_TYPE", "FreeWiApiService "));
                service.refreshToken(AppUtils.buildAuthHeader(activity.prefs, "ACCESS_TOKEN", "", builder), in)
                        .enqueue(new RefreshTokenCallback(activity, token));
            } else {
                // No user was returned, so progress is hidden and submit is re-enabled to let the
                // user try again.
                this.activity.binding.progressBar.setVisibility(View.GONE);
                MyApplication.showMessage(this.activity, "Nous avons un problème pour vous identifier.", R.drawable.ic_infos);
                this.activity.binding.submitButton.setEnabled(true);
                Log.e("user Response", "null");
            }
        } else {
            // 400 is reported as an existing account; 500 and other codes get the server error.
            if (response.raw().code() == 500) {
                MyApplication.showMessage(this.activity, this.activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
                this.activity.binding.progressBar.setVisibility(View.GONE);
                this.activity.binding.submitButton.setEnabled(true);
            } else if (response.raw().code() == 400) {
                this.activity.binding.progressBar.setVisibility(View.GONE);
                MyApplication.showMessage(this.activity, "Ce compte existe déja !", R.drawable.ic_infos);
                this.activity.binding.submitButton.setEnabled(true);
            } else {
                // Any code other than 400 and 500, for example 403, gets the same handling as 500.
                MyApplication.showMessage(this.activity, this.activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
                this.activity.binding.progressBar.setVisibility(View.GONE);
                this.activity.binding.submitButton.setEnabled(true);
            }
        }
    }
}
