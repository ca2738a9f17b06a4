/*
 * Creates Vehicle objects by wrapping a VehicleDO record in a new VehicleImpl; the private
 * constructor blocks instantiation.
 */
package us.tallerio.zus.app.domain.vehicle;

import us.tallerio.db.model.VehicleDO;
import us.tallerio.zus.app.domain.interfactor.Vehicle;

final class VehicleFactory {

    private VehicleFactory() {
    }

    static Vehicle create(VehicleDO vehicleDO) {
        return new VehicleImpl(vehicleDO);
    }
}
