/*
 * Reads and writes the per-vehicle configuration of the current vehicle by taking its id from the
 * injected Vehicle and passing each request to the injected data source. TPMS lifecycle events are
 * forwarded to the injected TPMS settings. Setter methods pack their values into ConfigItem arrays
 * with ConfigListBuilder and send them either to the local-config save or to the general config
 * save; each returns a Single of the updated wrapper. Both lateinit fields must be injected before
 * any member is used. syncConfig saves a fetched config and then hands it to WifiNameSyncObserver,
 * which reads vehicleId back from this class.
 */
package us.tallerio.zus.config.vehicle

import android.text.TextUtils
import app.tpms.TpmsSettings
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.tallerio.db.model.VehicleConfigDO
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.entity.dashboard.VoltageThresholds
import us.tallerio.zus.app.domain.interfactor.DashboardSkin
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleConfigManager
import us.tallerio.zus.cam.data.BcamStatusStore
import us.tallerio.zus.cam.data.BcamWifiSettings
import us.tallerio.zus.config.vehicle.data.VehicleConfigDataSource
import us.tallerio.zus.config.vehicle.data.model.ConfigItem
import us.tallerio.zus.config.vehicle.data.model.ConfigKey
import us.tallerio.zus.config.vehicle.data.model.ConfigListBuilder
import us.tallerio.zus.config.vehicle.data.model.VehicleConfigWrapper
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class VehicleConfigRepository @Inject constructor(private val mVehicle: Vehicle) : VehicleConfigManager {

    /**
     * Set by field injection after construction, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject override lateinit var tpmsConfigManager: TpmsSettings

    @Inject lateinit var mConfigDao: VehicleConfigDataSource

    /**
     * Every read and write goes straight to the data source, keyed by the current vehicle id; this
     * class caches nothing.
     */
    override var dashboardSkin: DashboardSkin
        get() = mConfigDao.getDashboardSkin(vehicleId)
        set(value) {
            mConfigDao.setDashboardSkin(vehicleId, value)
        }

    /**
     * Always emits true, whatever the vehicle or its stored config.
     */
    override val insuranceSavingsEnable: Single<Boolean>
        get() = Single.just(true)

    override val vehicleConfig: Single<VehicleConfigWrapper>
        get() = mConfigDao.getVehicleConfig(vehicleId)

    override var voltageThresholds: VoltageThresholds
        get() = mConfigDao.getVoltageThresholds(vehicleId)
        set(value) {
            mConfigDao.saveVoltageThresholds(vehicleId, value)
        }

    override fun onPostVehicleAdded() {
        tpmsConfigManager.onPostVehicleAdded()
    }

    /**
     * The vehicle's stored config is synced first. doFinally then notifies TPMS once the sync
     * completes, fails or is disposed, so TPMS hears about the vehicle even when the sync fails;
     * LogErrorObserver only logs the error.
     */
    override fun onVehicleAdd(vehicle: Vehicle, fromRestore: Boolean) {
        mConfigDao.syncLocalData(vehicle.id, vehicle.vehicleBO.vehicleDO.config)
                .doFinally { notifyTpmsVehicleAdded(vehicle, fromRestore) }
                .subscribe(LogErrorObserver())
    }

    private fun notifyTpmsVehicleAdded(vehicle: Vehicle, fromRestore: Boolean) {
        tpmsConfigManager.onVehicleAdd(vehicle, fromRestore)
    }

    override fun onVehicleRemove(vehicle: Vehicle) {
        tpmsConfigManager.onVehicleRemove(vehicle)
    }

    override fun setBcamGuidelineEnable(isGuidelineEnable: Boolean): Single<VehicleConfigWrapper> {
        val configs = ConfigListBuilder()
                .add(ConfigKey.BCAM_GUIDELINE_ENABLE, isGuidelineEnable)
                .toArray()
        return saveVehicleLocalConfig(*configs)
    }

    override fun setBcamNightVisionEnable(isNightVisionEnable: Boolean): Single<VehicleConfigWrapper> {
        val configs = ConfigListBuilder()
                .add(ConfigKey.BCAM_NIGHT_VISION_ENABLE, isNightVisionEnable)
                .toArray()
        return saveVehicleLocalConfig(*configs)
    }

    /**
     * Setting a time window also turns night vision on, and all three items are saved together in
     * one local-config write.
     */
    override fun setBcamNightVisionTime(fromTime: String?, toTime: String?): Single<VehicleConfigWrapper> {
        val configs = ConfigListBuilder()
                .add(ConfigKey.BCAM_NIGHT_VISION_ENABLE, true)
                .add(ConfigKey.BCAM_NIGHT_VISION_FROM_TIME, fromTime)
                .add(ConfigKey.BCAM_NIGHT_VISION_TO_TIME, toTime)
                .toArray()
        return saveVehicleLocalConfig(*configs)
    }

    override fun setHudModeEnable(enable: Boolean): Single<VehicleConfigWrapper> {
        val configs = ConfigListBuilder()
                .add(ConfigKey.HUD_MODE_ENABLE, enable)
                .toArray()
        return saveVehicleLocalConfig(*configs)
    }

    /**
     * Goes through saveVehicleConfig rather than the local-config save used by the camera, HUD and
     * TPMS setters.
     */
    override fun setMileageEmailConfig(weeklyEmail: Boolean, monthlyEmail: Boolean): Single<VehicleConfigWrapper> {
        val configs = ConfigListBuilder()
                .add(ConfigKey.MILEAGE_EMAIL_WEEKLY_ENABLED, weeklyEmail)
                .add(ConfigKey.MILEAGE_EMAIL_MONTHLY_ENABLED, monthlyEmail)
                .toArray()
        return saveVehicleConfig(*configs)
    }

    /**
     * Each map entry becomes one ConfigItem, in the map's iteration order. An empty map gives an
     * empty array, which is still passed on to the data source.
     */
    override fun setTpmsConfigs(configs: Map<ConfigKey, @JvmWildcard Any>): Single<VehicleConfigWrapper> {
        val builder = ConfigListBuilder()
        for (entry in configs.entries) {
            builder.add(entry.key, entry.value)
        }
        val configItems = builder.toArray()
        return saveVehicleLocalConfig(*configItems)
    }

    /**
     * Stored as an int, with 0 for enabled and -1 for disabled. tripAutomaticallyEnable compares
     * the value with 0, so any other stored number reads as disabled.
     */
    override fun setTripAutomaticallyEnable(enable: Boolean): Single<VehicleConfigWrapper> {
        val configs = ConfigListBuilder()
                .add(ConfigKey.TRIP_AUTOMATICALLY_ENABLE, if (enable) 0 else -1)
                .toArray()
        return saveVehicleLocalConfig(*configs)
    }

    override val isVehicleHealthMonitorOnly: Boolean
        get() = mConfigDao.isVehicleHealthMonitorOnly(vehicleId)

    override fun setVehicleHealthMonitorOnly(enable: Boolean) {
        mConfigDao.setVehicleHealthMonitorOnly(vehicleId, enable)
    }

    /**
     * Only the enable flag is always written. Mileage is added only when it is positive, and the
     * date only when it is non-blank; for example, (true, 0.0, "") saves just CAR_SERVICE_ENABLE.
     */
    override fun setVehicleService(enable: Boolean, distance: Double, date: String?): Single<VehicleConfigWrapper> {
        val builder = ConfigListBuilder()
        builder.add(ConfigKey.CAR_SERVICE_ENABLE, enable)
        if (distance > 0) {
            builder.add(ConfigKey.CAR_SERVICE_MILEAGE, distance)
        }
        if (date != null && !date.isBlank()) {
            builder.add(ConfigKey.CAR_SERVICE_LAST_DATE, date)
        }
        val configs = builder.toArray()
        return saveVehicleConfig(*configs)
    }

    /**
     * A null config is ignored. The Wi-Fi name handling in the observer runs on an io thread after
     * the save finishes.
     */
    override fun syncConfig(config: VehicleConfigDO?) {
        config ?: return
        mConfigDao.saveConfig(vehicleId, config)
                .observeOn(Schedulers.io())
                .subscribe(WifiNameSyncObserver(config, this))
    }

    override fun tripAutomaticallyEnable(): Single<Boolean> {
        return vehicleConfig.map {
            val tripAutomaticallyEnable = it.localConfig.tripAutomaticallyEnable == 0
            ZusLogger.mileage("tripAutomaticallyEnable=$tripAutomaticallyEnable")
            tripAutomaticallyEnable
        }
    }

    override fun updateDataReportPriorityDevice(type: String): Single<VehicleConfigWrapper> {
        val configs = ConfigListBuilder()
                .add(ConfigKey.DATA_REPORT_PRIORITY_DEVICE, type)
                .toArray()
        return saveVehicleLocalConfig(*configs)
    }

    /**
     * The saved DO is discarded, so each successful update emits true and errors pass through
     * unchanged.
     */
    override fun updateMileageEmailMonthlyConfig(monthlyEmail: Boolean): Observable<Boolean> {
        return mConfigDao.updateMileageEmailMonthlyEnable(vehicleId, monthlyEmail)
                .map { mapMileageMonthlyResult(it) }
    }

    private fun mapMileageMonthlyResult(result: VehicleConfigDO) = true

    override fun updateMileageEmailWeeklyConfig(weeklyEmail: Boolean): Observable<Boolean> {
        return mConfigDao.updateMileageEmailWeeklyEnable(vehicleId, weeklyEmail)
                .map { mapMileageWeeklyResult(it) }
    }

    private fun mapMileageWeeklyResult(result: VehicleConfigDO) = true

    override fun updateVehicleServiceDate(date: String): Single<VehicleConfigWrapper> {
        val configs = ConfigListBuilder()
                .add(ConfigKey.CAR_SERVICE_LAST_DATE, date)
                .toArray()
        return saveVehicleConfig(*configs)
    }

    /**
     * Throws NullPointerException when the vehicle has no id; every data-source call in this class
     * reads the id from here.
     */
    internal val vehicleId: String
        get() = mVehicle.id!!

    /**
     * Emits false when no upload is pending or the stored guideline string is null or empty.
     * Otherwise it saves the string as local config through the async transformer, then clears the
     * pending flag and emits true. If the save fails, the flag is not cleared, so a later call
     * tries again.
     */
    override fun checkUploadGuideLineConfig() = if (!BcamStatusStore.instance.needUploadGuideLineConfig(vehicleId)) {
        Single.just(false)
    } else {
        val configStr = BcamWifiSettings.getGuideLineConfigStr(vehicleId)
        if (!TextUtils.isEmpty(configStr)) {
            val configs = ConfigListBuilder()
                    .add(ConfigKey.BCAM_GUIDELINE, configStr)
                    .toArray()
            saveVehicleLocalConfig(*configs).compose(RxFactory.async()).map {
                clearGuideLineUploadFlag(it)
                true
            }
        } else Single.just(false)
    }

    /**
     * The saved wrapper is not used; only the per-vehicle upload flag is reset, keyed by
     * mVehicle.id directly.
     */
    private fun clearGuideLineUploadFlag(savedConfig: VehicleConfigWrapper) {
        BcamStatusStore.instance.setNeedUploadGuideLineConfig(mVehicle.id, false)
    }

    override fun resetPremiumConfig() {
        // nothing to do
    }

    /**
     * Both save helpers read vehicleId once and pass the items on; the choice between
     * setVehicleConfig and setVehicleLocalConfig decides which data-source method receives them.
     */
    private fun saveVehicleConfig(vararg configItems: ConfigItem): Single<VehicleConfigWrapper> {
        val id = vehicleId
        return mConfigDao.setVehicleConfig(id, *configItems)
    }

    private fun saveVehicleLocalConfig(vararg configItems: ConfigItem): Single<VehicleConfigWrapper> {
        val id = vehicleId
        return mConfigDao.setVehicleLocalConfig(id, *configItems)
    }
}
