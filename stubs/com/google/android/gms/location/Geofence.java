// Stand-in for Google Play services location 20 (com.google.android.gms.location), with no Play services here:
// a circular region whose crossings the geofencing client reports, and its builder.
package com.google.android.gms.location;

public interface Geofence {

    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;
    int GEOFENCE_TRANSITION_DWELL = 4;
    long NEVER_EXPIRE = -1L;

    String getRequestId();

    final class Builder {

        private String requestId;
        private double latitude;
        private double longitude;
        private float radius;
        private long expirationDuration = NEVER_EXPIRE;
        private int transitionTypes;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setExpirationDuration(long millis) {
            expirationDuration = millis;
            return this;
        }

        /** How soon a crossing should be told; this stand-in tells it at the fix that makes it. */
        public Builder setNotificationResponsiveness(int millis) {
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        public Geofence build() {
            if (requestId == null || radius <= 0 || transitionTypes == 0) {
                throw new IllegalArgumentException("A geofence needs a request id, a region and transition types");
            }
            return new Region(requestId, latitude, longitude, radius, expirationDuration, transitionTypes);
        }
    }

    /** A built geofence; expires is the time it is dropped at, or NEVER_EXPIRE. */
    final class Region implements Geofence {

        final String requestId;
        final double latitude;
        final double longitude;
        final float radius;
        final long expires;
        final int transitionTypes;

        Region(String requestId, double latitude, double longitude, float radius, long duration, int transitionTypes) {
            this.requestId = requestId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            this.expires = duration < 0 ? NEVER_EXPIRE : System.currentTimeMillis() + duration;
            this.transitionTypes = transitionTypes;
        }

        @Override
        public String getRequestId() {
            return requestId;
        }
    }
}
