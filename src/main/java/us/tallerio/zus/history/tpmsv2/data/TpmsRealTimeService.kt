/*
 * Wraps two HTTP calls made through RequestFactory: a GET of a vehicle's tire summary and a POST
 * that uploads tire readings, each returned as a Single.
 */
package us.tallerio.zus.history.tpmsv2.data

import io.reactivex.Single

import us.tallerio.zus.api.common.RequestFactory
import app.tpms4.TireData
import app.tpms4.TpmsPayload

object TpmsRealTimeService {
    fun getTireSummary(vehicleId: String?): Single<TpmsPayload> {
        return RequestFactory.get().url("https://api.vehicle-cloud.example/api/v2/app/vehicle/tire/summary/{vehicleId}").addPathParams("vehicleId", vehicleId).call(TpmsPayload::class.java)
    }

    fun uploadTire(vehicleId: String?, tireBOList: List<TireData>): Single<Boolean> {
        // The Boolean emitted here decides whether uploadTires saves the upload time.
        return RequestFactory.post().url("https://api.vehicle-cloud.example/api/v2/app/vehicle/tire").addParams("vehicleId", vehicleId).addParams("data", tireBOList).call(Boolean::class.java)
    }
}
