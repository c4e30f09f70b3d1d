/*
 * Handles the server's reply to a forgot-password request sent from the ForgotPassword screen. A
 * successful HTTP response shows one of two alerts, depending on the body's success flag. In both
 * cases it then hides the loader, opens the login screen and finishes the forgot-password screen.
 * Error responses and transport failures keep the user on the screen: the loader is hidden and the
 * submit button re-enabled, so the request can be sent again.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.ForgotPassword;
import com.valvobex.valvobex.ui.activities.LoginActivity;

import app.api.model.CommonInput;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordCallback implements Callback<CommonInput> {

    public final ForgotPassword forgotPassword;

    public ForgotPasswordCallback(ForgotPassword forgotPassword) {
        this.forgotPassword = forgotPassword;
    }

    @Override
    public void onResponse(@NonNull Call<CommonInput> call, @NonNull Response<CommonInput> response) {
        Log.e("Retrofit Response  :", "" + response.toString());
        // isSuccessful covers HTTP codes 200 to 299 only; every other code falls to the error
        // branch below.
        if (response.isSuccessful()) {
            Log.e("success  :", "" + response.body().success.toString());
            Log.e("error_message  :", response.body().errorMessage);
            if (!response.body().success) {
                MyApplication.showMessage(forgotPassword, "Adresse mail inexistante !", R.drawable.ic_infos);
            } else {
                MyApplication.showMessage(forgotPassword, "Merci de vérifier votre boite mail SVP !", R.drawable.ic_favorite_on);
            }
            // Both outcomes leave this screen, so the submit button is not re-enabled on this
            // path.
            forgotPassword.binding.loader.setVisibility(View.GONE);
            forgotPassword.startActivity(new Intent(forgotPassword, LoginActivity.class));
            forgotPassword.finish();
        } else {
            // A 500 skips body parsing and shows the generic server-error string directly.
            if (response.code() == 500) {
                forgotPassword.binding.loader.setVisibility(View.GONE);
                MyApplication.showMessage(forgotPassword, forgotPassword.getResources().getString(R.string.server_error), R.drawable.ic_infos);
                forgotPassword.binding.submitButton.setEnabled(true);
            } else {
                // The parsed fields are only logged; the alert shown is the "unknown address" one,
                // or the server error when the body is empty or not JSON, as for a 500.
                CommonInput obj = AppUtils.errorOf(response);
                if (obj == null) {
                    forgotPassword.binding.loader.setVisibility(View.GONE);
                    MyApplication.showMessage(forgotPassword, forgotPassword.getResources().getString(R.string.server_error), R.drawable.ic_infos);
                    forgotPassword.binding.submitButton.setEnabled(true);
                    return;
                }
                Log.e("success  :", "" + obj.success);
                Log.e("error_message  :", "" + obj.errorMessage);
                forgotPassword.binding.loader.setVisibility(View.GONE);
                MyApplication.showMessage(forgotPassword, "Adresse mail inexistante !", R.drawable.ic_infos);
                forgotPassword.binding.submitButton.setEnabled(true);
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<CommonInput> call, @NonNull Throwable t) {
        // On a network failure or an unreadable reply, no alert is shown; only the loader and the
        // button are reset.
        forgotPassword.binding.loader.setVisibility(View.GONE);
        forgotPassword.binding.submitButton.setEnabled(true);
    }
}
