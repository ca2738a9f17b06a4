/*
 * Defines access to per-vehicle settings: dashboard skin, voltage thresholds, the
 * health-monitor-only flag, stored config and the monthly and weekly mileage email flags. Every
 * method is keyed by a nullable vehicle id. Simple flags are read and written directly, while
 * config loads, saves and updates return RxJava Single, Completable or Observable values.
 */
package us.tallerio.zus.config.vehicle.data

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import us.tallerio.db.model.VehicleConfigDO
import us.tallerio.db.model.VehicleSettings
import us.tallerio.entity.dashboard.VoltageThresholds
import us.tallerio.zus.app.domain.interfactor.DashboardSkin
import us.tallerio.zus.config.vehicle.data.model.ConfigItem
import us.tallerio.zus.config.vehicle.data.model.VehicleConfigWrapper

interface VehicleConfigDataSource {
    fun getDashboardSkin(vehicleId: String?): DashboardSkin
    fun getVehicleConfig(vehicleId: String?): Single<VehicleConfigWrapper>
    fun getVoltageThresholds(vehicleId: String?): VoltageThresholds
    fun isVehicleHealthMonitorOnly(vehicleId: String?): Boolean

    fun saveConfig(vehicleId: String?, config: VehicleConfigDO): Completable
    fun saveVoltageThresholds(vehicleId: String?, thresholds: VoltageThresholds)
    fun setDashboardSkin(vehicleId: String?, skin: DashboardSkin)
    /**
     * Both config setters accept any number of ConfigItem entries and emit the wrapper that holds
     * the resulting config.
     */
    fun setVehicleConfig(vehicleId: String?, vararg configItems: ConfigItem): Single<VehicleConfigWrapper>
    fun setVehicleHealthMonitorOnly(vehicleId: String?, enable: Boolean)
    fun setVehicleLocalConfig(vehicleId: String?, vararg configItems: ConfigItem): Single<VehicleConfigWrapper>
    /**
     * configDO may be null; the result is the vehicle's local settings.
     */
    fun syncLocalData(vehicleId: String?, configDO: VehicleConfigDO?): Single<VehicleSettings>
    fun updateMileageEmailMonthlyEnable(vehicleId: String?, enable: Boolean): Observable<VehicleConfigDO>
    fun updateMileageEmailWeeklyEnable(vehicleId: String?, enable: Boolean): Observable<VehicleConfigDO>
}
