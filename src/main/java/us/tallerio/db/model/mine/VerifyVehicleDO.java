package us.tallerio.db.model.mine;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface;

/**
 * The verification of a vehicle for mining: its plate, VIN and two photos as the user sent them,
 * and verifyStatus as the server judged them. One record per vehicle.
 */
public class VerifyVehicleDO extends RealmObject implements us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface {

    public String verifyStatus;
    @PrimaryKey
    public String vehicleId;
    public String make;
    public String model;
    public String carPlateNumber;
    public String vin;
    public VerifyPhotoDO frontPhoto;
    public VerifyPhotoDO detailPhoto;

    @Override
    public String realmGet$verifyStatus() {
        return verifyStatus;
    }

    @Override
    public void realmSet$verifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    @Override
    public String realmGet$vehicleId() {
        return vehicleId;
    }

    @Override
    public void realmSet$vehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String realmGet$make() {
        return make;
    }

    @Override
    public void realmSet$make(String make) {
        this.make = make;
    }

    @Override
    public String realmGet$model() {
        return model;
    }

    @Override
    public void realmSet$model(String model) {
        this.model = model;
    }

    @Override
    public String realmGet$carPlateNumber() {
        return carPlateNumber;
    }

    @Override
    public void realmSet$carPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    @Override
    public String realmGet$vin() {
        return vin;
    }

    @Override
    public void realmSet$vin(String vin) {
        this.vin = vin;
    }

    @Override
    public VerifyPhotoDO realmGet$frontPhoto() {
        return frontPhoto;
    }

    @Override
    public void realmSet$frontPhoto(VerifyPhotoDO frontPhoto) {
        this.frontPhoto = frontPhoto;
    }

    @Override
    public VerifyPhotoDO realmGet$detailPhoto() {
        return detailPhoto;
    }

    @Override
    public void realmSet$detailPhoto(VerifyPhotoDO detailPhoto) {
        this.detailPhoto = detailPhoto;
    }
}
