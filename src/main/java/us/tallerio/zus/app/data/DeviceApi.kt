/*
 * Wraps the device endpoints. Fetch and delete address a device by id through the {deviceId}
 * placeholder, while bind posts the whole DeviceDO as the body and returns the server's copy.
 */
package us.tallerio.zus.app.data

import io.reactivex.Single
import us.tallerio.db.model.DeviceDO
import us.tallerio.zus.api.common.RequestFactory

object DeviceApi {

    fun getDevice(deviceId: String): Single<DeviceDO> {
        return RequestFactory.get()
                .url("https://api.service.example/api/v2/device/{deviceId}")
                .addPathParams("deviceId", deviceId)
                .call(DeviceDO::class.java)
    }

    fun postDevice(deviceDO: DeviceDO): Single<DeviceDO> {
        return RequestFactory.post()
                .url("https://api.service.example/api/v2/device/bind")
                .addBodyParam(deviceDO)
                .call(DeviceDO::class.java)
    }

    /**
     * The Boolean comes from the server's reply, not from a local check.
     */
    fun deleteDevice(deviceId: String): Single<kotlin.Boolean> {
        return RequestFactory.delete()
                .url("https://api.service.example/api/v2/device/{deviceId}")
                .addPathParams("deviceId", deviceId)
                .call(kotlin.Boolean::class.java)
    }

}
