/*
 * Wraps a VerificationStatus response to answer whether the user and every listed vehicle are
 * verified, checking each status through Verification and treating a missing vehicle list as
 * empty.
 */
package mine.model;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mine.ui.widget.verification.Verification;

/**
 * 车辆认证状态
 */
public class VehicleVerificationStatus {
    private VerificationStatus status;

    public VehicleVerificationStatus(VerificationStatus status) {
        this.status = status;
    }

    @Deprecated
    public void filterMiningDevice(VehicleManager vehicleManager) {
        List<VehicleStatus> vehicleStatuses = new ArrayList<>();
        for (VehicleStatus item : listVehicleStatus()) {
            if (vehicleManager.getVehicle(item.vehicleId) == null) {
                continue;
            }

            vehicleStatuses.add(item);
        }

        this.status.vehiclesStatus = vehicleStatuses;
    }

    /**
     * Needs a non-null status, since the user status is read first; with an empty vehicle list the
     * answer rests on the user status alone.
     */
    public boolean isAllVerified() {
        if (!Verification.isVerified(status.userStatus)) {
            return false;
        }

        for (VehicleStatus item : listVehicleStatus()) {
            if (!Verification.isVerified(item.status)) {
                return false;
            }
        }
        return true;
    }

    public List<VehicleStatus> listVehicleStatus() {
        // Returns the live list when present, so changes to it reach the wrapped status; otherwise
        // a new empty list.
        return status == null || status.vehiclesStatus == null ? new ArrayList<>() : status.vehiclesStatus;
    }

    public Verification getIdVerification() {
        // A missing status reads as UNVERIFIED; vehicles are not considered here.
        return this.status == null ? Verification.UNVERIFIED : Verification.format(status.userStatus);
    }
}
