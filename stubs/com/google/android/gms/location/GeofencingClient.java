// Stand-in for Google Play services location 20 (com.google.android.gms.location), with no Play services here:
// the geofencing client. It keeps the geofences it is given with their PendingIntent and watches the framework
// LocationManager's GPS fixes: a fix that takes the device into or out of a geofence sends its PendingIntent the
// transition (GeofencingEvent), if the geofence asked for that transition, as the system would.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeofencingClient {

    /** A geofence being watched, where it sends its transitions, and whether the device was last inside it. */
    private static final class Watched {
        final Geofence.Region region;
        final PendingIntent intent;
        Boolean inside;

        Watched(Geofence.Region region, PendingIntent intent, Boolean inside) {
            this.region = region;
            this.intent = intent;
            this.inside = inside;
        }
    }

    private static final List<Watched> WATCHED = new ArrayList<>();
    /** The device whose fixes are watched: a new application (a new start of the app) starts with no geofences. */
    private static LocationManager watching;
    private static LocationListener listener;

    private final Context context;
    private final LocationManager manager;

    GeofencingClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent intent) {
        Location current = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        List<Geofence.Region> entered = new ArrayList<>();
        synchronized (WATCHED) {
            use();
            for (Geofence geofence : request.geofences) {
                Geofence.Region region = (Geofence.Region) geofence;
                WATCHED.removeIf(w -> w.region.requestId.equals(region.requestId));
                Boolean inside = current == null ? null : inside(region, current);
                WATCHED.add(new Watched(region, intent, inside));
                if (Boolean.TRUE.equals(inside) && (request.initialTrigger & Geofence.GEOFENCE_TRANSITION_ENTER) != 0
                        && (region.transitionTypes & Geofence.GEOFENCE_TRANSITION_ENTER) != 0) {
                    entered.add(region);
                }
            }
            listen();
        }
        if (!entered.isEmpty()) {
            send(intent, Geofence.GEOFENCE_TRANSITION_ENTER, entered, current);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent intent) {
        synchronized (WATCHED) {
            use();
            WATCHED.removeIf(w -> w.intent.equals(intent));
            listen();
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(List<String> requestIds) {
        synchronized (WATCHED) {
            use();
            WATCHED.removeIf(w -> requestIds.contains(w.region.requestId));
            listen();
        }
        return Tasks.forResult(null);
    }

    private void use() {
        if (watching != manager) {
            WATCHED.clear();
            listener = null;
            watching = manager;
        }
    }

    /** Watches the GPS fixes while there are geofences. */
    private void listen() {
        if (listener == null && !WATCHED.isEmpty()) {
            listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    onFix(location);
                }
            };
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper());
        } else if (listener != null && WATCHED.isEmpty()) {
            manager.removeUpdates(listener);
            listener = null;
        }
    }

    private void onFix(Location fix) {
        Map<PendingIntent, List<Geofence.Region>> entered = new LinkedHashMap<>();
        Map<PendingIntent, List<Geofence.Region>> exited = new LinkedHashMap<>();
        synchronized (WATCHED) {
            for (Iterator<Watched> it = WATCHED.iterator(); it.hasNext(); ) {
                Watched w = it.next();
                if (w.region.expires != Geofence.NEVER_EXPIRE && System.currentTimeMillis() > w.region.expires) {
                    it.remove();
                    continue;
                }
                boolean inside = inside(w.region, fix);
                if (w.inside != null && w.inside != inside) {
                    int transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
                    if ((w.region.transitionTypes & transition) != 0) {
                        (inside ? entered : exited).computeIfAbsent(w.intent, k -> new ArrayList<>()).add(w.region);
                    }
                }
                w.inside = inside;
            }
            listen();
        }
        entered.forEach((intent, regions) -> send(intent, Geofence.GEOFENCE_TRANSITION_ENTER, regions, fix));
        exited.forEach((intent, regions) -> send(intent, Geofence.GEOFENCE_TRANSITION_EXIT, regions, fix));
    }

    private static boolean inside(Geofence.Region region, Location fix) {
        float[] metres = new float[1];
        Location.distanceBetween(region.latitude, region.longitude, fix.getLatitude(), fix.getLongitude(), metres);
        return metres[0] <= region.radius;
    }

    private void send(PendingIntent intent, int transition, List<Geofence.Region> regions, Location fix) {
        ArrayList<String> ids = new ArrayList<>();
        for (Geofence.Region region : regions) {
            ids.add(region.requestId);
        }
        Intent event = new Intent()
                .putExtra(GeofencingEvent.TRANSITION, transition)
                .putStringArrayListExtra(GeofencingEvent.IDS, ids)
                .putExtra(GeofencingEvent.LOCATION, fix);
        try {
            intent.send(context, 0, event);
        } catch (PendingIntent.CanceledException e) {
            removeGeofences(intent);
        }
    }
}
