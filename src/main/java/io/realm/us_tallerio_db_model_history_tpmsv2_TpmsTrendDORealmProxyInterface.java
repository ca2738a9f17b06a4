/*
 * Declares the Realm accessors for the TPMS trend record. It keeps the string ids, position and
 * three pressure floats of the real-time record but holds a single temperature float. It adds an
 * int count, and it places the long timestamp after the flags.
 */
package io.realm;

public interface us_tallerio_db_model_history_tpmsv2_TpmsTrendDORealmProxyInterface {
    public String realmGet$localId();
    public void realmSet$localId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$position();
    public void realmSet$position(String value);
    public float realmGet$lowestPressure();
    public void realmSet$lowestPressure(float value);
    public float realmGet$lastPressure();
    public void realmSet$lastPressure(float value);
    public float realmGet$highestPressure();
    public void realmSet$highestPressure(float value);
    /**
     * A single temperature value here, where the real-time interfaces keep lowest, last and
     * highest.
     */
    public float realmGet$temperature();
    public void realmSet$temperature(float value);
    public boolean realmGet$isLeak();
    public void realmSet$isLeak(boolean value);
    public boolean realmGet$isLowBattery();
    public void realmSet$isLowBattery(boolean value);
    public boolean realmGet$isLost();
    public void realmSet$isLost(boolean value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    /**
     * An int count, the one member of this kind among the TPMS interfaces.
     */
    public int realmGet$count();
    public void realmSet$count(int value);
}
