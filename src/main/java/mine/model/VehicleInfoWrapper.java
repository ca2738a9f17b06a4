/*
 * Exposes a stored vehicle verification record for display: plate, make, model, VIN, status and
 * two photos, with missing photos read as empty strings.
 */
package mine.model;

import us.tallerio.db.model.mine.VerifyVehicleDO;
import us.tallerio.zus.mine.ui.widget.verification.Verification;

public class VehicleInfoWrapper {

    private VerifyVehicleDO vehicle;

    public VehicleInfoWrapper(VerifyVehicleDO vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * Only getVerification handles a null record, so check this first before calling any other
     * getter.
     */
    public boolean isNotEmpty() {
        return vehicle != null;
    }

    public String getCarPlateNumber() {
        return vehicle.realmGet$carPlateNumber();
    }

    public String getMake() {
        return vehicle.realmGet$make();
    }

    public String getModel() {
        return vehicle.realmGet$model();
    }

    public Verification getVerification() {
        // No record means UNVERIFIED; otherwise the stored status string goes through
        // Verification.format.
        return vehicle == null ? Verification.UNVERIFIED : Verification.format(vehicle.realmGet$verifyStatus());
    }

    public String getVin() {
        return vehicle.realmGet$vin();
    }

    public String getFrontPhotoName() {
        // A missing front or detail photo yields "" for both its name and url instead of null, so
        // views can bind them directly.
        return vehicle.realmGet$frontPhoto() == null ? "" : vehicle.realmGet$frontPhoto().realmGet$name();
    }

    public String getFrontPhotoUrl() {
        return vehicle.realmGet$frontPhoto() == null ? "" : vehicle.realmGet$frontPhoto().realmGet$url();
    }

    public String getDetailPhotoName() {
        return vehicle.realmGet$detailPhoto() == null ? "" : vehicle.realmGet$detailPhoto().realmGet$name();
    }

    public String getDetailPhotoUrl() {
        return vehicle.realmGet$detailPhoto() == null ? "" : vehicle.realmGet$detailPhoto().realmGet$url();
    }
}
