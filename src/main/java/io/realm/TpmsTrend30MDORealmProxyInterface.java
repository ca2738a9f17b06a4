/*
 * Declares getter and setter pairs for thirteen fields of a tire trend record. These are highest,
 * lowest and last pressure as float, a single float temperature with no highest or lowest pair, an
 * int count, three boolean flags, a long timestamp and four String keys.
 */
package io.realm;

public interface TpmsTrend30MDORealmProxyInterface {
    /**
     * count is an int; Java int arithmetic wraps past 2,147,483,647 to a negative value.
     */
    public int realmGet$count();
    public float realmGet$highestPressure();
    public boolean realmGet$isLeak();
    public boolean realmGet$isLost();
    public boolean realmGet$isLowBattery();
    public float realmGet$lastPressure();
    public String realmGet$localId();
    public float realmGet$lowestPressure();
    public String realmGet$position();
    public float realmGet$temperature();
    public long realmGet$timestamp();
    public String realmGet$userId();
    public String realmGet$vehicleId();
    public void realmSet$count(int value);
    public void realmSet$highestPressure(float value);
    public void realmSet$isLeak(boolean value);
    public void realmSet$isLost(boolean value);
    public void realmSet$isLowBattery(boolean value);
    public void realmSet$lastPressure(float value);
    public void realmSet$localId(String value);
    public void realmSet$lowestPressure(float value);
    public void realmSet$position(String value);
    public void realmSet$temperature(float value);
    public void realmSet$timestamp(long value);
    public void realmSet$userId(String value);
    public void realmSet$vehicleId(String value);
}
