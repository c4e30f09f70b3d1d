/*
 * Opens the phone dialer with the offer's phone number already filled in when the view is tapped.
 * ACTION_DIAL only shows the number and does not place the call.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;

public final class CallClickListener implements View.OnClickListener {
    public final OfferDetailsActivity activity;

    public CallClickListener(OfferDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String phone = activity.binding.offer.getPhone();
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
    }
}
