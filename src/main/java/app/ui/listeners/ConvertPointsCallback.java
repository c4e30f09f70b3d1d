/*
 * Retrofit callback for the points-conversion request sent from ConvertPoints. When
 * AppUtils.isSuccessful accepts the response, the body's success flag picks the dialog: a
 * non-cancelable one whose button is wired to a FinishOnDismissListener built on this callback, or
 * a cancelable error one closed through DismissDialogListener. A 500 code shows the server-error
 * message, and other rejected codes show nothing. Every path ends by hiding the progress bar and
 * re-enabling the convert button, so the user can try again.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import app.api.model.CommonInput;
import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.ConvertPoints;

import app.util.AppUtils;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConvertPointsCallback implements Callback<CommonInput> {

    public final ConvertPoints activity;

    public ConvertPointsCallback(ConvertPoints activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CommonInput> call, Response<CommonInput> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            Log.e("onResponse: ", new Gson().toJson(response.body()));

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // A false flag means the server answered but refused the conversion, which is reported
            // only by the generic error dialog.
            if (response.body().success) {

                builder.setCancelable(false);
                builder.setTitle("Félicitations !!");
                builder.setMessage("Vous receverez un virement sous 72 heures !");
                builder.setNegativeButton("Ok, Merci !", new FinishOnDismissListener(this));
                builder.create().show();

            } else {

                builder.setCancelable(true);
                builder.setTitle("Erreur");
                builder.setMessage("Conversion des points échouée !");
                builder.setNegativeButton("Ok", DismissDialogListener.instance);
                builder.create().show();

            }

        } else {
            if (response.code() == 500) {
                MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);

            }
        }
        // Runs after every branch of onResponse, so the button comes back whatever the outcome.
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.convertButton.setEnabled(true);
    }

    @Override
    public void onFailure(Call<CommonInput> call, Throwable t) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.convertButton.setEnabled(true);
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }
}
