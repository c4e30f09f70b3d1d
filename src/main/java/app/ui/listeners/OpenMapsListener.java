/*
 * Opens the contact's position in the Google Maps app through a geo: URI built from its latitude
 * and longitude. A click does nothing when no contact is loaded.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valvobex.valvobex.ui.activities.ContactActivity;

public final class OpenMapsListener implements View.OnClickListener {

    public final ContactActivity activity;

    public OpenMapsListener(ContactActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        if (this.activity.contact != null) {
            // For latitude 48.85 and longitude 2.35 this gives
            // "geo:48.85,2.35?q=48.85,2.35(DealSpot)&z=15": a labelled pin at that point, at zoom
            // 15.
            Uri gmmIntentUri = Uri.parse(new StringBuilder()
                    .append("geo:").append(this.activity.contact.getLatitude()).append(",")
                    .append(this.activity.contact.getLongitude()).append("?q=")
                    .append(this.activity.contact.getLatitude()).append(",")
                    .append(this.activity.contact.getLongitude()).append("(DealSpot)&z=15")
                    .toString());

            Intent mapIntent = new Intent("android.intent.action.VIEW", gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");

            // When Maps is not installed, resolveActivity returns null and the click is ignored.
            if (mapIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                activity.startActivity(mapIntent);
            }
        }
    }
}
