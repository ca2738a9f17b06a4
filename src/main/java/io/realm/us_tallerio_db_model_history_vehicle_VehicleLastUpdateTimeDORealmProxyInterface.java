/*
 * Declares Realm accessors for a per-vehicle last-update time. The time is stored as six separate
 * ints, year down to second, rather than one long.
 */
package io.realm;

/**
 * Keyed by the vehicle_id string, with each date part its own int.
 */
public interface us_tallerio_db_model_history_vehicle_VehicleLastUpdateTimeDORealmProxyInterface {
    public String realmGet$vehicle_id();
    public void realmSet$vehicle_id(String value);
    public int realmGet$year();
    public void realmSet$year(int value);
    public int realmGet$month();
    public void realmSet$month(int value);
    public int realmGet$day();
    public void realmSet$day(int value);
    public int realmGet$hour();
    public void realmSet$hour(int value);
    public int realmGet$minute();
    public void realmSet$minute(int value);
    public int realmGet$second();
    public void realmSet$second(int value);
}
