/*
 * Declares the Realm accessors for a smaller device record. It has the same id, identifier, user,
 * vehicle, type and timestamp fields as the full device record, but no hardware, firmware or
 * binding data.
 */
package io.realm;

public interface DeviceLocalDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public long realmGet$updatedAt();
    public void realmSet$updatedAt(long value);
}
