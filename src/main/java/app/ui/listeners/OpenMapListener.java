/*
 * Opens the coupon's location by building a geo: URI from NewCouponDetail's latitude, longitude
 * and societe and sending a VIEW intent restricted to the com.google.android.apps.maps package.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.ui.activities.NewCouponDetail;

import java.net.URLEncoder;

public final   class OpenMapListener implements View.OnClickListener {
     public final NewCouponDetail activity;


    @Override
    public void onClick(View v) {
        // Example: latitude 36.8, longitude 10.1 and societe "Shop A" give
        // geo:36.8,10.1?q=36.8,10.1(Shop+A)&z=15. The label is URL-encoded so spaces or
        // parentheses in the name cannot break the query, and z=15 sets the zoom.
        String geoUri = "geo:" + activity.latitude + "," + activity.longitude + "?q=" + activity.latitude + ","
                + activity.longitude + "(" + URLEncoder.encode(activity.societe) + ")&z=15";
        Uri uri = Uri.parse(geoUri);
        Log.e("URI Parse : ", uri.toString());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.setPackage("com.google.android.apps.maps");
        // When that package is absent, resolveActivity returns null and the tap does nothing
        // instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }

    }

    public OpenMapListener(NewCouponDetail activity) {
        this.activity = activity;
    }
}
