/*
 * Opens the offer's location in Google Maps. It builds a geo URI from the activity's latitude,
 * longitude and place name, and always shows a toast. It starts the view intent only when the Maps
 * package can handle it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;

public final class OfferDetailsMapsListener implements View.OnClickListener {
    public final OfferDetailsActivity activity;

    public OfferDetailsMapsListener(OfferDetailsActivity offerDetailsActivity) {
        this.activity = offerDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // For latitude 36.8, longitude 10.1 and place name Shop, this builds
        // geo:36.8,10.1?q=36.8,10.1(Shop)&z=15, a labelled pin at zoom 15.
        String geoUri = new StringBuilder().append("geo:").append(activity.latitude).append(",").append(activity.longitude).append("?q=")
                .append(activity.latitude).append(",").append(activity.longitude).append("(").append(activity.placeName).append(")&z=15").toString();
        Toast.makeText(activity.getApplication(), "Redirection To Google Maps", Toast.LENGTH_LONG).show();
        Uri uri = Uri.parse(geoUri);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Pinning the package means no other map app is considered, so without Maps nothing opens.
        intent.setPackage("com.google.android.apps.maps");
        // Starting with API 30 package visibility rules apply to resolveActivity
        if (Build.VERSION.SDK_INT < 30) {
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        } else if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            activity.startActivity(intent);
        }
    }
}
