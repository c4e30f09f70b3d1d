/*
 * Receives location batches from the location client and copies each position into the filter
 * screen's lastLocation field and into the shared filter's GPS latitude and longitude.
 */
package app.ui.listeners;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.FilterActivity;

/**
 * Takes the positions requested when the filter screen starts and writes them into the shared
 * filter (MyApplication.currentFilter); the batch's last position wins.
 */
public class FilterLocationCallback extends LocationCallback {
    /**
     * The filter screen whose lastLocation is overwritten for every position received.
     */
    public final FilterActivity activity;

    public FilterLocationCallback(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // Each position overwrites the last one, so a batch of three leaves only the third stored;
        // an empty batch changes nothing.
        for (Location location : locationResult.getLocations()) {
            activity.lastLocation = location;
            Log.e("Current position :", " " + location);
            MyApplication.currentFilter.setGpsLat(location.getLatitude());
            MyApplication.currentFilter.setGpsLong(location.getLongitude());
        }
    }
}
