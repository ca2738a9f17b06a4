/*
 * Declares Realm accessors for a daily voltage history row. It is identified by the local_id
 * string and dated by year, month and day ints, with max and min floats, a vehicle_id and an int
 * status.
 */
package io.realm;

public interface us_tallerio_db_model_history_voltage_VoltageHistoryDORealmProxyInterface {
    public String realmGet$local_id();
    public void realmSet$local_id(String value);
    public int realmGet$year();
    public void realmSet$year(int value);
    public int realmGet$month();
    public void realmSet$month(int value);
    public int realmGet$day();
    public void realmSet$day(int value);
    public float realmGet$max();
    public void realmSet$max(float value);
    public float realmGet$min();
    public void realmSet$min(float value);
    public String realmGet$vehicle_id();
    public void realmSet$vehicle_id(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
}
