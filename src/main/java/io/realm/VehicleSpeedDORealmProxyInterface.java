/*
 * Declares getter and setter pairs for one speed sample: a float value, a long timestamp and
 * String localId and vehicleId keys.
 */
package io.realm;

public interface VehicleSpeedDORealmProxyInterface {
    public String realmGet$localId();
    public long realmGet$timestamp();
    public float realmGet$value();
    public String realmGet$vehicleId();
    public void realmSet$localId(String value);
    public void realmSet$timestamp(long value);
    public void realmSet$value(float value);
    public void realmSet$vehicleId(String value);
}
