package app.ui.listeners;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.FilterActivity;

/**
 * Reçoit les positions demandées au démarrage de l'écran de filtre et les inscrit dans le filtre
 * partagé (MyApplication.currentFilter) ; la dernière position du lot l'emporte.
 */
public class FilterLocationCallback extends LocationCallback {
    public final FilterActivity activity;

    public FilterLocationCallback(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        for (Location location : locationResult.getLocations()) {
            activity.lastLocation = location;
            Log.e("Current position :", " " + location);
            MyApplication.currentFilter.setGpsLat(location.getLatitude());
            MyApplication.currentFilter.setGpsLong(location.getLongitude());
        }
    }
}
