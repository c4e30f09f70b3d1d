/*
 * Retrofit callback for a partnership request sent from PartnerActivity. Every outcome hides the
 * progress bar. Every path except a successful reply with success=true also re-enables the send
 * button so the user can resend. On an HTTP success the body's success flag chooses between a
 * confirmation dialog and an error dialog showing the server's errorMessage. A 500 or a transport
 * failure shows the server_error string, and other codes try to show the message parsed from the
 * error body.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import app.api.model.CommonInput;
import app.util.AppUtils;
import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.PartnerActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartnerRequestCallback
        implements Callback<CommonInput> {
    public final PartnerActivity activity;

    public PartnerRequestCallback(final PartnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A failure hides progress, shows the server error and frees send for a retry.
        activity.binding.progressBar.setVisibility(View.GONE);
        MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        activity.binding.sendButton.setEnabled(true);
        Log.e("onFailure add Partner", "W.S Failed :" + t.getMessage());
    }

    @Override
    public void onResponse(Call<CommonInput> call, Response<CommonInput> response) {
        if (response.isSuccessful()) {
            Log.e("Retrofit Response  :", "" + response.body().toString());
            CommonInput result = response.body();
            activity.binding.progressBar.setVisibility(View.GONE);
            if (result.success) {
                // Dialog Builder
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(true);
                // Cancelable, so the back key can close the dialog without going through
                // DismissAndExitListener.
                builder.setMessage("Votre demande est en cours de traitement, vous allez être contactés par un de nos commerciaux dès que possible.\nEn espérant vous compter parmi nos futurs partenaires.");
                // The success dialog's Ok goes through DismissAndExitListener, built with this
                // callback. The error dialog uses the shared DismissPartnerRequestListener.instance.
                builder.setNegativeButton("Ok",
                        new DismissAndExitListener(this));
                AlertDialog dialog = builder.create();
                // The success and error dialogs get separate show listeners,
                // PartnerSuccessDialogShowListener and PartnerErrorDialogShowListener, each given
                // this callback and its own dialog.
                dialog.setOnShowListener(new PartnerSuccessDialogShowListener(this, dialog));
                dialog.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(true);
                builder.setTitle("Erreur !");
                builder.setMessage(result.errorMessage);
                builder.setNegativeButton("Ok", DismissPartnerRequestListener.instance);
                // Re-enabled while the error dialog is still being built, so the button is usable
                // as soon as the dialog closes.
                activity.binding.sendButton.setEnabled(true);
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new PartnerErrorDialogShowListener(this, dialog));
                dialog.show();
            }
        } else if (response.code() == 500) {
            activity.binding.progressBar.setVisibility(View.GONE);
            MyApplication.showMessage(activity,
                    activity.getResources().getString(R.string.server_error),
                    R.drawable.ic_infos);
            activity.binding.sendButton.setEnabled(true);
        } else {
            // The whole Response is logged here, not its body, before the error body is parsed.
            Log.e("Retrofit Response  :", "" + response.toString());
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.sendButton.setEnabled(true);
            // Other responses build a CommonInput from response.errorBody() and show its error_message;
            // a body that is empty or not JSON gets the server error, as a 500 does.
            CommonInput error = AppUtils.errorOf(response);
            // Both a null result from errorOf and a CommonInput without errorMessage fall back to
            // server_error. The early return also skips the logging below.
            if (error == null || error.errorMessage == null) {
                MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
                return;
            }
            Log.e("success  :", "" + error.success);
            Log.e("error_message  :", "" + error.errorMessage);
            MyApplication.showMessage(activity, error.errorMessage, R.drawable.ic_infos);
        }
    }
}
