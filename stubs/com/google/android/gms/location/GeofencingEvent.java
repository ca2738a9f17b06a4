// Stand-in for Google Play services location 20 (com.google.android.gms.location), with no Play services here:
// a geofence transition as the geofencing client puts it into the intent it sends.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;
import java.util.ArrayList;
import java.util.List;

public final class GeofencingEvent {

    static final String TRANSITION = "com.google.android.gms.location.GEOFENCE_TRANSITION";
    static final String IDS = "com.google.android.gms.location.GEOFENCE_IDS";
    static final String LOCATION = "com.google.android.gms.location.GEOFENCE_LOCATION";
    static final String ERROR = "com.google.android.gms.location.GEOFENCE_ERROR";

    private final int errorCode;
    private final int transition;
    private final List<Geofence> geofences;
    private final Location location;

    private GeofencingEvent(int errorCode, int transition, List<Geofence> geofences, Location location) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.geofences = geofences;
        this.location = location;
    }

    /** Null when the intent holds no geofencing event. */
    public static GeofencingEvent fromIntent(Intent intent) {
        if (!intent.hasExtra(TRANSITION) && !intent.hasExtra(ERROR)) {
            return null;
        }
        List<Geofence> geofences = new ArrayList<>();
        ArrayList<String> ids = intent.getStringArrayListExtra(IDS);
        if (ids != null) {
            for (String id : ids) {
                geofences.add(() -> id);
            }
        }
        return new GeofencingEvent(intent.getIntExtra(ERROR, -1), intent.getIntExtra(TRANSITION, -1), geofences,
                intent.getParcelableExtra(LOCATION));
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return geofences;
    }

    public Location getTriggeringLocation() {
        return location;
    }
}
