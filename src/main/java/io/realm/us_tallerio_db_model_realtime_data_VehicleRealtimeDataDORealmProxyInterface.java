/*
 * Accessor pairs for one stored key/value reading tied to a vehicle id and a time; value is a
 * String, so typed readings are saved as text.
 */
package io.realm;

public interface us_tallerio_db_model_realtime_data_VehicleRealtimeDataDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String vehicleId);
    public long realmGet$time();
    public void realmSet$time(long time);
    public String realmGet$key();
    public void realmSet$key(String key);
    public String realmGet$value();
    public void realmSet$value(String value);
}
