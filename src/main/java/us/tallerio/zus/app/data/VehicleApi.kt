/*
 * Exposes the vehicle endpoints: listing, detail fetches, year/make/model lookup, add, update,
 * delete, per-vehicle config and OBD compatibility reports. Each method chains a RequestFactory
 * builder from the verb through to a typed call, so the returned Single carries the parsed
 * response. Calls that address one vehicle put its id into {vehicleId}, and bodies are handed to
 * addBodyParam as given.
 */
package us.tallerio.zus.app.data

import obd.ObdCompatibleInfoDO
import io.reactivex.Single
import java.util.HashMap
import us.tallerio.db.model.VehicleConfigDO
import us.tallerio.db.model.VehicleDO
import us.tallerio.zus.api.common.RequestFactory
import us.tallerio.zus.config.vehicle.data.model.ConfigItem
import us.tallerio.zus.vehiclemanagement.data.VehicleMakeBean

object VehicleApi {

    /**
     * This uses calls rather than call, so the result is a List of VehicleDO instead of a single
     * object.
     */
    fun list(): Single<List<VehicleDO>> {
        return RequestFactory.get()
                .url("https://api.service.example/api/v2/vehicle/sync/list")
                .calls(VehicleDO::class.java)
    }

    /**
     * This is the same id-based lookup as getUserVehicleDetail, but on the sync path. The
     * repository stores its result by a different route.
     */
    fun syncVehicleDetail(vehicleId: String?): Single<VehicleDO> {
        return RequestFactory.get()
                .url("https://api.service.example/api/v2/vehicle/sync/{vehicleId}")
                .addPathParams("vehicleId", vehicleId)
                .call(VehicleDO::class.java)
    }

    /**
     * Each filter is added only when it is non-null. getVehicleMakeData(year = "2018") sends only
     * year, and a call with no arguments sends no query parameters.
     */
    fun getVehicleMakeData(year: String? = null, make: String? = null, model: String? = null): Single<VehicleMakeBean> {
        return RequestFactory.get()
                .url("https://api.service.example/api/v2/vehicle/ymmt")
                .apply { year?.let { addParams("year", it) } }
                .apply { make?.let { addParams("make", it) } }
                .apply { model?.let { addParams("model", it) } }
                .call(VehicleMakeBean::class.java)
    }

    fun getUserVehicleDetail(vehicleId: String?): Single<VehicleDO> {
        return RequestFactory.get()
                .url("https://api.service.example/api/v2/vehicle/{vehicleId}")
                .addPathParams("vehicleId", vehicleId)
                .call(VehicleDO::class.java)
    }

    fun add(vehicleDO: VehicleDO?): Single<VehicleDO> {
        return RequestFactory.post()
                .url("https://api.service.example/api/v2/vehicle")
                .addBodyParam(vehicleDO)
                .call(VehicleDO::class.java)
    }

    fun remove(vehicleId: String?): Single<kotlin.Boolean> {
        return RequestFactory.delete()
                .url("https://api.service.example/api/v2/vehicle/{vehicleId}")
                .addPathParams("vehicleId", vehicleId)
                .call(kotlin.Boolean::class.java)
    }

    fun setVehicleConfig(vehicleId: String?, vararg configItems: ConfigItem): Single<VehicleConfigDO> {
        // The items are flattened into a key/value map, and a repeated key keeps the last value.
        // Items (a, 1) then (a, 2) send {a: 2}, and passing no items sends an empty map.
        val configs = HashMap<String, Any?>()
        configItems.forEach {
            configs[it.key] = it.value
        }
        return RequestFactory.put()
                .url("https://api.service.example/api/v2/vehicle/config/{vehicleId}")
                .addPathParams("vehicleId", vehicleId)
                .addBodyParam(configs)
                .call(VehicleConfigDO::class.java)
    }

    /**
     * The id in the path comes from the same object that is sent as the body.
     */
    fun update(vehicleDO: VehicleDO): Single<VehicleDO> {
        return RequestFactory.put()
                .url("https://api.service.example/api/v2/vehicle/{vehicleId}")
                .addPathParams("vehicleId", vehicleDO.id)
                .addBodyParam(vehicleDO)
                .call(VehicleDO::class.java)
    }

    fun commitObdVehicleCompatibleInfo(body: ObdCompatibleInfoDO?): Single<Any> {
        return RequestFactory.post()
                .url("https://api.service.example/api/v1/insertobdvehiclecompatible")
                .addBodyParam(body)
                .call(Any::class.java)
    }

}
