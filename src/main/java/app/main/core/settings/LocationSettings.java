/*
 * Reads the GPS provider state once. gpsEnabled then keeps that value and is not updated if the
 * user turns GPS on or off later.
 */
package app.main.core.settings;

import android.content.Context;
import android.location.LocationManager;

/**
 * The device's GPS state, read once on creation: gpsEnabled is true when the LocationManager's
 * GPS provider is enabled.
 */
public class LocationSettings {

    public boolean gpsEnabled;

    public LocationSettings(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS disabled.
        gpsEnabled = manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
