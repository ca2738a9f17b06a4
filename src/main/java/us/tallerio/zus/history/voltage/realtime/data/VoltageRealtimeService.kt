/*
 * Wraps the two server calls the voltage repository uses. Each call is built through
 * RequestFactory and returns a Single of the parsed response.
 */
package us.tallerio.zus.history.voltage.realtime.data

import voltage.VoltageBO
import voltage.VoltageSummaryBO
import io.reactivex.Single
import us.tallerio.zus.api.common.RequestFactory

object VoltageRealtimeService {

    fun getVoltageSummary(vehicleId: String): Single<VoltageSummaryBO> {
        return RequestFactory.get()
                .url("https://api.example/api/v2/zus/vehicle/voltage/summary/{vehicleId}")
                .addPathParams("vehicleId", vehicleId)
                .call(VoltageSummaryBO::class.java)
    }

    /**
     * Sends vehicleId, the whole record list and deviceId as parameters of one POST, and parses
     * the response as a Boolean.
     */
    fun uploadVoltage(vehicleId: String, voltageBOList: List<VoltageBO?>?, deviceId: String?): Single<Boolean> {
        return RequestFactory.post()
                .url("https://api.example/api/v2/zus/vehicle/voltage")
                .addParams("vehicleId", vehicleId)
                .addParams("data", voltageBOList)
                .addParams("deviceId", deviceId)
                .call(Boolean::class.java)
    }
}
