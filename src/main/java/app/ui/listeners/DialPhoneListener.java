/*
 * Opens the dialer pre-filled with the phone number from the coupon detail's view model.
 * ACTION_DIAL only shows the number, and the user still has to place the call.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valvobex.valvobex.ui.activities.NewCouponDetail;

public final class DialPhoneListener implements View.OnClickListener {
    public final NewCouponDetail activity;

    public DialPhoneListener(NewCouponDetail activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String number = this.activity.binding.viewModel.getTel();
        this.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)));
    }
}
