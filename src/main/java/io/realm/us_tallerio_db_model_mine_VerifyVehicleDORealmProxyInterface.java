package io.realm;

import us.tallerio.db.model.mine.VerifyPhotoDO;

/**
 * Realm accessor contract for VerifyVehicleDO. The two photos are links to VerifyPhotoDO objects.
 */
public interface us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface {
    public String realmGet$verifyStatus();
    public String realmGet$vehicleId();
    public String realmGet$make();
    public String realmGet$model();
    public String realmGet$carPlateNumber();
    public String realmGet$vin();
    public VerifyPhotoDO realmGet$frontPhoto();
    public VerifyPhotoDO realmGet$detailPhoto();
    public void realmSet$verifyStatus(String value);
    public void realmSet$vehicleId(String value);
    public void realmSet$make(String value);
    public void realmSet$model(String value);
    public void realmSet$carPlateNumber(String value);
    public void realmSet$vin(String value);
    public void realmSet$frontPhoto(VerifyPhotoDO value);
    public void realmSet$detailPhoto(VerifyPhotoDO value);
}
