/*
 * Declares the Realm accessors for one timestamped float reading tied to a vehicle and a local id.
 */
package io.realm;

public interface LoadDORealmProxyInterface {
    public String realmGet$localId();
    public void realmSet$localId(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public float realmGet$value();
    public void realmSet$value(float value);
}
