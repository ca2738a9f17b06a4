/*
 * Accessor pairs for a stored timeline alarm tied to a vehicle, with an int type, a tire index,
 * tire readings kept as Strings, float rate and voltage values, and long times.
 */
package io.realm;

public interface us_tallerio_db_model_timeline_TLAlarmDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String vehicleId);
    public int realmGet$type();
    public void realmSet$type(int type);
    public long realmGet$createAt();
    public void realmSet$createAt(long createAt);
    public int realmGet$tireIndex();
    public void realmSet$tireIndex(int tireIndex);
    /**
     * Pressure and temperature are stored as text, so numeric comparison needs parsing first; the
     * float fields below read 0 when unset.
     */
    public String realmGet$tirePressureVal();
    public void realmSet$tirePressureVal(String tirePressureVal);
    public String realmGet$tireTemperatureVal();
    public void realmSet$tireTemperatureVal(String tireTemperatureVal);
    public float realmGet$alarmRate();
    public void realmSet$alarmRate(float alarmRate);
    public float realmGet$voltageHighValue();
    public void realmSet$voltageHighValue(float voltageHighValue);
    public long realmGet$alarmStartTime();
    public void realmSet$alarmStartTime(long alarmStartTime);
}
