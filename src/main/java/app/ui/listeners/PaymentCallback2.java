/*
 * Handles the Retrofit reply to the command request sent from the Payment screen, and every
 * outcome hides the screen's progress bar. A 2xx reply opens a dialog that cannot be cancelled. If
 * the body reports success, the dialog confirms it, and its Ok button goes to
 * PaymentDialogClickListener along with the response. Otherwise the dialog shows the body's
 * errorMessage, and its Ok goes to DialogFinishListener. Each dialog also gets a show listener
 * that receives this callback and the dialog. Non-2xx replies show the generic server error
 * message.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import app.api.model.AddCommandResponse;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.Payment;

import java.io.IOException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentCallback2 implements Callback<AddCommandResponse> {

    public final Payment activity;

    public PaymentCallback2(Payment activity) {
        this.activity = activity;
    }

    /**
     * On a transport failure the bar is hidden and the cause is logged, but the user gets no
     * message.
     */
    @Override
    public void onFailure(Call<AddCommandResponse> call, Throwable t) {
        activity.binding.progressBar.setVisibility(View.GONE);
        Log.e("onFailure add Partner", "W.S Failed :" + t.getMessage());
    }

    @Override
    public void onResponse(Call<AddCommandResponse> call, Response<AddCommandResponse> response) {
        // isSuccessful means a 2xx code. The body is read without a null check, so a 2xx reply
        // must come with a parsed body.
        if (response.isSuccessful()) {
            Log.e("Retrofit Response  :", "" + response.body().toString());
            activity.binding.progressBar.setVisibility(View.GONE);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Back presses and outside taps will not close the dialog, so Ok is the only way out.
            builder.setCancelable(false);
            if (response.body().success) {
                builder.setMessage("Votre opération de payment est reussite !");
                // The listener receives this callback and the response, which gives it access to
                // both the activity and the reply data.
                builder.setNegativeButton("Ok", new PaymentDialogClickListener(this, response));
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new PaymentSuccessDialogShowListener(this, dialog));
                dialog.show();
            } else {
                builder.setTitle("Erreur !");
                builder.setMessage(response.body().errorMessage);
                builder.setNegativeButton("Ok", new DialogFinishListener(this));
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new PaymentErrorDialogShowListener(this, dialog));
                dialog.show();
            }
        } else {
            // A 500 hides the progress bar, shows the server error and logs the body. Any other
            // value hides the bar and shows the same server error.
            if (response.code() == 500) {
                activity.binding.progressBar.setVisibility(View.GONE);
                MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
                try {
                    // string() reads the error body and can throw IOException; that exception is
                    // caught and printed, so the message is already shown whatever happens.
                    Log.e("onResponse Error :", response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                activity.binding.progressBar.setVisibility(View.GONE);
                MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
            }
        }
    }
}
