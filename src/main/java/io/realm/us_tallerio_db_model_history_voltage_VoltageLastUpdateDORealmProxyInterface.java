/*
 * Declares Realm accessors for a vehicle's latest voltage. It holds a voltage float and its time
 * split into six ints, year through second, mirroring the vehicle last-update time layout.
 */
package io.realm;

public interface us_tallerio_db_model_history_voltage_VoltageLastUpdateDORealmProxyInterface {
    public String realmGet$vehicle_id();
    public void realmSet$vehicle_id(String value);
    public float realmGet$voltage();
    public void realmSet$voltage(float value);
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
