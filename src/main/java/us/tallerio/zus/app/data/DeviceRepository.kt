/*
 * Stores, lists, looks up and deletes DeviceLocalDO records through RealmFacade, filtering by
 * vehicle id, device id or the identifier field. Every method returns an Rx Single, Maybe or
 * Completable.
 */
package us.tallerio.zus.app.data

import android.text.TextUtils
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.DeviceLocalDO

class DeviceRepository : DbKeyHelper() {

    fun addOrUpdate(deviceDO: DeviceLocalDO): Single<DeviceLocalDO> {
        return RealmFacade.instance.insertOrUpdate(deviceDO)
    }

    fun listDO(vehicleId: String): Single<List<DeviceLocalDO>> {
        return RealmFacade.query(DeviceLocalDO::class.java)
                .equalTo(VEHICLE_ID_KEY, vehicleId)
                .findAll()
    }

    /**
     * Deletes by device id across all vehicles, unlike removeAll, which clears every device of one
     * vehicle.
     */
    fun remove(deviceId: String): Completable {
        return RealmFacade.query(DeviceLocalDO::class.java)
                .equalTo("id", deviceId)
                .deleteAll()
    }

    fun removeAll(vehicleId: String): Completable {
        return RealmFacade.query(DeviceLocalDO::class.java)
                .equalTo(VEHICLE_ID_KEY, vehicleId)
                .deleteAll()
    }

    fun getDevice(vehicleId: String?, id: String?): Maybe<DeviceLocalDO> {
        return RealmFacade.query(DeviceLocalDO::class.java)
                .equalTo(VEHICLE_ID_KEY, vehicleId)
                .equalTo("id", id)
                .findFirst()
    }

    /**
     * Matches on the identifier field; with no match the Maybe falls back to DeviceLocalDO.NULL,
     * so the Single emits a value instead of ending empty, and the answer is true only if the
     * tested record has a non-empty id.
     */
    fun hasBoundByMac(mac: String?): Single<Boolean> {
        return RealmFacade.query(DeviceLocalDO::class.java)
                .equalTo("identifier", mac)
                .findFirst()
                .toSingle(DeviceLocalDO.NULL)
                .map { hasDeviceId(it) }
    }

    companion object {

        private const val VEHICLE_ID_KEY = "vehicleId"

        private fun hasDeviceId(deviceLocalDO: DeviceLocalDO): Boolean {
            return !TextUtils.isEmpty(deviceLocalDO.id)
        }
    }

}
