/*
 * Handles the server's reply to placing an order from SubOffers. Whatever the outcome, the
 * progress bar hides and payButton is enabled again first. The reply then chooses between an error
 * message, the coupon screen (no payment token) and the Payment screen (token present). On both
 * navigations SubOffers is finished, so back does not return to the order form.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.NewCouponDetail;
import com.valvobex.valvobex.ui.activities.Payment;
import com.valvobex.valvobex.ui.activities.SubOffers;

import app.api.model.AddCommandResponse;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Response to the order: for cash the coupon already exists and opens; online, the Payment
 * screen gets the order and the gateway (token, header, page).
 */
public class SubOffersOrderCallback implements Callback<AddCommandResponse> {
    public final SubOffers activity;

    public SubOffersOrderCallback(SubOffers activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<AddCommandResponse> call, Throwable t) {
        // A network failure restores the form and only logs.
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.payButton.setEnabled(true);
        Log.e("addCommande", "Failed :" + t.getMessage());
    }

    @Override
    public void onResponse(Call<AddCommandResponse> call, Response<AddCommandResponse> response) {
        // Restored before any branch, so the form is usable again even when an error is shown.
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.payButton.setEnabled(true);
        AddCommandResponse body = response.body();
        // isSuccessful logs the response; a failed code and a missing body both show the generic
        // server error.
        if (!AppUtils.isSuccessful(response, "addCommande") || body == null) {
            MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        } else if (!Boolean.TRUE.equals(body.success)) {
            // A null success flag counts as failure here too, and the server's own errorMessage is
            // shown.
            MyApplication.showMessage(activity, body.errorMessage, R.drawable.ic_infos);
        } else if (body.getToken() == null || body.getToken().isEmpty()) {
            // A null or empty token marks the cash case. The coupon screen then needs only the
            // fiche id, not the order id.
            Intent intent = new Intent(activity, NewCouponDetail.class);
            intent.putExtra("coupon_id", body.getFicheId());
            intent.putExtra("fromPayment", true);
            activity.startActivity(intent);
            activity.finish();
        } else {
            // Everything the payment page needs travels as extras: order id, token, header and
            // url.
            Intent intent = new Intent(activity, Payment.class);
            intent.putExtra("order_id", body.getOrderId());
            intent.putExtra("token", body.getToken());
            intent.putExtra("header", body.getHeader());
            intent.putExtra("url", body.getUrl());
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
