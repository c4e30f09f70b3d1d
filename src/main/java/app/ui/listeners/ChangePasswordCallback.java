/*
 * Retrofit callback for a password change made from the ChangePassword screen. Every path hides
 * the progress bar. On an HTTP success the body's success flag chooses between a confirmation
 * dialog and an error dialog, and any HTTP failure shows the server_error message instead. Both
 * dialogs get a ChangePasswordDialogShowListener built with this callback and the dialog.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import app.api.model.CommonInput;
import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.ChangePassword;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordCallback
        implements Callback<CommonInput> {
    public final ChangePassword activity;

    public ChangePasswordCallback(final ChangePassword activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A transport failure only hides progress and logs; no message reaches the user.
        activity.binding.progressBar.setVisibility(View.INVISIBLE);
        Log.e("Firebase refresh token", " Failed :" + t.getMessage());
    }

    @Override
    public void onResponse(Call<CommonInput> call, Response<CommonInput> response) {
        if (response.isSuccessful()) {
            Log.e("Retrofit Response  :", "" + response.body().toString());
            CommonInput req = response.body();
            activity.binding.progressBar.setVisibility(View.INVISIBLE);
            // The body's success flag chooses the dialog. Both dialogs are cancelable and have a
            // single Ok negative button.
            if (req.success) {
                // Dialog Builder
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(true);
                builder.setMessage("Votre mot de passe est mis à jour avec succès !");
                builder.setNegativeButton("Ok",
                        new LogoutDialogClickListener(this));
                AlertDialog dialog = builder.create();
                // The show listener is attached before show() so that it runs as the dialog
                // appears.
                dialog.setOnShowListener(new ChangePasswordDialogShowListener(this, dialog));
                dialog.show();

            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(true);
                // On an unsuccessful result, the server's errorMessage becomes the dialog text,
                // closed by the shared DismissErrorDialogListener.INSTANCE.
                builder.setTitle("Erreur !");
                builder.setMessage(req.errorMessage);
                builder.setNegativeButton("Ok", DismissErrorDialogListener.INSTANCE);
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new ChangePasswordDialogShowListener(this, dialog));
                dialog.show();
            }
        } else if (response.code() == 500) {
            activity.binding.progressBar.setVisibility(View.INVISIBLE);
            MyApplication.showMessage(activity,
                    activity.getResources().getString(R.string.server_error),
                    R.drawable.ic_infos);
        } else {
            // Other unsuccessful codes also hide progress and show the server error.
            activity.binding.progressBar.setVisibility(View.INVISIBLE);
            MyApplication.showMessage(activity,
                    activity.getResources().getString(R.string.server_error),
                    R.drawable.ic_infos);
        }
    }
}
