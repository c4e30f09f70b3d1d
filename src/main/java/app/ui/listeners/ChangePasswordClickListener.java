/*
 * Sends a password change request from the ChangePassword screen, but only when three validity
 * flags on the activity are all true. It reads both password fields, shows the progress bar and
 * passes the call to ChangePasswordCallback. Otherwise it shows a message asking the user to check
 * the fields.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import app.api.model.CommonInput;
import app.api.model.UpdatePassOut;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.ChangePassword;

import network.ApiClient;
import retrofit2.Call;

public final class ChangePasswordClickListener implements View.OnClickListener {

    public final ChangePassword activity;

    public ChangePasswordClickListener(ChangePassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The three flags are fields on the activity; this listener reads them and never sets
        // them.
        boolean valid = activity.currentPasswordValid && activity.newPasswordValid && activity.isConfirmValid;
        if (valid) {
            String pwd = activity.binding.passwordInput.getText().toString();
            String pwd_confirmation = activity.binding.confirmPasswordInput.getText().toString();
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            // UUID and USER_ID come from prefs, with an empty string and -1 as fallbacks.
            UpdatePassOut updatePass = new UpdatePassOut(activity.prefs.getString("UUID", ""),
                    "1", "1.6", activity.prefs.getInt("USER_ID", -1), pwd, pwd_confirmation);
            // The call joins TOKEN_TYPE, whose default ends in a space, with ACCESS_TOKEN before
            // sending updatePass.
            Call<CommonInput> call = ApiClient.getClient(0)
                    .create(APIService.class).updatePassword(
                            activity.prefs.getString("TOKEN_TYPE", "FreeWiApiService ") +
                                    activity.prefs.getString("ACCESS_TOKEN", ""),
                            updatePass
                    );
            Log.e("updatePassword: ", "" + updatePass.toString());
            // The progress bar stays visible after this point; this listener never hides it.
            call.enqueue(new ChangePasswordCallback(activity));
        } else {
            //Erreur dans l'une des champs
            MyApplication.showMessage(activity.getApplicationContext(), "Veuillez vérifier les champs SVP !",R.drawable.ic_infos);
        }
    }
}
