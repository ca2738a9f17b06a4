/*
 * Declares accessor pairs for a voltage reading with userId, vehicleId, timestamp and localId. Its
 * member list matches the other real-time voltage interfaces, so rows copy across field by field.
 */
package io.realm;

public interface us_tallerio_db_model_history_realtime_VoltageRealTime5MinuteDORealmProxyInterface {
    public String realmGet$userId();
    public String realmGet$vehicleId();
    public long realmGet$timestamp();
    public float realmGet$voltage();
    public String realmGet$localId();
    public void realmSet$userId(String value);
    public void realmSet$vehicleId(String value);
    public void realmSet$timestamp(long value);
    public void realmSet$voltage(float value);
    public void realmSet$localId(String value);
}
