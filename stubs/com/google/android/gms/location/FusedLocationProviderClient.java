// Stand-in for Google Play services location 20 (com.google.android.gms.location), with no Play services here:
// the fused location client. It answers from the framework LocationManager's GPS provider: each fix the provider
// gets reaches the callbacks of the running requests, and a new request gets the provider's current fix (one no
// older than two minutes) at once, as the fused provider hands out the position it already holds.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private static final long CURRENT_FIX_MILLIS = 2 * 60 * 1000;

    /** The running requests of every client, as the service keeps them: a callback's listener on the provider. */
    private static final Map<LocationCallback, LocationListener> REQUESTS = new HashMap<>();

    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }
        };
        synchronized (REQUESTS) {
            LocationListener previous = REQUESTS.put(callback, listener);
            if (previous != null) {
                manager.removeUpdates(previous);
            }
        }
        // Each fix the provider gets is passed on; the request's interval is the rate it would like.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, looper);
        Location current = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (current != null && System.currentTimeMillis() - current.getTime() <= CURRENT_FIX_MILLIS) {
            new Handler(looper).post(() -> {
                synchronized (REQUESTS) {
                    if (REQUESTS.get(callback) != listener) return;
                }
                listener.onLocationChanged(current);
            });
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (REQUESTS) {
            listener = REQUESTS.remove(callback);
        }
        if (listener != null) {
            manager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    /** Location is available while the GPS provider is on. */
    public Task<LocationAvailability> getLocationAvailability() {
        return Tasks.forResult(new LocationAvailability(manager.isProviderEnabled(LocationManager.GPS_PROVIDER)));
    }
}
