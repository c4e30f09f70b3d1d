package app.ui.listeners;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import app.api.model.AddCommandResponse;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.Payment;

import java.io.IOException;

/**
 * Handles the add-command result: hides the progress bar and shows a non-cancelable dialog with
 * either the success text or the returned error message.
 */
public class PaymentCallback2 implements j.f_2<AddCommandResponse> {

    public final Payment activity;

    public PaymentCallback2(Payment activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.d_2<AddCommandResponse> call, Throwable t) {
        // The progress bar is hidden here as well, so a thrown error does not leave it spinning.
        activity.binding.progressBar.setVisibility(View.GONE);
        Log.e("onFailure add Partner", "W.S Failed :" + t.getMessage());
    }

    @Override
    public void b(j.d_2<AddCommandResponse> call, j.y<AddCommandResponse> response) {
        if (response.a()) {
            Log.e("Retrofit Response  :", "" + response.b.toString());
            activity.binding.progressBar.setVisibility(View.GONE);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The dialog cannot be cancelled, so it can only be left through its Ok button and
            // that button's listener.
            builder.setCancelable(false);
            if (response.b.success) {
                builder.setMessage("Votre opération de payment est reussite !");
                builder.setNegativeButton("Ok", new PaymentDialogClickListener(this, response));
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new CancelDialogColorListener(this, dialog));
                dialog.show();
            } else {
                builder.setTitle("Erreur !");
                builder.setMessage(response.b.errorMessage);
                builder.setNegativeButton("Ok", new DialogFinishListener(this));
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new AlertShowListener(this, dialog));
                dialog.show();
            }
        } else {
            // Only a value of 500 hides the progress bar and shows the server error. For any other
            // value the bar stays visible.
            if (response.a.h == 500) {
                activity.binding.progressBar.setVisibility(View.GONE);
                MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
                try {
                    Log.e("onResponse Error :", response.c.A());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
