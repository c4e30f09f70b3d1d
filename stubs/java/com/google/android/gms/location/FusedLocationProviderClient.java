// Stand-in for Play services' location.FusedLocationProviderClient: hands requests on to the framework LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * requestLocationUpdates listens to the GPS and network providers of the framework
 * LocationManager (no minimum time or distance, so every position a test sets is delivered) and
 * hands each position to the callback as a LocationResult on the given looper. The newest last
 * known position of those providers, if any, is delivered once right after registering;
 * removeLocationUpdates stops them.
 */
public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final Map<LocationCallback, List<LocationListener>> listeners = new IdentityHashMap<>();

    public FusedLocationProviderClient(Activity activity) {
        this.context = activity;
    }

    public FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        if (callback == null) {
            throw new NullPointerException("Listener must not be null");
        }
        if (looper == null) {
            looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return Tasks.forException(new IllegalStateException("No LocationManager"));
        }
        unregister(manager, callback);
        List<LocationListener> registered = new ArrayList<>();
        Location last = null;
        try {
            for (String provider : PROVIDERS) {
                if (!manager.getAllProviders().contains(provider)) {
                    continue;
                }
                LocationListener listener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                    }
                };
                // The LocationRequest is never read: its priority, interval and fastest interval
                // do not reach the LocationManager, so updates come as often as the providers
                // report, while Play services paces them by the request's interval.
                manager.requestLocationUpdates(provider, 0L, 0f, listener, looper);
                registered.add(listener);
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
        } catch (SecurityException e) {
            for (LocationListener listener : registered) {
                manager.removeUpdates(listener);
            }
            return Tasks.forException(e);
        }
        listeners.put(callback, registered);
        if (last != null) {
            final Location first = last;
            new Handler(looper).post(new Runnable() {
                @Override
                public void run() {
                    if (listeners.containsKey(callback)) {
                        callback.onLocationResult(LocationResult.create(Collections.singletonList(first)));
                    }
                }
            });
        }
        return Tasks.forResult(null);
    }

    /** Stops the updates that requestLocationUpdates registered for this callback. */
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            unregister(manager, callback);
        }
        return Tasks.forResult(null);
    }

    private void unregister(LocationManager manager, LocationCallback callback) {
        List<LocationListener> old = listeners.remove(callback);
        if (old != null) {
            for (LocationListener listener : old) {
                manager.removeUpdates(listener);
            }
        }
    }
}
