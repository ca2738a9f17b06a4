/*
 * Defines the vehicle record that Realm stores and Gson maps to and from JSON, with identity, make
 * and model, mileage, maintenance, ownership, owner, avatar and timestamp fields. Fields marked
 * @Ignore are filled from JSON or set in memory only; Realm does not store them, and this class
 * gives them no realmGet$/realmSet$ pair. The constructor lets a Realm proxy set up its object
 * context, then gives every new instance a fresh random localId. Each stored field's
 * realmGet$/realmSet$ pair reads or writes the field directly on a plain instance.
 */
package us.tallerio.db.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import annotation.GsonSkip;
import app.dto.SharedUserResponse;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_tallerio_db_model_VehicleDORealmProxyInterface;

import java.io.File;
import java.util.UUID;

import us.tallerio.db.model.galnedex.LastParkingDO;
import us.tallerio.db.model.upload.UploadFileDO;

/**
 * The server id is the Realm primary key, so a Realm holds at most one VehicleDO per id value.
 */
public class VehicleDO extends RealmObject implements us_tallerio_db_model_VehicleDORealmProxyInterface {

    @PrimaryKey
    @SerializedName("id")
    public String id;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("vin")
    public String vin;

    @SerializedName("make")
    public String make;

    @SerializedName("model")
    public String model;

    @SerializedName("year")
    public int year;

    @SerializedName("trim")
    public String trim;

    /**
     * Whether the vehicle is valid.
     */
    @SerializedName("valid")
    public boolean valid;

    @SerializedName("odometers") public RealmList<Odometer> odometers;

    @SerializedName("devices")
    @Ignore
    public RealmList<DeviceDO> devices;

    @SerializedName("currentMileage")
    public long currentOdometer;

    @SerializedName("lastMaintenanceMileage")
    public long lastMaintenanceMileage;

    @SerializedName("lastMaintenanceDate")
    public String lastMaintenanceDate;

    @SerializedName("primaryUse")
    public String primaryUse;

    @SerializedName("ownershipLength")
    public String ownershipLength;

    @SerializedName("ownershipStatus")
    public String ownershipStatus;

    /**
     * Filled from the JSON keys "createTime" and "updateTime", not from the Java names.
     */
    @SerializedName("createTime")
    public long createdAt;

    @SerializedName("updateTime")
    public long updatedAt;

    @SerializedName("lastParking")
    @Ignore
    public LastParkingDO lastParking;

    @SerializedName("lastReplacingBatteryMonth")
    public int lastReplacingBatteryMonth;

    /**
     * This and lastServiceMileage are int, while lastMaintenanceMileage above is long, so they
     * hold smaller ranges.
     */
    @SerializedName("lastReplacingBattery")
    public int lastReplacingBattery;

    @SerializedName("lastServiceMileage")
    public int lastServiceMileage;

    /**
     * A Realm link to another stored object, stored together with the vehicle, unlike the share
     * list below.
     */
    @SerializedName("owner")
    public PublicUserDO owner;

    @SerializedName("shareList")
    @Ignore
    public SharedUserResponse shareRelations;

    @SerializedName("driveMode")
    public String driveMode;

    /**
     * Indicate if obd compatible device
     * has been uploaded or not
     */
    @SerializedName("obdCompatibleUploaded")
    public boolean obdCompatibleUploaded;

    @SerializedName("avatar")
    public UploadFileDO avatar;

    /**
     * Never stored by Realm and may be null.
     */
    @Ignore @GsonSkip @Nullable
    public File tempAvatarFile;

    @SerializedName("config")
    @Ignore
    public VehicleConfigDO config;

    /**
     * Given a random UUID by the constructor; Gson builds objects through the no-arg constructor,
     * so a payload that contains "localId" overwrites it, and one without the key keeps the
     * generated value.
     */
    @SerializedName("localId")
    public String localId;


    /**
     * Two instances built for the same vehicle get different localIds unless one is overwritten
     * afterwards.
     */
    public VehicleDO() {
        // Proxy setup runs before the localId write, so on a proxy that write goes through a
        // set-up context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Written with realmSet$localId instead of a field initializer, so a proxy instance also
        // takes the value through its own setter.
        realmSet$localId(UUID.randomUUID().toString());
    }

    /**
     * Getters like this one return the field unchanged, so a reference field that was never set
     * comes back null.
     */
    @Override
    public UploadFileDO realmGet$avatar() {
        return avatar;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public long realmGet$currentOdometer() {
        return currentOdometer;
    }

    @Override
    public String realmGet$driveMode() {
        return driveMode;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$lastMaintenanceDate() {
        return lastMaintenanceDate;
    }

    @Override
    public long realmGet$lastMaintenanceMileage() {
        return lastMaintenanceMileage;
    }

    @Override
    public int realmGet$lastReplacingBattery() {
        return lastReplacingBattery;
    }

    @Override
    public int realmGet$lastReplacingBatteryMonth() {
        return lastReplacingBatteryMonth;
    }

    @Override
    public int realmGet$lastServiceMileage() {
        return lastServiceMileage;
    }

    @Override
    public String realmGet$localId() {
        return localId;
    }

    @Override
    public String realmGet$make() {
        return make;
    }

    @Override
    public String realmGet$model() {
        return model;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public boolean realmGet$obdCompatibleUploaded() {
        return obdCompatibleUploaded;
    }

    /**
     * Returns the list reference itself rather than a copy, so changes made through it affect this
     * vehicle.
     */
    @Override
    public RealmList<Odometer> realmGet$odometers() {
        return odometers;
    }

    @Override
    public PublicUserDO realmGet$owner() {
        return owner;
    }

    @Override
    public String realmGet$ownershipLength() {
        return ownershipLength;
    }

    @Override
    public String realmGet$ownershipStatus() {
        return ownershipStatus;
    }

    @Override
    public String realmGet$primaryUse() {
        return primaryUse;
    }

    @Override
    public String realmGet$trim() {
        return trim;
    }

    @Override
    public long realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public boolean realmGet$valid() {
        return valid;
    }

    @Override
    public String realmGet$vin() {
        return vin;
    }

    @Override
    public int realmGet$year() {
        return year;
    }

    /**
     * Setters like this one store the argument as given, without checks for null, range or format.
     */
    @Override
    public void realmSet$avatar(UploadFileDO avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$currentOdometer(long currentOdometer) {
        this.currentOdometer = currentOdometer;
    }

    @Override
    public void realmSet$driveMode(String driveMode) {
        this.driveMode = driveMode;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastMaintenanceDate(String lastMaintenanceDate) {
        this.lastMaintenanceDate = lastMaintenanceDate;
    }

    @Override
    public void realmSet$lastMaintenanceMileage(long lastMaintenanceMileage) {
        this.lastMaintenanceMileage = lastMaintenanceMileage;
    }

    @Override
    public void realmSet$lastReplacingBattery(int lastReplacingBattery) {
        this.lastReplacingBattery = lastReplacingBattery;
    }

    @Override
    public void realmSet$lastReplacingBatteryMonth(int lastReplacingBatteryMonth) {
        this.lastReplacingBatteryMonth = lastReplacingBatteryMonth;
    }

    @Override
    public void realmSet$lastServiceMileage(int lastServiceMileage) {
        this.lastServiceMileage = lastServiceMileage;
    }

    /**
     * Replaces the UUID the constructor generated, and does not check the new value.
     */
    @Override
    public void realmSet$localId(String localId) {
        this.localId = localId;
    }

    @Override
    public void realmSet$make(String make) {
        this.make = make;
    }

    @Override
    public void realmSet$model(String model) {
        this.model = model;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$obdCompatibleUploaded(boolean obdCompatibleUploaded) {
        this.obdCompatibleUploaded = obdCompatibleUploaded;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through this vehicle.
     */
    @Override
    public void realmSet$odometers(RealmList<Odometer> odometers) {
        this.odometers = odometers;
    }

    @Override
    public void realmSet$owner(PublicUserDO owner) {
        this.owner = owner;
    }

    @Override
    public void realmSet$ownershipLength(String ownershipLength) {
        this.ownershipLength = ownershipLength;
    }

    @Override
    public void realmSet$ownershipStatus(String ownershipStatus) {
        this.ownershipStatus = ownershipStatus;
    }

    @Override
    public void realmSet$primaryUse(String primaryUse) {
        this.primaryUse = primaryUse;
    }

    @Override
    public void realmSet$trim(String trim) {
        this.trim = trim;
    }

    @Override
    public void realmSet$updatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$valid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public void realmSet$vin(String vin) {
        this.vin = vin;
    }

    /**
     * Stores any int, with no range check on the year.
     */
    @Override
    public void realmSet$year(int year) {
        this.year = year;
    }
}
