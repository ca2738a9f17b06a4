/*
 * Declares the Realm accessors for a parking record of a vehicle and device. It holds a time,
 * latitude/longitude with a float accuracy, an address string, a linked image, and a linked user.
 * A sync flag and a localId let the record exist locally before it is marked as synced.
 */
package io.realm;

import us.tallerio.zus.app.data.model.PublicUserDO;
import us.tallerio.zus.upload.data.entity.UploadFileDO;

public interface LastParkingDORealmProxyInterface {
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$parkingAt();
    public void realmSet$parkingAt(long value);
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lng();
    public void realmSet$lng(double value);
    public float realmGet$accuracy();
    public void realmSet$accuracy(float value);
    public String realmGet$address();
    public void realmSet$address(String value);
    /**
     * The image and user accessors hold links to other Realm objects, UploadFileDO and
     * PublicUserDO, so they can be null and share rows with other records that link to the same
     * objects.
     */
    public UploadFileDO realmGet$image();
    public void realmSet$image(UploadFileDO value);
    public PublicUserDO realmGet$user();
    public void realmSet$user(PublicUserDO value);
    /**
     * Code that syncs with a server relies on this flag to tell which locally saved records still
     * need sending.
     */
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localId();
    public void realmSet$localId(String value);
}
