package us.tallerio.zus.history.vehicle.realtime

import app.db.realtime.VehicleRealtimeDataDO
import io.reactivex.Single
import us.tallerio.db.RealmFacade

/**
 * Sends the engine readings stored for a vehicle to the server, then deletes the rows that were
 * sent. With nothing stored it answers true without a request.
 */
class VehicleRealtimeApi private constructor() {

    fun uploadVehicleData(userId: String, vehicleId: String): Single<Boolean> {
        return RealmFacade.single { it.copyFromRealm(it.where(VehicleRealtimeDataDO::class.java).equalTo(VEHICLE_ID, vehicleId).findAll()) }
                .flatMap { rows ->
                    if (rows.isEmpty()) Single.just(true)
                    else EngineDataService.uploadEngineData(VehicleRealtimeDataServiceBean(userId, vehicleId, rows))
                            .flatMap { deleteSent(rows.map { it.id }.toTypedArray()) }
                }
    }

    private fun deleteSent(ids: Array<String>): Single<Boolean> = RealmFacade.single {
        it.where(VehicleRealtimeDataDO::class.java).`in`(ID, ids).findAll().deleteAllFromRealm()
    }

    companion object {
        private const val ID = "id"
        private const val VEHICLE_ID = "vehicleId"
        private val instance = VehicleRealtimeApi()

        @JvmStatic
        fun getInstance(): VehicleRealtimeApi = instance
    }
}
