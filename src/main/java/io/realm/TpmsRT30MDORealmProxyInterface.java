/*
 * Declares getter and setter pairs for fourteen fields of one tire reading: highest, lowest and
 * last values for both pressure and temperature as float, three boolean flags, a long timestamp
 * and four String keys. Each setter takes the type its getter returns, so copying a record is one
 * get-then-set per field.
 */
package io.realm;

public interface TpmsRT30MDORealmProxyInterface {
    public float realmGet$highestPressure();
    public float realmGet$highestTemperature();
    public boolean realmGet$isLeak();
    public boolean realmGet$isLost();
    public boolean realmGet$isLowBattery();
    public float realmGet$lastPressure();
    public float realmGet$lastTemperature();
    public String realmGet$localId();
    public float realmGet$lowestPressure();
    public float realmGet$lowestTemperature();
    public String realmGet$position();
    /**
     * timestamp is long rather than int, so values above 2,147,483,647 still fit.
     */
    public long realmGet$timestamp();
    public String realmGet$userId();
    public String realmGet$vehicleId();
    public void realmSet$highestPressure(float value);
    public void realmSet$highestTemperature(float value);
    public void realmSet$isLeak(boolean value);
    public void realmSet$isLost(boolean value);
    public void realmSet$isLowBattery(boolean value);
    public void realmSet$lastPressure(float value);
    public void realmSet$lastTemperature(float value);
    public void realmSet$localId(String value);
    public void realmSet$lowestPressure(float value);
    public void realmSet$lowestTemperature(float value);
    public void realmSet$position(String value);
    public void realmSet$timestamp(long value);
    public void realmSet$userId(String value);
    public void realmSet$vehicleId(String value);
}
