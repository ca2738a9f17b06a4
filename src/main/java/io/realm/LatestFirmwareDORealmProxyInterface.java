/*
 * Declares the Realm accessors for a firmware release entry. It holds a hardware type and version,
 * an integer warning level, release notes, and the file name, size, download URL and signature
 * needed to fetch and check the file.
 */
package io.realm;

public interface LatestFirmwareDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$hardwareType();
    public void realmSet$hardwareType(String value);
    public String realmGet$firmwareVersion();
    public void realmSet$firmwareVersion(String value);
    public int realmGet$warningLevel();
    public void realmSet$warningLevel(int value);
    public String realmGet$releaseNote();
    public void realmSet$releaseNote(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    /**
     * fileSize is a long, so sizes above the int range fit without overflow.
     */
    public long realmGet$fileSize();
    public void realmSet$fileSize(long value);
    public String realmGet$downloadUrl();
    public void realmSet$downloadUrl(String value);
    public String realmGet$signature();
    public void realmSet$signature(String value);
}
