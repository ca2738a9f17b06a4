/*
 * Keeps app-level local state in two stores: flags, timestamps, ids and JSON-serialized settings
 * in one PreferenceHelper file, and timeline tips, maintenance, rate-us, device FAQ and
 * repair-shop-call records in Realm through RealmFacade. Several preference keys get a user id
 * appended, so each user has a separate value. Realm reads run in private Realm extension queries
 * that copy results out with copyFromRealm, and the time-range queries select the half-open window
 * from inclusive to exclusive. Record saves are subscribed on the io scheduler with a
 * LogErrorObserver and return nothing, while the config and range reads return Rx types for the
 * caller to subscribe.
 */
package us.tallerio.zus.app.data

import android.text.TextUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.Sort
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.TLDeviceFAQDo
import us.tallerio.db.model.TimelineTip
import us.tallerio.db.model.Maintenance
import us.tallerio.db.model.RateUs
import us.tallerio.db.model.CommonConfigDO
import us.tallerio.db.model.account.CommonConfigJavaDO
import us.tallerio.db.model.safety.RepairShopCallDo
import us.tallerio.entity.dashboard.EzzySaverThresholds
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.data.model.AppConfig
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.util.GsonHolder

@Singleton
class LocalDataSource @Inject constructor() : DbKeyHelper() {
    /**
     * Every preference read and write in this class goes through this single file named by
     * prefsFileName.
     */
    private val preferences = PreferenceHelper(prefsFileName)

    /**
     * Reads false until setHaveMigrated stores true; no method here sets it back to false.
     */
    fun haveMigrated(): Boolean = preferences.obtainBoolean(haveMigratedKey, false)

    fun setHaveMigrated() {
        preferences.putBoolean(haveMigratedKey, true)
    }

    fun getLatestSyncTimestamp(): Long = preferences.obtainLong(latestSyncTsKey, 0L)

    fun setLatestSyncTimestamp(timestamp: Long) {
        preferences.putLong(latestSyncTsKey, timestamp)
    }

    fun getLatestBannerSyncTimestamp(): Long = preferences.obtainLong(latestBannerSyncTsKey, 0L)

    /**
     * Advanced by saveCommonConfig, which stamps the current time at call time.
     */
    fun getLatestConfigSyncTimestamp(): Long = preferences.obtainLong(latestConfigSyncTsKey, 0L)

    /**
     * True when the new id is non-blank and either nothing is stored or it differs; e.g. stored ""
     * with new "abc" gives true, stored "abc" with new "abc" gives false, and a null or blank new
     * id always gives false.
     */
    fun isNeedPostInstallation(newInstallationId: String?): Boolean = when {
        newInstallationId.isNullOrBlank() -> false
        else -> preferences.obtainString(installationIdKey, "").let { saved ->
            TextUtils.isEmpty(saved) || newInstallationId != saved
        }
    }

    /**
     * Storing the id makes isNeedPostInstallation return false for that same id afterwards.
     */
    fun setHasPostInstallation(newInstallationId: String?) {
        preferences.putString(installationIdKey, newInstallationId)
    }

    /**
     * Only emptiness is checked here, so unlike isNeedPostInstallation a whitespace-only version
     * counts as a new value.
     */
    fun isNeedPostAppVersion(newAppVersion: String): Boolean = when {
        TextUtils.isEmpty(newAppVersion) -> false
        else -> preferences.obtainString(appVersionKey, "").let { saved ->
            TextUtils.isEmpty(saved) || newAppVersion != saved
        }
    }

    fun setHasPostAppVersion(newAppVersion: String?) {
        preferences.putString(appVersionKey, newAppVersion)
    }

    fun getLastVersionCode(): Long = preferences.obtainLong(appVersionCodeKey)

    fun setLastVersionCode(value: Long) {
        preferences.putLong(appVersionCodeKey, value)
    }

    /**
     * The user id is appended to the key; a null userId becomes the literal text "null", so all
     * callers passing null share one flag.
     */
    fun hasUserRatedUs(userId: String?): Boolean = preferences.getBoolean("$ratedUsKey$userId", false)

    fun setHasClearedDtcCode(userId: String?) = preferences.putBoolean("$hasClearedDtcCodeKey$userId", true)

    fun hasClearedDtcCode(userId: String?) = preferences.getBoolean("$hasClearedDtcCodeKey$userId", false)

    /**
     * Sets the per-user flag synchronously, then returns a RealmFacade Completable whose block
     * deletes every RateUs record, not only this user's.
     */
    fun setHasUserRatedUs(userId: String?): Completable {
        preferences.putBoolean("$ratedUsKey$userId", true)
        return RealmFacade.completable { realm -> realm.deleteAllRateUs() }
    }

    /**
     * Maps the first stored CommonConfigDO to AppConfig; with none stored, defaultIfEmpty supplies
     * AppConfig(), so toSingle has a value and does not fail on an empty table.
     */
    fun getCommonConfig(): Single<AppConfig> = RealmFacade.query(CommonConfigDO::class.java)
            .findFirst()
            .map(::toCommonConfig)
            .defaultIfEmpty(AppConfig())
            .toSingle()

    /**
     * The config sync timestamp is written at call time, before and independently of the Realm
     * write.
     */
    fun saveCommonConfig(configDO: CommonConfigDO): Single<CommonConfigDO> {
        preferences.putLong(latestConfigSyncTsKey, System.currentTimeMillis())
        return RealmFacade.instance.insertOrUpdate(configDO)
    }

    fun getEzzySaverThresholds(): EzzySaverThresholds {
        val jsonStr = preferences.obtainString(dashboardThresholdKey)
        // An empty stored string yields default thresholds instead of being handed to Gson.
        return if (jsonStr.isEmpty()) EzzySaverThresholds() else GsonHolder.gson.fromJson(jsonStr, EzzySaverThresholds::class.java)
    }

    fun setEzzySaverThresholds(value: EzzySaverThresholds) {
        // Serialized and stored off the caller's thread
        GlobalScope.launch {
            // The write runs in a coroutine, so a getEzzySaverThresholds call made right after
            // this may still read the previous value.
            preferences.putString(dashboardThresholdKey, GsonHolder.gson.toJson(value))
        }
    }

    fun getDefaultMapModeEnable(): Boolean = preferences.getBoolean(defaultMapModeEnableKey, false)

    fun setDefaultMapModeEnable(value: Boolean) = preferences.putBoolean(defaultMapModeEnableKey, value)

    /**
     * Until a value is stored, the default is ZusApplication.isDebuggable().
     */
    fun getVoicePromptsEnable(): Boolean = preferences.getBoolean(voicePromptsEnableKey, ZusApplication.isDebuggable())

    fun setVoicePromptsEnable(value: Boolean) = preferences.putBoolean(voicePromptsEnableKey, value)

    fun getLatestRatedUs(): Single<RateUs> = RealmFacade.single { realm -> realm.queryLatestRatedUs() }

    /**
     * Scoped to one vehicle, unlike getMaintenanceDO and getRateUsDO, which span all records.
     */
    fun getTimelineTipsDO(vehicleId: String, from: Long, to: Long): Observable<List<TimelineTip>> =
            RealmFacade.observable { realm -> realm.queryTimelineTips(vehicleId, from, to) }

    fun getMaintenanceDO(from: Long, to: Long): Observable<List<Maintenance>> =
            RealmFacade.observable { realm -> realm.queryMaintenance(from, to) }

    fun getRateUsDO(from: Long, to: Long): Observable<List<RateUs>> =
            RealmFacade.observable { realm -> realm.queryRateUs(from, to) }

    fun getTLDeviceFAQDo(vehicleId: String?, from: Long, to: Long): Single<List<TLDeviceFAQDo>> =
            RealmFacade.single { realm -> realm.queryTLDeviceFAQs(vehicleId, from, to) }

    fun getRepairShopCallDo(vehicleId: String?, from: Long, to: Long): Single<List<RepairShopCallDo>> =
            RealmFacade.single { realm -> realm.queryRepairShopCalls(vehicleId, from, to) }

    /**
     * Fire-and-forget: the write is subscribed on the io scheduler, the caller gets no completion
     * signal and errors reach only the LogErrorObserver; the four save methods below work the same
     * way.
     */
    fun saveTimelineTipsDO(timelineTipsDO: TimelineTip) {
        RealmFacade.instance.insertOrUpdate(timelineTipsDO).subscribeOn(Schedulers.io()).subscribe(LogErrorObserver())
    }

    fun saveMaintenance(maintenanceDO: Maintenance) {
        RealmFacade.instance.insertOrUpdate(maintenanceDO).subscribeOn(Schedulers.io()).subscribe(LogErrorObserver())
    }

    fun saveRateUsDo(rateUsDO: RateUs) {
        RealmFacade.instance.insertOrUpdate(rateUsDO).subscribeOn(Schedulers.io()).subscribe(LogErrorObserver())
    }

    fun saveTLDeviceFAQDo(deviceFAQDo: TLDeviceFAQDo) {
        RealmFacade.instance.insertOrUpdate(deviceFAQDo).subscribeOn(Schedulers.io()).subscribe(LogErrorObserver())
    }

    fun saveRepairShopCallDo(repairShopCallDo: RepairShopCallDo) {
        RealmFacade.instance.insertOrUpdate(repairShopCallDo).subscribeOn(Schedulers.io()).subscribe(LogErrorObserver())
    }

    /**
     * Passing null as the default means callers get null until a vehicle id has been stored.
     */
    fun getLatestConnectVehicleId(): String? = preferences.obtainString(latestConnectVehicleIdKey, null)

    fun setLatestConnectVehicleId(vehicleId: String?) {
        preferences.putString(latestConnectVehicleIdKey, vehicleId)
    }

    /**
     * Same per-user key scheme as the rated-us flag, so a null userId shares the "null" suffix.
     */
    fun getAppLogTime(userId: String?): Long = preferences.obtainLong("$appLogKey$userId")

    fun putAppLogTime(userId: String?, timestamp: Long) {
        preferences.putLong("$appLogKey$userId", timestamp)
    }

    // Falls back to the default config when nothing is stored or the stored JSON can't be parsed
    fun getUserCommonConfig(userId: String?): CommonConfigJavaDO {
        val json = preferences.getString("$commonConfigKey$userId")
        return when {
            json == null || json.isEmpty() -> CommonConfigJavaDO()
            else -> try {
                GsonHolder.gson.fromJson(json, CommonConfigJavaDO::class.java)
            } catch (e: Exception) {
                CommonConfigJavaDO()
            }
        }
    }

    /**
     * Written as Gson JSON under the per-user key that getUserCommonConfig reads back.
     */
    fun putUserCommonConfig(userId: String?, config: CommonConfigJavaDO) {
        preferences.putString("$commonConfigKey$userId", GsonHolder.gson.toJson(config))
    }

    private fun toCommonConfig(configDO: CommonConfigDO) = AppConfig(configDO)

    /**
     * Keeps createTime >= from and < to, so adjacent windows such as 0 to 100 and 100 to 200 never
     * both return a record stamped 100.
     */
    private fun Realm.queryRateUs(from: Long, to: Long): List<RateUs> {
        val result = where(RateUs::class.java)
                .lessThan(RateUs::createTime.name, to)
                .greaterThanOrEqualTo(RateUs::createTime.name, from)
                .findAll()
        // copyFromRealm returns detached objects, so results stay usable after this Realm instance
        // is closed.
        return copyFromRealm(result)
    }

    private fun Realm.queryTimelineTips(vehicleId: String, from: Long, to: Long): List<TimelineTip> {
        val result = where(TimelineTip::class.java)
                .equalTo(TimelineTip::vehicleId.name, vehicleId)
                .lessThan(TimelineTip::createTime.name, to)
                .greaterThanOrEqualTo(TimelineTip::createTime.name, from)
                .findAll()
        return copyFromRealm(result)
    }

    /**
     * Filters on saveTime rather than createTime, with the same half-open window.
     */
    private fun Realm.queryMaintenance(from: Long, to: Long): List<Maintenance> {
        val result = where(Maintenance::class.java)
                .lessThan(Maintenance::saveTime.name, to)
                .greaterThanOrEqualTo(Maintenance::saveTime.name, from)
                .findAll()
        return copyFromRealm(result)
    }

    private fun Realm.queryTLDeviceFAQs(vehicleId: String?, from: Long, to: Long): List<TLDeviceFAQDo> {
        val results = where(TLDeviceFAQDo::class.java)
                .equalTo(TLDeviceFAQDo::vehicleId.name, vehicleId)
                .lessThan(TLDeviceFAQDo::createTime.name, to)
                .greaterThanOrEqualTo(TLDeviceFAQDo::createTime.name, from)
                .findAll()
        return copyFromRealm(results)
    }

    private fun Realm.queryRepairShopCalls(vehicleId: String?, from: Long, to: Long): List<RepairShopCallDo> {
        val results = where(RepairShopCallDo::class.java)
                .equalTo(RepairShopCallDo::vehicleId.name, vehicleId)
                .lessThan(RepairShopCallDo::createTime.name, to)
                .greaterThanOrEqualTo(RepairShopCallDo::createTime.name, from)
                .findAll()
        return copyFromRealm(results)
    }

    /**
     * Sorts by createTime descending and copies only the newest RateUs out of Realm; yields null
     * when no record exists.
     */
    private fun Realm.queryLatestRatedUs(): RateUs? {
        return where(RateUs::class.java)
                .sort(RateUs::createTime.name, Sort.DESCENDING)
                .findFirst()?.let { copyFromRealm(it) }
    }

    /**
     * Removes every RateUs row regardless of user and returns the Boolean from deleteAllFromRealm.
     */
    private fun Realm.deleteAllRateUs(): Boolean = where(RateUs::class.java)
            .findAll()
            .deleteAllFromRealm()

    /**
     * Preference file and key names; renaming any of them leaves values stored under the old name
     * unread.
     */
    companion object {
        private const val prefsFileName = "common_share_preferences"
        private const val haveMigratedKey = "have_migrated"
        private const val latestSyncTsKey = "latest_sync_ts"
        private const val latestBannerSyncTsKey = "latest_banner_sync_ts"
        private const val latestConfigSyncTsKey = "latest_config_sync_ts"
        private const val latestConnectVehicleIdKey = "latest_connect_vehicle_id"
        private const val installationIdKey = "installation_id"
        private const val appVersionKey = "app_version"
        private const val appVersionCodeKey = "app_version_CODE"
        private const val ratedUsKey = "rated_us"
        private const val hasClearedDtcCodeKey = "has_cleared_dtc_code"
        private const val dashboardThresholdKey = "has_dashboard_threshold"
        private const val defaultMapModeEnableKey = "default_map_mode_enable"
        private const val voicePromptsEnableKey = "Voice_Prompts_enable"
        private const val appLogKey = "app_log"
        private const val commonConfigKey = "common_config"
    }
}
