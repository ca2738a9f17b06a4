/*
 * Declares accessor pairs for a tpms reading at one position on a vehicle. It holds a temperature,
 * a pressure, low-battery, lost and leak flags, and a localId, with its time split into separate
 * int fields, persisted through Realm.
 */
package io.realm;

public interface us_tallerio_db_model_history_tpms_RealTimeDORealmProxyInterface {
    public String realmGet$vehicleId();
    public String realmGet$position();
    public float realmGet$temperature();
    public float realmGet$pressure();
    public boolean realmGet$isLowBattery();
    /**
     * The time is stored as five ints rather than one timestamp, so ordering readings means
     * comparing year, month, day, hour and minute in turn. Seconds are not kept, so two readings
     * in the same minute share a time.
     */
    public int realmGet$year();
    public int realmGet$month();
    public int realmGet$day();
    public int realmGet$hour();
    public int realmGet$minute();
    public String realmGet$localId();
    public boolean realmGet$isLost();
    public boolean realmGet$isLeak();
    public void realmSet$vehicleId(String value);
    public void realmSet$position(String value);
    public void realmSet$temperature(float value);
    public void realmSet$pressure(float value);
    public void realmSet$isLowBattery(boolean value);
    public void realmSet$year(int value);
    public void realmSet$month(int value);
    public void realmSet$day(int value);
    public void realmSet$hour(int value);
    public void realmSet$minute(int value);
    public void realmSet$localId(String value);
    public void realmSet$isLost(boolean value);
    public void realmSet$isLeak(boolean value);
}
