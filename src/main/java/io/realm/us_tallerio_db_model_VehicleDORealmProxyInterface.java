/*
 * Declares accessor pairs for the vehicle model's persisted fields, implemented by the model class
 * and its Realm proxy, so reads and writes go either to plain fields or to the stored row. Besides
 * scalar columns it links to other Realm models: an owner PublicUserDO, an avatar UploadFileDO and
 * a RealmList of Odometer entries. localId and id are separate String fields.
 */
package io.realm;

import us.tallerio.db.model.PublicUserDO;
import us.tallerio.db.model.Odometer;
import us.tallerio.db.model.upload.UploadFileDO;

public interface us_tallerio_db_model_VehicleDORealmProxyInterface {
    public String realmGet$localId();
    public String realmGet$id();
    /**
     * A link to another Realm object. On a managed vehicle this returns the linked managed object,
     * or null when no link is set.
     */
    public PublicUserDO realmGet$owner();
    public String realmGet$vin();
    public String realmGet$make();
    public int realmGet$year();
    public String realmGet$model();
    public String realmGet$trim();
    public String realmGet$ownershipLength();
    public String realmGet$primaryUse();
    public String realmGet$nickname();
    public UploadFileDO realmGet$avatar();
    public String realmGet$ownershipStatus();
    public long realmGet$createdAt();
    public long realmGet$updatedAt();
    public boolean realmGet$valid();
    /**
     * Mileage types are mixed: currentOdometer and lastMaintenanceMileage are long while
     * lastServiceMileage is int, so copying between them needs a narrowing cast.
     */
    public long realmGet$currentOdometer();
    public String realmGet$driveMode();
    public int realmGet$lastReplacingBattery();
    public int realmGet$lastReplacingBatteryMonth();
    public long realmGet$lastMaintenanceMileage();
    public String realmGet$lastMaintenanceDate();
    /**
     * On a managed object this is a live list backed by the database, so adding or removing
     * Odometer items changes the stored links and needs a write transaction.
     */
    public RealmList<Odometer> realmGet$odometers();
    public boolean realmGet$obdCompatibleUploaded();
    public int realmGet$lastServiceMileage();
    public void realmSet$localId(String value);
    public void realmSet$id(String value);
    public void realmSet$owner(PublicUserDO value);
    public void realmSet$vin(String value);
    public void realmSet$make(String value);
    public void realmSet$year(int value);
    public void realmSet$model(String value);
    public void realmSet$trim(String value);
    public void realmSet$ownershipLength(String value);
    public void realmSet$primaryUse(String value);
    public void realmSet$nickname(String value);
    public void realmSet$avatar(UploadFileDO value);
    public void realmSet$ownershipStatus(String value);
    public void realmSet$createdAt(long value);
    public void realmSet$updatedAt(long value);
    public void realmSet$valid(boolean value);
    public void realmSet$currentOdometer(long value);
    public void realmSet$driveMode(String value);
    public void realmSet$lastReplacingBattery(int value);
    public void realmSet$lastReplacingBatteryMonth(int value);
    public void realmSet$lastMaintenanceMileage(long value);
    public void realmSet$lastMaintenanceDate(String value);
    public void realmSet$odometers(RealmList<Odometer> value);
    public void realmSet$obdCompatibleUploaded(boolean value);
    public void realmSet$lastServiceMileage(int value);
}
