/*
 * Declares accessor pairs for a voltage warning push record: a localId, the user and vehicle it
 * concerns, a long timestamp and a type string, persisted through Realm.
 */
package io.realm;

public interface us_tallerio_db_model_history_realtime_VoltageWarningPushRecordDORealmProxyInterface {
    public String realmGet$localId();
    public String realmGet$userId();
    public String realmGet$vehicleId();
    public long realmGet$timestamp();
    public String realmGet$type();
    public void realmSet$localId(String value);
    public void realmSet$userId(String value);
    public void realmSet$vehicleId(String value);
    public void realmSet$timestamp(long value);
    public void realmSet$type(String value);
}
