/*
 * Declares getter and setter pairs for a time split into six int parts, year through second, plus
 * a String vehicle_id. The int setters accept any value, so range checks fall to callers.
 */
package io.realm;

public interface VehicleLastUpdateTimeDORealmProxyInterface {
    public int realmGet$day();
    public int realmGet$hour();
    public int realmGet$minute();
    public int realmGet$month();
    public int realmGet$second();
    public String realmGet$vehicle_id();
    public int realmGet$year();
    public void realmSet$day(int value);
    public void realmSet$hour(int value);
    public void realmSet$minute(int value);
    public void realmSet$month(int value);
    public void realmSet$second(int value);
    public void realmSet$vehicle_id(String value);
    public void realmSet$year(int value);
}
