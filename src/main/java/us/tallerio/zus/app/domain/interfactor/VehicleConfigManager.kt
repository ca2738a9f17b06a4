/*
 * Declares a vehicle's configuration store: service reminders, mileage emails, the report-priority
 * device, the automatic trip setting, TPMS and rear-camera options, HUD mode, and a premium reset.
 * Most setters return a Single of the updated VehicleConfigWrapper, so the caller gets the new
 * config or an error exactly once. The weekly and monthly email updates return Observable<Boolean>
 * instead, and setVehicleHealthMonitorOnly returns nothing. dashboardSkin and voltageThresholds
 * are plain mutable properties, and syncConfig accepts a null VehicleConfigDO.
 */
package us.tallerio.zus.app.domain.interfactor

import app.tpms.TpmsSettings
import io.reactivex.Observable
import io.reactivex.Single
import us.tallerio.db.model.VehicleConfigDO
import us.tallerio.entity.dashboard.VoltageThresholds
import us.tallerio.zus.config.vehicle.data.model.ConfigKey
import us.tallerio.zus.config.vehicle.data.model.VehicleConfigWrapper

interface VehicleConfigManager : VehicleChangeListener {

    /**
     * date is nullable and distance is a Double; this interface fixes neither the unit nor the
     * date format.
     */
    fun setVehicleService(enable: Boolean, distance: Double, date: String?): Single<VehicleConfigWrapper>

    fun updateMileageEmailWeeklyConfig(weeklyEmail: Boolean): Observable<Boolean>

    fun updateMileageEmailMonthlyConfig(monthlyEmail: Boolean): Observable<Boolean>

    fun setMileageEmailConfig(weeklyEmail: Boolean, monthlyEmail: Boolean): Single<VehicleConfigWrapper>

    fun updateDataReportPriorityDevice(type: String): Single<VehicleConfigWrapper>

    var dashboardSkin: DashboardSkin

    var voltageThresholds: VoltageThresholds

    fun setTripAutomaticallyEnable(enable: Boolean): Single<VehicleConfigWrapper>

    fun tripAutomaticallyEnable(): Single<Boolean>

    /**
     * Values are untyped.
     */
    fun setTpmsConfigs(configs: Map<ConfigKey, @JvmWildcard Any>): Single<VehicleConfigWrapper>

    val tpmsConfigManager: TpmsSettings

    fun resetPremiumConfig()

    val vehicleConfig: Single<VehicleConfigWrapper>

    fun checkUploadGuideLineConfig(): Single<Boolean>

    fun setVehicleHealthMonitorOnly(enable: Boolean)

    val isVehicleHealthMonitorOnly: Boolean

    fun setHudModeEnable(enable: Boolean): Single<VehicleConfigWrapper>

    fun updateVehicleServiceDate(date: String): Single<VehicleConfigWrapper>

    fun setBcamGuidelineEnable(isGuidelineEnable: Boolean): Single<VehicleConfigWrapper>

    fun setBcamNightVisionEnable(isNightVisionEnable: Boolean): Single<VehicleConfigWrapper>

    /**
     * Both times are nullable strings, and their format is not fixed here.
     */
    fun setBcamNightVisionTime(fromTime: String?, toTime: String?): Single<VehicleConfigWrapper>

    val insuranceSavingsEnable: Single<Boolean>

    fun syncConfig(config: VehicleConfigDO?)
}
