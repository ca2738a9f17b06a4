/*
 * Serves vehicle settings by combining a VehicleConfigLocalStore with server updates sent through
 * VehicleApi. It keeps one cached VehicleConfigWrapper that pairs a vehicle's VehicleConfigDO with
 * its local VehicleSettings. Config reads reuse the cache while it holds the requested vehicle.
 * Saves, server updates, local edits and mileage email updates either replace the cache for a new
 * vehicle or change its parts in place. Because the same wrapper instance is handed out and later
 * changed, a wrapper received earlier can change under its holder.
 */
package us.tallerio.zus.config.vehicle.data

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import base.BaseRepository
import us.tallerio.db.model.LocalVehicleConfig
import us.tallerio.db.model.VehicleConfigDO
import us.tallerio.db.model.VehicleSettings
import us.tallerio.entity.dashboard.VoltageThresholds
import us.tallerio.zus.app.data.VehicleApi
import us.tallerio.zus.app.domain.interfactor.DashboardSkin
import us.tallerio.zus.config.vehicle.data.model.ConfigItem
import us.tallerio.zus.config.vehicle.data.model.VehicleConfigWrapper
import us.tallerio.zus.rx.transformer.RxFactory

class VehicleConfigRepository @Inject constructor() : BaseRepository(), VehicleConfigDataSource {

    /**
     * Each repository creates its own store rather than receiving one by injection.
     */
    private val store: VehicleConfigLocalStore = VehicleConfigLocalStore()
    /**
     * A single wrapper for the vehicle of its configDO, not one per vehicle. It starts with both
     * parts null, so the first getVehicleConfig loads from the store.
     */
    private var cachedConfig: VehicleConfigWrapper = VehicleConfigWrapper(null, null)

    override fun getDashboardSkin(vehicleId: String?): DashboardSkin {
        return store.getDashboardSkin(vehicleId)
    }

    override fun getVehicleConfig(vehicleId: String?): Single<VehicleConfigWrapper> {
        // Example: the cache holds vehicle A and B is requested, so the store is read. If it has
        // no row for B, a new VehicleConfigDO(B) is used, not saved here, and paired with B's
        // local settings.
        return if (cachedConfig.isNull || cachedConfig.configDO?.vehicleId != vehicleId) {
            store.getVehicleConfig(vehicleId)
                .defaultIfEmpty(VehicleConfigDO(vehicleId))
                .toSingle()
                .map {
                    // The cache is filled only on success. Later calls for this vehicle return it
                    // without reading the store again until isNull holds.
                    cachedConfig = VehicleConfigWrapper(it, store.getLocalConfig(vehicleId))
                    cachedConfig
                }
        } else {
            Single.just(cachedConfig)
        }
    }

    override fun getVoltageThresholds(vehicleId: String?): VoltageThresholds {
        return store.getVoltageThresholds(vehicleId)
    }

    override fun isVehicleHealthMonitorOnly(vehicleId: String?): Boolean {
        return store.isVehicleHealthMonitorOnly(vehicleId)
    }

    override fun saveConfig(vehicleId: String?, config: VehicleConfigDO): Completable {
        // The caller's object is changed so that the stored row is keyed by this id.
        config.vehicleId = vehicleId
        return store.saveConfig(config)
            .flatMap { syncLocalData(vehicleId, it) }
            .ignoreElement()
    }

    override fun saveVoltageThresholds(vehicleId: String?, thresholds: VoltageThresholds) {
        store.saveVoltageThresholds(vehicleId, thresholds)
    }

    override fun setDashboardSkin(vehicleId: String?, skin: DashboardSkin) {
        store.setDashboardSkin(vehicleId, skin)
    }

    override fun setVehicleConfig(vehicleId: String?, vararg configItems: ConfigItem): Single<VehicleConfigWrapper> {
        return VehicleApi.setVehicleConfig(vehicleId, *configItems)
            .flatMap {
                // The response gets the requested id before saving, so the stored row belongs to
                // this vehicle.
                it.vehicleId = vehicleId
                store.saveConfig(it)
            }
            .map {
                // The id is set again on the saved result, which is what the cache receives.
                it.vehicleId = vehicleId
                // For the cached vehicle only the configDO part is replaced; its local settings are kept.
                if (cachedConfig.configDO?.vehicleId != vehicleId) {
                    cachedConfig = VehicleConfigWrapper(it, store.getLocalConfig(vehicleId))
                } else {
                    // This is an in-place change: wrappers already handed out for this vehicle see
                    // the new configDO too.
                    cachedConfig.configDO = it
                }
                cachedConfig
            }
            .compose(RxFactory.async())
    }

    override fun setVehicleHealthMonitorOnly(vehicleId: String?, enable: Boolean) {
        store.setVehicleHealthMonitorOnly(vehicleId, enable)
    }

    override fun setVehicleLocalConfig(vehicleId: String?, vararg configItems: ConfigItem): Single<VehicleConfigWrapper> {
        // The edit runs inside Single.create on subscription, and no RxFactory.async() is applied,
        // so it runs on the subscriber's thread.
        return Single.create { emitter ->
            val localConfig: VehicleSettings = store.getLocalConfig(vehicleId)

            // Items are applied in order, so a repeated key keeps its last value; keys not listed
            // below are ignored.
            configItems
                .asSequence()
                .forEach {
                    // Numeric fields need the exact boxed type. A pressure given as Double 32.0 or
                    // Int 32 fails as? Float and stores 0f. A trip flag that is not an Int stores
                    // 0, and a HUD flag that is not a Boolean stores false.
                    when (it.key) {
                        "tpms_pressure_alarm_mode" -> {
                            // String fields take value.toString(), so a null value sets the field
                            // to null.
                            localConfig.tpmsPressureAlarmMode = it.value?.toString()
                        }

                        "data_report_priority_device" -> {
                            localConfig.dataReportPriorityDevice = it.value?.toString()
                        }

                        "tpms_recommend_pressure_rear" ->
                            localConfig.tpmsRecommendPressureRear = (it.value as? Float) ?: 0f

                        "tpms_recommend_pressure_front" ->
                            localConfig.tpmsRecommendPressureFront = (it.value as? Float) ?: 0f

                        "tpms_recommend_temp_front" ->
                            localConfig.tpmsRecommendTempFront = (it.value as? Float) ?: 0f

                        "tpms_recommend_temp_rear" ->
                            localConfig.tpmsRecommendTempRear = (it.value as? Float) ?: 0f

                        "tpms_customize_pressure_high_front" ->
                            localConfig.tpmsCustomizePressureHighFront = (it.value as? Float) ?: 0f

                        "tpms_customize_pressure_high_rear" ->
                            localConfig.tpmsCustomizePressureHighRear = (it.value as? Float) ?: 0f

                        "tpms_customize_pressure_low_front" ->
                            localConfig.tpmsCustomizePressureLowFront = (it.value as? Float) ?: 0f

                        "tpms_customize_pressure_low_rear" ->
                            localConfig.tpmsCustomizePressureLowRear = (it.value as? Float) ?: 0f

                        "tripAutomaticallyEnable" -> {
                            localConfig.tripAutomaticallyEnable = (it.value as? Int) ?: 0
                        }

                        "hudModeEnable" -> localConfig.hudModeEnable = (it.value as? Boolean) ?: false

                    }
                }

            // For the cached vehicle only the local part is replaced; configDO is kept.
            if (cachedConfig.configDO.vehicleId != vehicleId) cachedConfig = VehicleConfigWrapper(null, null)
            // When another vehicle was cached, the wrapper was just reset. After this line its
            // configDO is null and only the local part is set.
            cachedConfig.localConfig = localConfig
            emitter.onSuccess(cachedConfig)
        }
    }

    /**
     * When the local [VehicleSettings] are empty, fills them from the realm stored [LocalVehicleConfig]
     * (or one built from [configDO]) and updates [cachedConfig].
     */
    override fun syncLocalData(
        vehicleId: String?,
        configDO: VehicleConfigDO?
    ): Single<VehicleSettings> {
        // The proxy is fetched before the emptiness check, so the same object is returned when
        // populated and filled in when empty.
        val localConfig = store.getLocalConfig(vehicleId)
        val localConfigIsEmpty = store.localConfigIsEmpty(vehicleId)

        if (!localConfigIsEmpty) {
            // Settings that are already populated are returned unchanged, and cachedConfig is left
            // as it is.
            return Single.just<VehicleSettings>(localConfig)
        }

        return store.getRealmConfig(vehicleId)
            .switchIfEmpty(SingleSource<LocalVehicleConfig> {
                if (configDO != null) {
                    it.onSuccess(LocalVehicleConfig.initFromService(configDO))
                } else {
                    it.onError(Throwable("configDO is null"))
                }
            })
            .map {
                // Only the id, the TPMS values and dataReportPriorityDevice are copied; other
                // settings keep their current values.
                localConfig.vehicleId = vehicleId
                localConfig.tpmsPressureAlarmMode = it.tpmsPressureAlarmMode
                localConfig.tpmsRecommendPressureRear = it.tpmsRecommendPressureRear
                localConfig.tpmsRecommendPressureFront = it.tpmsRecommendPressureFront
                localConfig.tpmsRecommendTempFront = it.tpmsRecommendTempFront
                localConfig.tpmsRecommendTempRear = it.tpmsRecommendTempRear
                localConfig.tpmsCustomizePressureHighFront = it.tpmsCustomizePressureHighFront
                localConfig.tpmsCustomizePressureHighRear = it.tpmsCustomizePressureHighRear
                localConfig.tpmsCustomizePressureLowFront = it.tpmsCustomizePressureLowFront
                localConfig.tpmsCustomizePressureLowRear = it.tpmsCustomizePressureLowRear
                localConfig.dataReportPriorityDevice = it.dataReportPriorityDevice
                localConfig
            }
            .doOnSuccess {
                // The cache is replaced even when configDO is null, pairing these settings with a
                // null configDO.
                cachedConfig = VehicleConfigWrapper(configDO, it)
            }
    }

    /**
     * Keeps the cached vehicle's configDO in step with each updated copy the store emits.
     */
    override fun updateMileageEmailMonthlyEnable(vehicleId: String?, enable: Boolean): Observable<VehicleConfigDO> {
        return store.updateMileageEmailMonthly(vehicleId, enable)
            .doOnNext { if (cachedConfig.configDO.vehicleId == vehicleId) cachedConfig.configDO = it }
    }

    /**
     * Weekly counterpart of the monthly method above, with the same cache update.
     */
    override fun updateMileageEmailWeeklyEnable(vehicleId: String?, enable: Boolean): Observable<VehicleConfigDO> {
        return store.updateMileageEmailWeekly(vehicleId, enable)
            .doOnNext { if (cachedConfig.configDO.vehicleId == vehicleId) cachedConfig.configDO = it }
    }
}
