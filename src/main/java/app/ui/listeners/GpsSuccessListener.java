/*
 * Logs that the location settings check succeeded and ignores the response details. A single
 * stateless instance is shared through the static field.
 */
package app.ui.listeners;

import android.util.Log;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

public final class GpsSuccessListener implements OnSuccessListener<LocationSettingsResponse> {
    public static final GpsSuccessListener instance = new GpsSuccessListener();

    @Override
    public final void onSuccess(LocationSettingsResponse response) {
        Log.e("GPS", "OnSuccess executed GPS request.");
    }
}
