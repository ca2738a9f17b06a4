/*
 * Stores mileage data on the device: trips and GPS points in Realm, and per-vehicle or per-user
 * settings in one preference file. Realm work goes through RealmFacade and returns Rx Single or
 * Completable; where copyFromRealm is called, the results are detached copies. Preference reads
 * and writes run directly on the caller's thread. Every trip deletion path removes each trip's
 * potentials before the trips, because Realm does not cascade deletes. The cleanup methods
 * subscribe themselves with a LogErrorObserver instead of returning a stream.
 */
package us.tallerio.zus.mileage.data

import android.os.Build
import app.db.factory.TimeUtils
import app.db.mileage.GpsRecord
import app.db.mileage.TripRecord
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort
import java.util.concurrent.TimeUnit
import trip.WorkHoursEntity
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.base.rx.RxVoid
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.mileage.AutoClassifyLocationDO
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.util.GsonHolder

/**
 * Inherits joinKey from DbKeyHelper. Every preference key here is passed through it together with
 * a vehicle or user id, so each id keeps its own stored value.
 */
class MileageLocalRepository : DbKeyHelper() {

    companion object {
        private const val PREFS_NAME = "mileage_sp"

        private const val KEY_AUTO_CLASSIFY_ENABLE = "auto_classify_enable"
        private const val KEY_AUTO_CLASSIFY_TYPE = "auto_classify_type"
        private const val KEY_AUTO_CLASSIFY_WORK_HOURS = "auto_classify_work_hours"

        /**
         * Holds an expiry timestamp in milliseconds, not a flag; see
         * isShowMileageInsuranceSavings.
         */
        private const val KEY_SHOW_MILEAGE_INSURANCE_SAVINGS = "show_mileage_insurance_savings_30"
        private const val KEY_SHOW_BATTERY_OPTIMIZATION = "show_battery_optimization"
    }

    /**
     * All settings in this class share the single preference file named by PREFS_NAME.
     */
    private val prefs = PreferenceHelper(PREFS_NAME)

    /**
     * 获取最新一个行程
     */
    fun getLatestTrip(vehicleId: String?): Single<TripRecord> =
        RealmFacade.single { realm ->
            var tripRecord: TripRecord? = realm.where(TripRecord::class.java)
                .equalTo("vehicleId", vehicleId)
                .sort("startedAt", Sort.DESCENDING)
                .findFirst()

            // A blank TripRecord comes back instead of an error when no valid trip exists, so
            // callers always get success and must recognise the empty record themselves. A found
            // trip is copied with copyFromRealm, which detaches it from the Realm instance it was
            // read from.
            if (tripRecord == null || !tripRecord.isManaged || !tripRecord.isValid) {
                tripRecord = TripRecord()
            } else {
                tripRecord = realm.copyFromRealm(tripRecord)
            }
            tripRecord
        }

    /**
     * Matches trips that overlap [from, to] at all, not only trips lying inside it. Example: with
     * from=100 and to=200, a trip from 150 to 250 matches (150 <= 200 and 250 >= 100), while a
     * trip from 50 to 99 does not (99 < 100).
     */
    fun getTripBetweenTime(vehicleId: String?, from: Long, to: Long): Single<List<TripRecord>> =
        RealmFacade.single { realm ->
            realm.copyFromRealm(
                realm.where(TripRecord::class.java)
                    .equalTo("vehicleId", vehicleId)
                    .lessThanOrEqualTo("startedAt", to)
                    .greaterThanOrEqualTo("endedAt", from)
                    .sort("startedAt", Sort.DESCENDING)
                    .findAll()
            )
        }

    /**
     * Uses the same overlap condition as getTripBetweenTime, but counts the matches in the
     * database instead of copying them out.
     */
    fun getTripCountBetweenTime(vehicleId: String?, from: Long, to: Long): Single<Long> =
        RealmFacade.single { realm ->
            realm.where(TripRecord::class.java)
                .equalTo("vehicleId", vehicleId)
                .lessThanOrEqualTo("startedAt", to)
                .greaterThanOrEqualTo("endedAt", from)
                .count()
        }

    fun saveTrip(tripDO: TripRecord): Single<Boolean> {
        // Trips flagged isNaN are rejected with an error before any write, so nothing is stored
        // for them.
        return if (tripDO.isNaN) {
            Single.error<Boolean>(Exception("Location is not available"))
        } else
            RealmFacade.insertOrUpdate(tripDO).map { true }.doOnSuccess { ZusLogger.mileage("保存行程到本地tripDO=$tripDO") }
    }

    fun saveTrips(list: List<TripRecord>): Single<Boolean> =
        RealmFacade.insertOrUpdate(list).map {
            ZusLogger.mileage("保存行程到本地=" + list.size)
            true
        }

    /**
     * Unlike saveTrips, a failed write becomes false instead of an error, so subscribers never
     * receive onError from this Single.
     */
    fun updateTrip(tripDOS: List<TripRecord>): Single<Boolean> {
        return RealmFacade.insertOrUpdate(tripDOS)
            .map { true }
            .onErrorReturn {
                it.printStackTrace()
                false
            }
    }

    /**
     * Returns only unuploaded trips of one vehicle; getAllUnSyncedTrip returns the same kind of
     * trip across all vehicles.
     */
    fun getUnuploadedTrips(vehicleId: String): Single<List<TripRecord>> =
        RealmFacade
            .query(TripRecord::class.java)
            .equalTo("vehicleId", vehicleId)
            .equalTo("uploaded", false)
            .findAll()

    fun getAutoClassifyType(vehicleId: String): Int {
        // -1 means no type has been stored yet and starts a one-time migration from the old
        // boolean key. Example: if the old flag is true, type 1 is stored and the old key is
        // removed, so the next call returns 1 directly. If -1 is ever stored through
        // setAutoClassifyType, the migration runs again and, with the old key gone, yields 0.
        val type = prefs.obtainInt(joinKey(KEY_AUTO_CLASSIFY_TYPE, vehicleId), -1)
        if (type != -1) {
            return type
        } else {
            //如果旧版开关打开，type默认是1 ； 如果关闭，默认是0
            val type = if (isAutoClassifyEnabled(vehicleId)) {
                1
            } else {
                0 //关闭
            }
            setAutoClassifyType(vehicleId, type)
            prefs.removeKey(joinKey(KEY_AUTO_CLASSIFY_ENABLE, vehicleId)) //删除旧版的key
            return type
        }
    }

    fun setAutoClassifyType(vehicleId: String, type: Int) {
        prefs.putInt(joinKey(KEY_AUTO_CLASSIFY_TYPE, vehicleId), type)
    }


    /**
     * 旧版开关
     */
    private fun isAutoClassifyEnabled(vehicleId: String?): Boolean {
        return prefs.obtainBoolean(joinKey(KEY_AUTO_CLASSIFY_ENABLE, vehicleId), false)
    }

    fun insertAutoClassifyLocation(data: AutoClassifyLocationDO): Single<AutoClassifyLocationDO> {
        return RealmFacade.insertOrUpdate(data)
    }

    fun getAutoClassifyLocations(vehicleId: String): Single<List<AutoClassifyLocationDO>> {
        return RealmFacade
            .query(AutoClassifyLocationDO::class.java)
            .equalTo("vehicleId", vehicleId)
            .ascending("time")
            .findAll()
    }

    fun deleteAutoClassifyLocation(data: AutoClassifyLocationDO): Completable {
        return RealmFacade
            .query(AutoClassifyLocationDO::class.java)
            .equalTo("id", data.id)
            .deleteAll()
    }

    /**
     * Starts the 90-day trip cleanup and the uploaded-GPS cleanup as two separate subscriptions;
     * the caller gets no result from either.
     */
    fun checkAndClearLocalData() {
        buildCleanupSingle()
            .subscribe(LogErrorObserver())
        scheduleUploadedGpsCleanup()
    }

    fun clearAllLocalData() {
        // Removes every trip of every vehicle along with its potentials, but leaves GpsRecord data
        // untouched.
        RealmFacade.completable { realm ->
            val tripRecords = realm.where(TripRecord::class.java).findAll()
            // Exceptions while deleting potentials are caught, so the trips below are still
            // deleted.
            try {
                tripRecords.forEach {
                    if (it.potentials != null && it.potentials!!.isNotEmpty()) {
                        it.potentials?.deleteAllFromRealm()
                    }
                }
            } catch (e: Exception) {
            }
            tripRecords.deleteAllFromRealm()
        }.subscribe(LogErrorObserver<Any>())
    }

    /**
     * Deletes trips whose endedAt is before the cutoff from TimeUtils.getLast90DaysStartTime,
     * together with their potentials. RxVoid is returned only so that this work fits a Single.
     */
    private fun buildCleanupSingle(): Single<RxVoid> {
        return RealmFacade
            .single { realm: Realm ->
                val oldTime: Long = TimeUtils.getLast90DaysStartTime()
                val trips = realm.where(TripRecord::class.java)
                    .lessThan("endedAt", oldTime)
                    .findAll()

                try {
                    trips.forEach { trip ->
                        if (trip.potentials == null || trip.potentials!!.isEmpty()) return@forEach
                        trip.potentials?.deleteAllFromRealm()
                    }
                } catch (e: Exception) {
                }
                trips.deleteAllFromRealm()

                RxVoid
            }
    }

    private fun scheduleUploadedGpsCleanup() {
        RealmFacade
            .single { realm: Realm ->
                deleteUploadedGpsOlderThan3Days(realm)
            }
            .subscribe(LogErrorObserver())
    }

    /**
     * Deletes only GPS points already marked uploaded and older than the getLast3DaysStartTime
     * cutoff. Unuploaded points are kept whatever their age.
     */
    private fun deleteUploadedGpsOlderThan3Days(realm: Realm): Boolean {
        val oldTime: Long = TimeUtils.getLast3DaysStartTime()
        val gpsRecords = realm.where(GpsRecord::class.java)
            .equalTo("uploaded", true)
            .lessThan("time", oldTime)
            .findAll()
        return gpsRecords.deleteAllFromRealm()
    }

    /**
     * Deletes only this vehicle's trips whose uploaded flag is true; its unuploaded trips remain.
     */
    fun deleteAllTrip(vehicleId: String?): Completable {
        return RealmFacade.completable { realm ->
            deleteUploadedTripsForVehicle(vehicleId, realm)
        }
    }

    fun deleteLocalTrip(localId: String?): Completable {
        return RealmFacade.completable { realm ->
            deleteLocalTripsById(localId, realm)
        }
    }

    /**
     * Every trip sharing this localId is removed, with its potentials deleted first.
     */
    private fun deleteLocalTripsById(localId: String?, realm: Realm) {
        val tripRecords = realm.where(TripRecord::class.java).equalTo("localId", localId).findAll()

        tripRecords.forEach {
            if (it.potentials != null && it.potentials!!.isNotEmpty()) {
                it.potentials?.deleteAllFromRealm()
            }
        }

        if (tripRecords.isNotEmpty()) {
            tripRecords.deleteAllFromRealm()
        }
    }

    private fun deleteUploadedTripsForVehicle(vehicleId: String?, realm: Realm) {
        val tripRecords = realm
            .where(TripRecord::class.java)
            .equalTo("vehicleId", vehicleId)
            .equalTo("uploaded", true)
            .findAll()

        tripRecords.forEach {
            if (it.potentials != null && it.potentials!!.isNotEmpty()) {
                it.potentials?.deleteAllFromRealm()
            }
        }

        if (tripRecords.isNotEmpty()) {
            tripRecords.deleteAllFromRealm()
        }
    }

    /**
     * Returns points within [startTime, endTime], both ends inclusive, except those whose acc is
     * above 80. The results are copied out of Realm.
     */
    fun getLocalGps(vehicleId: String?, startTime: Long, endTime: Long): Single<List<GpsRecord>> {
        return RealmFacade.single { realm ->
            realm.copyFromRealm(
                realm.where(GpsRecord::class.java)
                    .equalTo("vehicleId", vehicleId)
                    .lessThanOrEqualTo("time", endTime)
                    .greaterThanOrEqualTo("time", startTime)
                    .lessThanOrEqualTo("acc", 80f)
                    .findAll()
            )
        }
    }

    fun saveLocalGps(list: List<GpsRecord>): Single<Boolean> {
        ZusLogger.mileage("saveGps=" + list.size)
        return RealmFacade.insertOrUpdate(list).map { true }
    }


    /**
     * Moves a time range of GPS points to another vehicle. Every source-vehicle point in the range
     * is deleted, not only the points in list. Then list is written under targetVehicleId with
     * uploaded reset to false, so it counts as unsent again.
     */
    fun replaceLocalGpsToOtherVehicle(
        sourceVehicleId: String,
        targetVehicleId: String,
        startTime: Long,
        endTime: Long,
        list: List<GpsRecord>
    ): Single<Boolean> {
        // The caller's objects are modified here, when the method is called, before the returned
        // Single runs.
        list.forEach { it ->
            it.vehicleId = targetVehicleId
            it.uploaded = false
        }
        // The delete runs before the insert, so points in list that came from the deleted source
        // range are written back rather than lost. Unlike getLocalGps, this delete does not filter
        // on acc.
        return RealmFacade.single { realm ->
            realm.where(GpsRecord::class.java)
                .equalTo("vehicleId", sourceVehicleId)
                .lessThanOrEqualTo("time", endTime)
                .greaterThanOrEqualTo("time", startTime)
                .findAll().deleteAllFromRealm()

            realm.insertOrUpdate(list)
        }
            .map { true }
            .doOnSuccess {
                ZusLogger.mileage("行程gps变更sourceVehicleId=$sourceVehicleId targetVehicleId=$targetVehicleId ")
            }
    }

    /**
     * 未上传和上传失败的gps
     */
    fun getAllNotUploadedGps(vehicleId: String?): Single<List<GpsRecord>> =
        RealmFacade.query(GpsRecord::class.java)
            .equalTo("uploaded", false)
            .equalTo("vehicleId", vehicleId)
            .findAll()

    fun getAllUnSyncedTrip(): Single<List<TripRecord>> = RealmFacade.query(TripRecord::class.java)
        .equalTo("uploaded", false)
        .findAll()

    /**
     * The default of 0 makes this true until a dismissal is stored. After
     * dismissMileageInsuranceSavings at time T, it returns false until T + 2,592,000,000 ms (30
     * days), then true again.
     */
    fun isShowMileageInsuranceSavings(vehicleId: String?): Boolean {
        val expiredTime = prefs.obtainLong(joinKey(KEY_SHOW_MILEAGE_INSURANCE_SAVINGS, vehicleId), 0L)
        return System.currentTimeMillis() >= expiredTime
    }

    fun dismissMileageInsuranceSavings(vehicleId: String?) {
        val expiredTime = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)
        prefs.putLong(joinKey(KEY_SHOW_MILEAGE_INSURANCE_SAVINGS, vehicleId), expiredTime)
    }

    fun isShowBatteryOptimization(userId: String?): Boolean {
        // Below Android 12 (API 31) this is always false. From Android 12 on it stays true for a
        // user until dismissBatteryOptimization stores false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return false
        }
        return prefs.getBoolean(joinKey(KEY_SHOW_BATTERY_OPTIMIZATION, userId), true)
    }

    fun dismissBatteryOptimization(userId: String?) {
        prefs.putBoolean(joinKey(KEY_SHOW_BATTERY_OPTIMIZATION, userId), false)
    }

    fun getWorkHoursList(vehicleId: String?): List<WorkHoursEntity> {
        // Null or empty JSON falls back to the factory's default list. Stored JSON is parsed with
        // a TypeToken because a generic List type has no plain class, and malformed JSON makes
        // Gson throw.
        val json = prefs.obtainString(joinKey(KEY_AUTO_CLASSIFY_WORK_HOURS, vehicleId), "")
        return if (json.isNullOrEmpty()) {
            WorkHoursEntity.FACTORY.createDefaultList()
        } else {
            val type = object : TypeToken<List<WorkHoursEntity>>() {}.type
            GsonHolder.gson.fromJson<List<WorkHoursEntity>>(json, type)
        }
    }

    /**
     * Overwrites the whole stored list with its Gson JSON. An empty list is stored as "[]", which
     * getWorkHoursList parses as an empty list rather than the defaults.
     */
    fun setWorkHoursList(vehicleId: String?, list: List<WorkHoursEntity>) {
        prefs.putString(joinKey(KEY_AUTO_CLASSIFY_WORK_HOURS, vehicleId), GsonHolder.gson.toJson(list))
    }
}
