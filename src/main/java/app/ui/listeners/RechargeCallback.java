/*
 * Retrofit callback for the recharge request sent from Recharge. When AppUtils.isSuccessful
 * accepts the response, the body's success flag picks the dialog: a non-cancelable one whose
 * button gets a FinishActivityListener built on this callback, or a cancelable one showing the
 * server's errorMessage and closed through DismissErrorDialogListener.INSTANCE. A 500 code shows
 * the server-error message. Both onResponse and onFailure hide the progress bar and re-enable the
 * submit button.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import app.api.model.CommonInput;
import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.Recharge;

import app.util.AppUtils;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeCallback implements Callback<CommonInput> {

    public final Recharge activity;

    public RechargeCallback(Recharge activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CommonInput> call, Response<CommonInput> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            Log.e("onResponse: ", new Gson().toJson(response.body()));

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            if (response.body().success) {

                // Not cancelable, so the user cannot back out of the success dialog and has to
                // press its button.
                builder.setCancelable(false);
                builder.setTitle("Félicitations !!");
                builder.setMessage("Opération de recharge réussite !");
                builder.setNegativeButton("Ok, Merci !", new FinishActivityListener(this));
                builder.create().show();

            } else {

                builder.setCancelable(true);
                builder.setTitle("Erreur");
                // The text comes straight from the server's errorMessage field.
                builder.setMessage(response.body().errorMessage);
                builder.setNegativeButton("Ok", DismissErrorDialogListener.INSTANCE);
                builder.create().show();

            }

        } else {
            if (response.code() == 500) {
                MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);

            }
        }
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.submitButton.setEnabled(true);
    }

    @Override
    public void onFailure(Call<CommonInput> call, Throwable t) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.submitButton.setEnabled(true);
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }
}
