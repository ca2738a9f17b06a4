/*
 * Declares Realm accessors for a voltage record date. It has a local_id, year, month and day ints,
 * a type string and a vehicle_id.
 */
package io.realm;

public interface us_tallerio_db_model_history_voltage_VoltageRecordDateDORealmProxyInterface {
    public String realmGet$local_id();
    public void realmSet$local_id(String value);
    public int realmGet$year();
    public void realmSet$year(int value);
    public int realmGet$month();
    public void realmSet$month(int value);
    public int realmGet$day();
    public void realmSet$day(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$vehicle_id();
    public void realmSet$vehicle_id(String value);
}
