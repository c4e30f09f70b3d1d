// Stand-in for Play services' location.SettingsClient: checks the framework LocationManager's providers.
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A request for high accuracy needs the GPS provider enabled, any other request needs GPS or
 * network. When they are off the task fails with a ResolvableApiException of status 6
 * (RESOLUTION_REQUIRED) whose resolution opens the system location settings.
 */
public class SettingsClient {
    private final Context context;

    public SettingsClient(Activity activity) {
        this.context = activity;
    }

    public SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        boolean needsGps = false;
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            if (locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) {
                needsGps = true;
            }
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager != null && isEnabled(manager, LocationManager.GPS_PROVIDER);
        boolean network = manager != null && isEnabled(manager, LocationManager.NETWORK_PROVIDER);
        if (gps || (!needsGps && network)) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        // Play services' resolution shows a dialog that turns location on in place; this one only
        // opens the system location settings screen, and SETTINGS_CHANGE_UNAVAILABLE is never
        // returned here.
        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        PendingIntent resolution = PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "RESOLUTION_REQUIRED", resolution)));
    }

    private static boolean isEnabled(LocationManager manager, String provider) {
        try {
            return manager.isProviderEnabled(provider);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
