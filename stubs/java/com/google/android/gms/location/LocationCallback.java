// Stand-in for Play services' location.LocationCallback: receives location batches.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {}
}
