/*
 * Implements VehicleSyncSource by returning VehicleApi.list() directly, with no local caching.
 */
package us.tallerio.zus.app.data

import io.reactivex.Single
import javax.inject.Inject
import us.tallerio.db.model.VehicleDO

class VehicleListRepository @Inject constructor() : VehicleSyncSource {
    override fun syncVehicleList(): Single<List<VehicleDO>> {
        return VehicleApi.list()
    }
}
