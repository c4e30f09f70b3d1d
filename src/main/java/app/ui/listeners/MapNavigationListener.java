/*
 * Opens Google Maps at the coupon's coordinates, with a pin labelled by the company name. The
 * label is URL-encoded so spaces and brackets cannot break the geo URI; for example, "A B" becomes
 * "A+B" and the URI ends in (A+B)&z=15.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.ui.activities.CouponDetailActivity;

import java.net.URLEncoder;

public final class MapNavigationListener implements View.OnClickListener {
    public final CouponDetailActivity activity;

    public MapNavigationListener(CouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Uri uri = Uri.parse("geo:" + activity.latitude + "," + activity.longitude + "?q=" + activity.latitude + "," + activity.longitude + "(" + URLEncoder.encode(activity.societe) + ")&z=15");
        Log.e("URI Parse : ", uri.toString());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.setPackage("com.google.android.apps.maps");
        // If no Maps app resolves the intent, the tap does nothing.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
