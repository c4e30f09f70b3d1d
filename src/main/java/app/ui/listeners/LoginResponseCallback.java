/*
 * Receives the result of the Retrofit login request and updates LoginActivity from it. A
 * successful response that carries a user has the user's id, token, name and loyalty values
 * written to the activity's shared preferences, and control passes to the activity's
 * onLoginSuccess. Any other outcome shows a message or only logs. On every path except that
 * hand-off, the login button is re-enabled so the user can try again.
 */
package app.ui.listeners;

import android.util.Log;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.LoginActivity;

import app.util.AppUtils;
import app.api.model.CommonInput;
import app.api.model.RegisterProcessResponse;
import app.model.UserLogin;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginResponseCallback implements Callback<RegisterProcessResponse> {
    public final LoginActivity activity;

    public LoginResponseCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<RegisterProcessResponse> call, Throwable t) {
        // Retrofit calls this when the request could not be made or the response could not be
        // handled, so no body or status is available.
        activity.binding.loginButton.setEnabled(true);
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<RegisterProcessResponse> call, Response<RegisterProcessResponse> response) {
        // AppUtils.isSuccessful decides this branch. The success body is then read directly,
        // without a null check.
        if (AppUtils.isSuccessful(response, "Response ")) {

            // Get success
            Log.e("success  :", response.body().success.toString());


            // Get user object
            UserLogin user = (response.body()).user;
            if (user != null) {
                Log.e("user Response", user.toString());
                // Logs the id stored by an earlier login, or -1 when none is stored.
                Log.e("USER_ID from sp :", ("" + activity.prefs.getInt("USER_ID", -1)));
                // A fresh editor is kept on the activity. All the values below are committed
                // together by the single apply call.
                activity.editor = activity.prefs.edit();
                activity.editor.putInt("USER_ID", user.getUserId());
                activity.editor.putString("ACCESS_TOKEN", user.getAccessToken());
                activity.editor.putInt("POINTS_FID", user.getPointFidel());
                activity.editor.putInt("UPDATE_FID", user.getUpdateFid());
                activity.editor.putInt("NOTE_FID", user.getNoteFid());
                // A space is appended to the token type, e.g. a type of Bearer is stored as
                // "Bearer ".
                activity.editor.putString("TOKEN_TYPE", user.getTokenType() + " ");
                activity.editor.putString("F_NAME", user.getFirstName());
                activity.editor.putString("L_NAME", user.getLastName());
                activity.editor.putBoolean("CONNECTED", true);
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // USER_ID read on the next line already holds the new value.
                activity.editor.apply();
                // The id passed is read back from the preferences, so it equals user.getUserId().
                activity.onLoginSuccess(activity.loginState, activity.prefs.getInt("USER_ID", -1),
                        user.isFirstLogin());

            } else {
                // The body arrived but named no user, so the login cannot go on.
                MyApplication.showMessage(activity, "Nous avons un problème pour vous identifier.", R.drawable.ic_infos);
                Log.e("user Response", "null");
                activity.binding.loginButton.setEnabled(true);
            }

        } else {
            // A 500 shows the generic server error. Any other failure has its error body parsed as
            // CommonInput; one that is empty or not JSON (e.g. a proxy's error page) also gets the
            // generic server error.
            if (response.code() == 500) {
                MyApplication.showMessage(activity.getApplicationContext(), activity.getResources().getString(R.string.server_error),
                        R.drawable.ic_infos);
                activity.binding.loginButton.setEnabled(true);
            } else {
                CommonInput error = AppUtils.errorOf(response);
                if (error == null) {
                    MyApplication.showMessage(activity.getApplicationContext(), activity.getResources().getString(R.string.server_error),
                            R.drawable.ic_infos);
                    activity.binding.loginButton.setEnabled(true);
                    return;
                }

                // Get success
                Log.e("success  :", ("" + error.success));

                // Get error message
                Log.e("error_message :", ("" + error.errorMessage));

                // The server's message is shown only when the error body reports failure. A body
                // whose success is true shows nothing, though the button is still re-enabled.
                if (!error.success) {
                    MyApplication.showMessage(activity, error.errorMessage, R.drawable.ic_infos);
                }

                activity.binding.loginButton.setEnabled(true);
            }
        }

    }
}
