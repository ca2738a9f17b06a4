/*
 * Declares the Realm accessors for a typed entry with an enabled flag and a device type.
 */
package io.realm;

public interface MiningDataDORealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);
    public String realmGet$deviceType();
    public void realmSet$deviceType(String value);
}
