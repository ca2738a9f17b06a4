/*
 * Declares getter and setter pairs for twenty-six fields of a vehicle record: identity Strings,
 * int year and odometer values, long timestamps, and counts paired by name with boolean status
 * flags. It also has three links to other objects: one UploadFileDO avatar, one PublicUserDO owner
 * and a RealmList of OdometerDO entries.
 */
package io.realm;

import us.tallerio.zus.app.data.entity.OdometerDO;
import us.tallerio.zus.app.data.entity.PublicUserDO;
import us.tallerio.zus.upload.data.entity.UploadFileDO;

public interface VehicleDORealmProxyInterface {
    /**
     * avatar returns the UploadFileDO type whose accessors are declared above, so its url and name
     * are read through that record; as an object link it can be null.
     */
    public UploadFileDO realmGet$avatar();
    public long realmGet$createdAt();
    public int realmGet$currentOdometer();
    public String realmGet$driveMode();
    public String realmGet$id();
    /**
     * The air filter and engine oil fields are long, but lastReplacingBattery and
     * lastServiceMileage are int, so the four service fields do not share one type.
     */
    public long realmGet$lastChangingAirFilter();
    public long realmGet$lastChangingEngineOil();
    public int realmGet$lastReplacingBattery();
    public int realmGet$lastServiceMileage();
    public String realmGet$localId();
    public String realmGet$make();
    public String realmGet$model();
    public String realmGet$nickname();
    /**
     * currentOdometer is a separate int, so this contract does not derive it from the odometers
     * list.
     */
    public RealmList<OdometerDO> realmGet$odometers();
    public PublicUserDO realmGet$owner();
    public boolean realmGet$tireDataStatus();
    public int realmGet$tirePressureCount();
    public String realmGet$trim();
    public int realmGet$tripCount();
    public boolean realmGet$tripDataStatus();
    public long realmGet$updatedAt();
    public boolean realmGet$valid();
    public String realmGet$vin();
    public int realmGet$voltageCount();
    public boolean realmGet$voltageDataStatus();
    public int realmGet$year();
    public void realmSet$avatar(UploadFileDO value);
    public void realmSet$createdAt(long value);
    public void realmSet$currentOdometer(int value);
    public void realmSet$driveMode(String value);
    public void realmSet$id(String value);
    public void realmSet$lastChangingAirFilter(long value);
    public void realmSet$lastChangingEngineOil(long value);
    public void realmSet$lastReplacingBattery(int value);
    public void realmSet$lastServiceMileage(int value);
    public void realmSet$localId(String value);
    public void realmSet$make(String value);
    public void realmSet$model(String value);
    public void realmSet$nickname(String value);
    public void realmSet$odometers(RealmList<OdometerDO> value);
    public void realmSet$owner(PublicUserDO value);
    public void realmSet$tireDataStatus(boolean value);
    public void realmSet$tirePressureCount(int value);
    public void realmSet$trim(String value);
    public void realmSet$tripCount(int value);
    public void realmSet$tripDataStatus(boolean value);
    public void realmSet$updatedAt(long value);
    public void realmSet$valid(boolean value);
    public void realmSet$vin(String value);
    public void realmSet$voltageCount(int value);
    public void realmSet$voltageDataStatus(boolean value);
    public void realmSet$year(int value);
}
