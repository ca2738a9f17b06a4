/*
 * Contract for vehicle records (VehicleDO). It covers the active vehicle id and asynchronous add,
 * update, remove, fetch, sync, bulk store and clear operations. It also holds per-vehicle VIN and
 * OBD compatibility values, and synchronous restore and creation of single records.
 */
package us.tallerio.zus.app.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import us.tallerio.db.model.VehicleDO;

public interface VehicleDataSource {

    String getActiveVehicleId();

    /**
     * The id is nullable, so an implementation must accept clearing the active vehicle.
     */
    void setActiveVehicleId(@Nullable String vehicleId);

    Single<VehicleDO> addVehicleDO(Context context, VehicleDO vehicle);

    Single<VehicleDO> updateVehicleDO(Context context, VehicleDO vehicle);

    Single<String> removeVehicleDO(VehicleDO vehicle);

    Single<VehicleDO> getVehicleDetail(String vehicleId);

    Single<VehicleDO> syncVehicleDetail(String vehicleId);

    Single<List<VehicleDO>> restoreAll();

    Single<List<VehicleDO>> storeAll(List<VehicleDO> vehicles);

    Completable clearAll();

    Completable removeLocalVehicle(String vehicleId);

    void setVinCodeFromObd(String vehicleId, String vinCode);

    String getVinCodeFromObd(String vehicleId);

    /**
     * Reports the OBD compatibility details for one vehicle; the Single carries a boolean outcome.
     */
    Single<Boolean> commitObdVehicleCompatibleInfo(
            String vehicleId,
            int dbStatus,
            String vin,
            String obdModel,
            boolean isCompatible,
            String firmwareVersion,
            String protocol,
            String ecuId
    );

    int getObdCompatibleStates(String vehicleId);

    void setObdCompatibleStates(String vehicleId, int state);


    /**
     * Synchronous, unlike getVehicleDetail, and requires a non-null id.
     */
    VehicleDO restore(@NonNull String vehicleId);

    VehicleDO createNew();
}
