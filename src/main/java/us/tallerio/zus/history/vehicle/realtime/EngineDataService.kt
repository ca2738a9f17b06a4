/*
 * Posts a VehicleRealtimeDataServiceBean as the request body through RequestFactory's
 * callZidHeader variant and returns the response as an untyped Single.
 */
package us.tallerio.zus.history.vehicle.realtime

import io.reactivex.Single

import us.tallerio.zus.api.common.RequestFactory

object EngineDataService {
    fun uploadEngineData(data: VehicleRealtimeDataServiceBean): Single<Any> {
        return RequestFactory.post()
                .url("https://api.vehicle-cloud.example/api/v1/engine")
                .addBodyParam(data)
                .callZidHeader(Any::class.java)
    }
}
