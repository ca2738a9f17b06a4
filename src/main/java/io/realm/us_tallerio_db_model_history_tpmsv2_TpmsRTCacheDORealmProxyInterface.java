/*
 * Declares the paired accessors through which Realm reads and writes the fields of the cached TPMS
 * real-time record. The fields are four strings (local, user and vehicle ids plus position),
 * lowest, last and highest values for pressure and temperature as floats, a long timestamp and
 * three boolean flags. Each realmGet$ has a realmSet$ of the same type, so adding or retyping a
 * persisted field needs both methods changed together.
 */
package io.realm;

public interface us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxyInterface {
    public String realmGet$localId();
    public void realmSet$localId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$position();
    public void realmSet$position(String value);
    /**
     * Pressure and temperature each keep three floats, lowest, last and highest, rather than one
     * reading.
     */
    public float realmGet$lowestPressure();
    public void realmSet$lowestPressure(float value);
    public float realmGet$lastPressure();
    public void realmSet$lastPressure(float value);
    public float realmGet$highestPressure();
    public void realmSet$highestPressure(float value);
    public float realmGet$lowestTemperature();
    public void realmSet$lowestTemperature(float value);
    public float realmGet$lastTemperature();
    public void realmSet$lastTemperature(float value);
    public float realmGet$highestTemperature();
    public void realmSet$highestTemperature(float value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public boolean realmGet$isLeak();
    public void realmSet$isLeak(boolean value);
    public boolean realmGet$isLowBattery();
    public void realmSet$isLowBattery(boolean value);
    public boolean realmGet$isLost();
    public void realmSet$isLost(boolean value);
}
