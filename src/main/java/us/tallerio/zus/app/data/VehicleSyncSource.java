/*
 * One-method contract that fetches the vehicle list asynchronously as a Single of VehicleDO
 * records.
 */
package us.tallerio.zus.app.data;

import io.reactivex.Single;

import java.util.List;

import us.tallerio.db.model.VehicleDO;

public interface VehicleSyncSource {

    Single<List<VehicleDO>> syncVehicleList();

}
