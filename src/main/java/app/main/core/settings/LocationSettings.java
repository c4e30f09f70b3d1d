package app.main.core.settings;

import android.content.Context;
import android.location.LocationManager;

/**
 * État du GPS de l'appareil, lu une fois à la création : gpsEnabled est vrai quand le fournisseur
 * GPS du LocationManager est activé.
 */
public class LocationSettings {

    public boolean gpsEnabled;

    public LocationSettings(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        gpsEnabled = manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
