/*
 * Declares accessor pairs for a vehicle's last parking report. It holds device id and type, a
 * parking time, latitude and longitude with an accuracy, and links to an image and a reporting
 * user. It also holds a report type, an address and an isSynced flag. localId and id are separate
 * fields.
 */
package io.realm;

import us.tallerio.db.model.PublicUserDO;
import us.tallerio.db.model.upload.UploadFileDO;

public interface us_tallerio_db_model_galnedex_LastParkingDORealmProxyInterface {
    public String realmGet$localId();
    public String realmGet$id();
    public String realmGet$vehicleId();
    public String realmGet$deviceId();
    public String realmGet$deviceType();
    public long realmGet$parkingAt();
    /**
     * lat and lng are primitive double, so a missing location reads as 0.0, 0.0 rather than null.
     */
    public double realmGet$lat();
    public double realmGet$lng();
    public UploadFileDO realmGet$image();
    public float realmGet$accuracy();
    public PublicUserDO realmGet$user();
    public int realmGet$reportType();
    /**
     * The accessor keeps the field name as written, so the flag reads through realmGet$isSynced
     * rather than a form with the is prefix removed.
     */
    public boolean realmGet$isSynced();
    public String realmGet$address();
    public void realmSet$localId(String value);
    public void realmSet$id(String value);
    public void realmSet$vehicleId(String value);
    public void realmSet$deviceId(String value);
    public void realmSet$deviceType(String value);
    public void realmSet$parkingAt(long value);
    public void realmSet$lat(double value);
    public void realmSet$lng(double value);
    public void realmSet$image(UploadFileDO value);
    public void realmSet$accuracy(float value);
    public void realmSet$user(PublicUserDO value);
    public void realmSet$reportType(int value);
    public void realmSet$isSynced(boolean value);
    public void realmSet$address(String value);
}
