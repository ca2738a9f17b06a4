/*
 * Declares matching realmGet$ and realmSet$ accessors for ten fields of an alarm record, mixing
 * float, long, int and String types. Tire pressure and temperature are held as Strings, while
 * alarmRate and voltageHighValue are floats.
 */
package io.realm;

public interface TLAlarmDORealmProxyInterface {
    public float realmGet$alarmRate();
    public long realmGet$alarmStartTime();
    public long realmGet$createAt();
    public String realmGet$id();
    public int realmGet$tireIndex();
    /**
     * As Strings, these two readings can be null, unlike the primitive numeric fields, which
     * cannot.
     */
    public String realmGet$tirePressureVal();
    public String realmGet$tireTemperatureVal();
    public int realmGet$type();
    public String realmGet$vehicleId();
    public float realmGet$voltageHighValue();
    public void realmSet$alarmRate(float value);
    public void realmSet$alarmStartTime(long value);
    public void realmSet$createAt(long value);
    public void realmSet$id(String value);
    public void realmSet$tireIndex(int value);
    public void realmSet$tirePressureVal(String value);
    public void realmSet$tireTemperatureVal(String value);
    public void realmSet$type(int value);
    public void realmSet$vehicleId(String value);
    public void realmSet$voltageHighValue(float value);
}
