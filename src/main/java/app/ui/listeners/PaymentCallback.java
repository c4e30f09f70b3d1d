/*
 * Retrofit callback for a payment status check made from the Payment screen. When the returned
 * data reports the payment as done, it chains a second request that validates the order. That
 * request sends order_id with an authorization header and hands the reply to PaymentCallback2.
 * Otherwise a non-cancelable failure dialog is shown, and HTTP errors hide the progress bar and
 * show server_error.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import network.ApiClient;
import app.model.PayCheckResult;
import app.util.AppUtils;
import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.Payment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.util.HashMap;

public class PaymentCallback
        implements Callback<PayCheckResult> {
    public final Payment activity;

    public PaymentCallback(final Payment activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A transport failure hides progress and logs; the user gets no message.
        activity.binding.progressBar.setVisibility(View.INVISIBLE);
        Log.e("Firebase refresh token", " Failed :" + t.getMessage());
    }

    @Override
    public void onResponse(Call<PayCheckResult> call, Response<PayCheckResult> response) {
        if (response.isSuccessful()) {
            Log.e("Retrofit Response  :", "" + response.body().toString());
            PayCheckResult req = response.body();
            // Progress is hidden here, then shown again at once when the validation request
            // follows, so the bar also covers the second request.
            activity.binding.progressBar.setVisibility(View.INVISIBLE);
            if (req.getData().isPaymentStatus()) {
                // Validate the payment of the order
                int orderId = activity.orderId;
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                HashMap<String, Integer> map = new HashMap<>();
                map.put("order_id", orderId);
                Log.e("Order ID OUT :", map.toString());
                APIService service = ApiClient.getClient(0).create(APIService.class);
                // The builder starts with the stored TOKEN_TYPE, or a fixed default prefix when it
                // is absent. AppUtils.buildAuthHeader then combines it with the ACCESS_TOKEN
                // preference, whose default is empty.
                StringBuilder tokenBuilder = new StringBuilder()
                        .append(activity.preferences.getString("TOKEN_TYPE", "FreeWiApiService "));
                service.validatePayment(AppUtils.buildAuthHeader(activity.preferences, "ACCESS_TOKEN", "", tokenBuilder), map)
                        .enqueue(new PaymentCallback2(activity));
            } else {
                // Dialog Builder
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Not cancelable, so the dialog closes only through its Ok button and
                // DialogDismissListener.
                builder.setCancelable(false);
                builder.setTitle("OOPS !");
                builder.setMessage("Le paiement de votre commande a échoué.");
                builder.setNegativeButton("Ok",
                        new DialogDismissListener(this));
                AlertDialog newCategoryAlert = builder.create();
                // NegativeButtonColorListener receives the dialog as well as this callback and
                // runs when the dialog is shown.
                newCategoryAlert.setOnShowListener(new NegativeButtonColorListener(this, newCategoryAlert));
                newCategoryAlert.show();
            }
        } else if (response.code() == 500) {
            activity.binding.progressBar.setVisibility(View.INVISIBLE);
            MyApplication.showMessage(activity,
                    activity.getResources().getString(R.string.server_error),
                    R.drawable.ic_infos);
            // Reading response.errorBody() can throw IOException. The text is only logged, after the message
            // has been shown.
            try {
                Log.e("onResponse Error :", response.errorBody().string());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Any other failing code gets the same message, but its error body is not logged.
            activity.binding.progressBar.setVisibility(View.INVISIBLE);
            MyApplication.showMessage(activity,
                    activity.getResources().getString(R.string.server_error),
                    R.drawable.ic_infos);
        }
    }
}
