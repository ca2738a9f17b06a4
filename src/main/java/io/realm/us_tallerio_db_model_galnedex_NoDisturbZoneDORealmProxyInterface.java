/*
 * Declares accessor pairs for a zone given by a centre latitude and longitude and a float radius,
 * persisted through Realm. It also holds a name and address, an int type, userId and vehicleId,
 * created and updated times and a valid flag.
 */
package io.realm;

public interface us_tallerio_db_model_galnedex_NoDisturbZoneDORealmProxyInterface {
    public String realmGet$id();
    public String realmGet$localId();
    public String realmGet$name();
    public String realmGet$address();
    public double realmGet$lat();
    public double realmGet$lng();
    public float realmGet$radius();
    public long realmGet$createdAt();
    public long realmGet$updatedAt();
    /**
     * This reads the model's own valid column and is separate from RealmObject.isValid(), which
     * reports whether a managed object still exists.
     */
    public boolean realmGet$valid();
    public int realmGet$type();
    public String realmGet$userId();
    public String realmGet$vehicleId();
    public void realmSet$id(String value);
    public void realmSet$localId(String value);
    public void realmSet$name(String value);
    public void realmSet$address(String value);
    public void realmSet$lat(double value);
    public void realmSet$lng(double value);
    public void realmSet$radius(float value);
    public void realmSet$createdAt(long value);
    public void realmSet$updatedAt(long value);
    public void realmSet$valid(boolean value);
    public void realmSet$type(int value);
    public void realmSet$userId(String value);
    public void realmSet$vehicleId(String value);
}
