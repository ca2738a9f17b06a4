/*
 * Reads and writes DeviceDO records in the local Realm store through RealmFacade, matched by
 * device id, the identifier field or the owning vehicleId. Each method builds a query and hands
 * back its RxJava result directly. addOrUpdateAll replaces a vehicle's devices: andThen subscribes
 * to the insert only after the delete completes, and an error in the delete ends the chain without
 * inserting.
 */
package us.tallerio.zus.app.data

import android.text.TextUtils
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.DeviceDO

class DeviceRepository2 : DbKeyHelper() {

    fun addOrUpdate(deviceDO: DeviceDO): Single<DeviceDO> {
        return RealmFacade.insertOrUpdate(deviceDO)
    }

    fun addOrUpdateAll(vehicleId: String?, deviceDOList: List<DeviceDO>): Single<List<DeviceDO>> {
        return RealmFacade.query(DeviceDO::class.java)
                .equalTo(vehicleIdKey, vehicleId)
                .deleteAll()
                .andThen(RealmFacade.insertOrUpdate(deviceDOList))
    }


    operator fun get(deviceId: String): Maybe<DeviceDO> {
        return RealmFacade.query(DeviceDO::class.java)
                .equalTo("id", deviceId)
                .findFirst()
    }


    /**
     * A missing record is replaced by DeviceDO.NULL so toSingle has a value to emit instead of
     * failing on an empty Maybe; the result is true only when the chosen device has a non-empty
     * id.
     */
    fun hasBoundByMac(mac: String?): Single<Boolean> {
        return RealmFacade.query(DeviceDO::class.java)
                .equalTo("identifier", mac)
                .findFirst()
                .defaultIfEmpty(DeviceDO.NULL)
                .toSingle()
                .map { device -> hasNonEmptyId(device) }
    }

    fun listDO(vehicleId: String): Single<List<DeviceDO>> {
        return RealmFacade.query(DeviceDO::class.java)
                .equalTo(vehicleIdKey, vehicleId)
                .findAll()
    }

    fun remove(deviceId: String): Completable {
        return RealmFacade.query(DeviceDO::class.java)
                .equalTo("id", deviceId)
                .deleteAll()
    }

    fun removeAll(vehicleId: String): Completable {
        return RealmFacade.query(DeviceDO::class.java)
                .equalTo(vehicleIdKey, vehicleId)
                .deleteAll()
    }

    companion object {

        /**
         * Field name shared by every vehicle-scoped query here, so renaming that Realm field needs
         * a change only in this constant.
         */
        private const val vehicleIdKey = "vehicleId"

        private fun hasNonEmptyId(deviceLocalDO: DeviceDO): Boolean {
            return !TextUtils.isEmpty(deviceLocalDO.id)
        }
    }
}
