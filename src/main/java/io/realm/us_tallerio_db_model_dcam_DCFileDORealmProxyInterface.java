/*
 * Declares accessor pairs for a stored media file record: a local id, a numeric mediaId, a
 * vehicleId, full and small file paths, a file name, start and end times, a size and an attr
 * string, persisted through Realm.
 */
package io.realm;

public interface us_tallerio_db_model_dcam_DCFileDORealmProxyInterface {
    public String realmGet$localId();
    public long realmGet$mediaId();
    public String realmGet$vehicleId();
    public String realmGet$filePath();
    public String realmGet$fileName();
    public String realmGet$filePathSmall();
    /**
     * createAt and endAt are both long, so a clip's span is endAt minus createAt in whatever unit
     * the writers use. Nothing here enforces endAt >= createAt.
     */
    public long realmGet$createAt();
    public long realmGet$endAt();
    public long realmGet$fileSize();
    public String realmGet$attr();
    public void realmSet$localId(String value);
    public void realmSet$mediaId(long value);
    public void realmSet$vehicleId(String value);
    public void realmSet$filePath(String value);
    public void realmSet$fileName(String value);
    public void realmSet$filePathSmall(String value);
    public void realmSet$createAt(long value);
    public void realmSet$endAt(long value);
    public void realmSet$fileSize(long value);
    public void realmSet$attr(String value);
}
