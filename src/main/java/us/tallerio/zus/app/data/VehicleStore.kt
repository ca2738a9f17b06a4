/*
 * Keeps vehicle data in two places: VehicleDO records in Realm through RealmFacade, and
 * per-vehicle settings in a PreferenceHelper file. OBD states and VIN codes use keys built by
 * appending the vehicleId to a fixed prefix, giving one entry per vehicle, while the active
 * vehicle id sits under one shared key.
 */
package us.tallerio.zus.app.data

import io.reactivex.Completable
import io.reactivex.Single
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.VehicleDO
import us.tallerio.zus.app.tool.PreferenceHelper

class VehicleStore {
    private val prefs: PreferenceHelper = PreferenceHelper(fileName)

    fun add(vehicleDO: VehicleDO): Single<VehicleDO> {
        return RealmFacade.insertOrUpdate(vehicleDO)
    }

    //清空之前的vehicle数据
    fun addAll(vehicleDOList: List<VehicleDO>?): Single<List<VehicleDO>> {
        // The !! throws NullPointerException for a null list; otherwise andThen runs the insert
        // only after every VehicleDO has been deleted.
        return RealmFacade.query(VehicleDO::class.java)
                .deleteAll()
                .andThen(RealmFacade.insertOrUpdate(vehicleDOList!!))
    }

    fun clearActiveVehicle() {
        prefs.removeKey(activeVehicleIdKey)
    }

    var activeVehicleId: String?
        get() = prefs.getString(activeVehicleIdKey)
        set(id) = prefs.putString(activeVehicleIdKey, id)

    /**
     * Passes 0 as the fallback value for a vehicle with no stored state; the key is pidStatesKey
     * followed directly by the id, for example KEY_VEHICLE_PID_STATES plus v1.
     */
    fun getObdCompatibleStates(vehicleId: String): Int {
        return prefs.obtainInt(pidStatesKey + vehicleId, 0)
    }

    fun getVinCodeFromObd(vehicleId: String): String {
        return prefs.obtainString(vinCodeKey + vehicleId)
    }

    fun remove(vehicleId: String?): Completable {
        return RealmFacade.query(VehicleDO::class.java)
                .equalTo("id", vehicleId)
                .deleteAll()
    }

    fun removeAllVehicleDO(): Completable {
        return RealmFacade.query(VehicleDO::class.java)
                .deleteAll()
    }

    fun setObdCompatibleStates(vehicleId: String, state: Int) {
        prefs.putInt(pidStatesKey + vehicleId, state)
    }

    fun setVinCodeFromObd(vehicleId: String, vinCode: String?) {
        prefs.putString(vinCodeKey + vehicleId, vinCode)
    }

    companion object {
        /**
         * Name of the preference file that holds all keys below.
         */
        private const val fileName = "FILE_NAME_VEHICLE"
        private const val activeVehicleIdKey = "KEY_VEHICLE_ACTIVE_ID"
        private const val vinCodeKey = "KEY_VEHICLE_VIN_CODE"
        private const val pidStatesKey = "KEY_VEHICLE_PID_STATES"
    }
}
