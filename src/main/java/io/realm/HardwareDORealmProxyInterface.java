/*
 * Declares the Realm accessors for one hardware entry of a device: its version and type strings,
 * the current firmware version, timestamps, and a link to a newer firmware description.
 */
package io.realm;

import us.tallerio.zus.app.data.model.LatestFirmwareDO;

public interface HardwareDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$hardwareVersion();
    public void realmSet$hardwareVersion(String value);
    public String realmGet$hardwareType();
    public void realmSet$hardwareType(String value);
    public String realmGet$firmwareVersion();
    public void realmSet$firmwareVersion(String value);
    /**
     * This is a link to a LatestFirmwareDO object, and it reads as null when no such object has
     * been set.
     */
    public LatestFirmwareDO realmGet$latestFirmwareDO();
    public void realmSet$latestFirmwareDO(LatestFirmwareDO value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public long realmGet$updatedAt();
    public void realmSet$updatedAt(long value);
}
