/*
 * Declares accessor pairs for a parking alarm entry: a vehicleId String with a trigger time and a
 * duration, both long, persisted through Realm.
 */
package io.realm;

public interface us_tallerio_db_model_galnedex_ParkingAlarmDORealmProxyInterface {
    public String realmGet$vehicleId();
    public long realmGet$triggerTime();
    public long realmGet$duration();
    public void realmSet$vehicleId(String value);
    public void realmSet$triggerTime(long value);
    public void realmSet$duration(long value);
}
