/*
 * Handles the server reply to a push token refresh sent during registration. It saves the token in
 * prefs only when the reply succeeds. Whatever the outcome, it then sends the new user on to
 * CategoriesActivity and finishes Register, so category selection always follows, even after a
 * failure.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.api.model.CommonInput;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.CategoriesActivity;
import com.valvobex.valvobex.ui.activities.Register;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//Callback pour la rafraichissement du Token avec le firbase Push token
public class RefreshTokenCallback implements Callback<CommonInput> {

    public final Register registerActivity;
    /**
     * The token is kept here so it can be saved only after the server accepts it.
     */
    public final String pushToken;

    public RefreshTokenCallback(Register registerActivity, String pushToken){
        this.registerActivity=registerActivity;
        this.pushToken=pushToken;
    }

    @Override
    public void onFailure(Call<CommonInput> call, Throwable t) {
        Log.e("Firebase refresh token", " Failed :"+t.getMessage());
        Intent intent = new Intent(registerActivity, CategoriesActivity.class);
        intent.putExtra("isNewUser", true);
        registerActivity.startActivity(intent);
        registerActivity.finish();
    }

    @Override
    public void onResponse(Call<CommonInput> call, Response<CommonInput> response) {
        // The push token is saved under PUSH_TOKEN only when response.isSuccessful() is true and the body's
        // success flag is set.
        if (response.isSuccessful()) {
            Log.e("Retrofit Response  :",""+response.toString());
            if(response.body().success){
                SharedPreferences.Editor editor=registerActivity.prefs.edit();
                editor.putString("PUSH_TOKEN", pushToken);
                // apply writes in the background, but the in-memory prefs already return the new
                // value, so the log just below shows it.
                editor.apply();
                Log.e("success  :",""+response.body().success.toString());
                Log.e("Push refresh new  :",registerActivity.prefs.getString("PUSH_TOKEN",""));
            }
        } else {
            // Only a 500 shows a message; other error codes are passed over without notice.
            if(response.code() == 500) {
                Log.e("Erreur inattendu Token!", " Error 500 Refresh token");
                MyApplication.showMessage(registerActivity,registerActivity.getResources().getString(R.string.server_error),R.drawable.ic_infos);
            }
        }
        // Runs after every response, successful or not, marking the user as new for
        // CategoriesActivity.
        Intent intent = new Intent(registerActivity, CategoriesActivity.class);
        intent.putExtra("isNewUser", true);
        registerActivity.startActivity(intent);
        registerActivity.finish();
    }

}
