/*
 * Declares a vehicle's data source: streams of last-update time and vehicle info, plus mutable
 * service and service-task repositories. It attaches to a DeviceManager through
 * DeviceManagerAware, and the nested VehicleDataManagerAware lets other components attach to it in
 * turn.
 */
package us.tallerio.zus.app.domain.interfactor

import app.vehicle.cache.VehicleLastUpdate
import io.reactivex.Observable
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceManager
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceTaskManager

interface VehicleDataManager : VehicleChangeListener, DeviceManager.DeviceManagerAware {

    fun vehicleLastUpdateTime(): Observable<VehicleLastUpdate>

    fun vehicleInfoUpdates(): Observable<VehicleInfo>

    var vehicleServiceTaskRepo: VehicleServiceTaskManager

    var vehicleServiceRepo: VehicleServiceManager

    interface VehicleDataManagerAware {
        fun attach(dataManager: VehicleDataManager)

        fun detach(dataManager: VehicleDataManager)
    }
}
