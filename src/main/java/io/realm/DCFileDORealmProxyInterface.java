/*
 * Declares the Realm accessors for a stored file record: its name, two paths, byte size, creation
 * time and a free-form attribute string, scoped to a vehicle.
 */
package io.realm;

public interface DCFileDORealmProxyInterface {
    public String realmGet$localId();
    public void realmSet$localId(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public String realmGet$filePath();
    public void realmSet$filePath(String value);
    /**
     * A second path String is kept beside filePath, so each record can point to two files.
     */
    public String realmGet$filePathSmall();
    public void realmSet$filePathSmall(String value);
    public long realmGet$fileSize();
    public void realmSet$fileSize(long value);
    public long realmGet$createAt();
    public void realmSet$createAt(long value);
    public String realmGet$attr();
    public void realmSet$attr(String value);
}
