/*
 * Wraps the parking web calls used by the repository. Each method builds a request with
 * RequestFactory, sends fields of a LastParkingDO as parameters, and parses the reply as a
 * LastParkingDO. Every reply then goes through idCompletion, so callers get back a record flagged
 * as synced whose localId equals its server id. Updates use put with the record id, creation uses
 * post, and fetching uses get.
 */
package us.tallerio.zus.galnedex.data

import io.reactivex.Single
import io.reactivex.SingleTransformer
import us.tallerio.db.model.galnedex.LastParkingDO
import us.tallerio.db.model.upload.UploadFileDO
import us.tallerio.zus.api.common.RequestFactory

object GalneDexService {

    // Marks a parking returned by the server as synced and mirrors its server id into the local id.
    private val idCompletion: SingleTransformer<LastParkingDO, LastParkingDO>
        get() = SingleTransformer { single ->
            single
                    .doOnSuccess { parkingDO ->
                        parkingDO.localId = parkingDO.id
                        parkingDO.isSynced = true
                    }
        }

    /**
     * Only the id, coordinates, accuracy and image are sent. The vehicle, time and report type of
     * an existing record are not part of this request.
     */
    fun amendLastParking(parkingDO: LastParkingDO): Single<LastParkingDO> {
        return RequestFactory.put()
                .url("https://api.parking-app.example/api/v2/parking/update")
                .addParams("id", parkingDO.id)
                .addParams("lat", parkingDO.lat)
                .addParams("lng", parkingDO.lng)
                .addParams("accuracy", parkingDO.accuracy)
                .addParams("image", parkingDO.image)
                .call(LastParkingDO::class.java)
                .compose(idCompletion)
    }

    fun createLastParking(lastParking: LastParkingDO): Single<LastParkingDO> {
        // parkingAt goes out under the name parkingTime. A null deviceId is sent as an empty
        // string, while every other value is passed as it is.
        return RequestFactory.post()
                .url("https://api.parking-app.example/api/v2/parking/save")
                .addParams("vehicleId", lastParking.vehicleId)
                .addParams("parkingTime", lastParking.parkingAt)
                .addParams("accuracy", lastParking.accuracy)
                .addParams("lat", lastParking.lat)
                .addParams("lng", lastParking.lng)
                .addParams("image", lastParking.image)
                .addParams("reportType", lastParking.reportType)
                .addParams("deviceId", lastParking.deviceId ?: "")
                .call(LastParkingDO::class.java)
                .compose(idCompletion)
    }

    fun getLastParking(vehicleId: String?): Single<LastParkingDO> {
        return RequestFactory.get()
                .url("https://api.parking-app.example/api/v2/parking/latest/{vehicleId}")
                .addPathParams("vehicleId", vehicleId)
                .call(LastParkingDO::class.java)
                .compose(idCompletion)
    }

    /**
     * This hits the same endpoint as amendLastParking but sends only the id and image.
     */
    fun updateParkingPhoto(parkingId: String?, data: UploadFileDO?): Single<LastParkingDO> {
        return RequestFactory.put()
                .url("https://api.parking-app.example/api/v2/parking/update")
                .addParams("id", parkingId)
                .addParams("image", data)
                .call(LastParkingDO::class.java)
                .compose(idCompletion)
    }
}
