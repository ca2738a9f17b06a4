/*
 * Declares accessor pairs for a dated voltage value per vehicle, persisted through Realm, whose
 * snake_case field names local_id and vehicle_id the accessors repeat exactly.
 */
package io.realm;

public interface us_tallerio_db_model_history_realtime_VoltageMaxDORealmProxyInterface {
    public String realmGet$local_id();
    public String realmGet$vehicle_id();
    public long realmGet$date();
    public float realmGet$voltage();
    public void realmSet$local_id(String value);
    public void realmSet$vehicle_id(String value);
    public void realmSet$date(long value);
    public void realmSet$voltage(float value);
}
