/*
 * Stores per-vehicle settings in two places. Small values such as the dashboard skin, voltage
 * thresholds and health-monitor-only flag go to a PreferenceHelper, under keys that include the
 * vehicle id. Config objects live in Realm and are read through RealmFacade as Maybe results.
 * Local settings are exposed as a VehicleSettings proxy built by PreferenceProxy. The mileage
 * email updates run a Realm callback that changes the stored row and emits a detached copy.
 */
package us.tallerio.zus.config.vehicle.data

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.base.proxy.PreferenceProxy
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.LocalVehicleConfig
import us.tallerio.db.model.VehicleConfigDO
import us.tallerio.db.model.VehicleSettings
import us.tallerio.entity.dashboard.VoltageThresholds
import us.tallerio.tracker.Tracker
import us.tallerio.zus.app.domain.interfactor.DashboardSkin
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.util.GsonHolder

class VehicleConfigLocalStore : DbKeyHelper() {

    /**
     * The helper is created on first use and named after this class, so constructing a store
     * touches no preferences.
     */
    private val preferencesLazy = lazy { PreferenceHelper(javaClass.name) }
    private val preferences by preferencesLazy

    companion object {
        private const val VOLTAGE_THRESHOLD_KEY: String = "voltage_threshold"
        private const val HEALTH_MONITOR_ONLY_KEY: String = "vehicle_health_monitor_data_only"
        private const val DASHBOARD_SKIN_KEY: String = "vehicle_dashboard_skin"

        /**
         * Finds the first VehicleConfigDO for the vehicle and sets its monthly flag on the
         * Realm-managed object. It then returns an unmanaged copy from copyFromRealm, which stays
         * usable after the realm is closed. It returns null when no row matches.
         */
        private fun updateMileageMonthlyInRealm(vehicleId: String?, enable: Boolean, realm: Realm): VehicleConfigDO? {
            val configDO = realm.where(VehicleConfigDO::class.java)
                .equalTo("vehicleId", vehicleId).findFirst()
            return configDO?.run {
                mileageEmailMonthlyEnabled = enable
                realm.copyFromRealm(this)
            }
        }

        /**
         * Same as the monthly variant, but for the weekly flag.
         */
        private fun updateMileageWeeklyInRealm(vehicleId: String?, enable: Boolean, realm: Realm): VehicleConfigDO? {
            val configDO = realm.where(VehicleConfigDO::class.java)
                .equalTo("vehicleId", vehicleId).findFirst()
            return configDO?.run {
                mileageEmailWeeklyEnabled = enable
                realm.copyFromRealm(this)
            }
        }
    }

    /**
     * A missing or blank stored name falls back to Standard, as does one that
     * DashboardSkin.valueOf rejects; that rejection is also logged to Tracker.
     */
    fun getDashboardSkin(vehicleId: String?): DashboardSkin {
        val skinName = preferences.getString(joinKey(DASHBOARD_SKIN_KEY, vehicleId))
        skinName?.let {
            if (!skinName.isBlank()) {
                try {
                    return DashboardSkin.valueOf(skinName)
                } catch (t: Throwable) {
                    t.printStackTrace()
                    Tracker.logThrowable(t)
                }
            }
        }

        return DashboardSkin.Standard
    }

    /**
     * The proxy is keyed by the name LocalVehicleConfigDO plus the vehicle id. localConfigIsEmpty
     * checks the same pair, so the two names must stay equal.
     */
    fun getLocalConfig(vehicleId: String?): VehicleSettings {
        return PreferenceProxy.getInstance(
            VehicleSettings::class.java,
            LocalVehicleConfig::class.java,
            "LocalVehicleConfigDO",
            vehicleId
        )
    }

    fun getRealmConfig(vehicleId: String?): Maybe<LocalVehicleConfig> {
        return RealmFacade.query(LocalVehicleConfig::class.java)
            .equalTo("vehicleId", vehicleId)
            .findFirst()
    }

    fun getVehicleConfig(vehicleId: String?): Maybe<VehicleConfigDO> {
        return RealmFacade.query(VehicleConfigDO::class.java)
            .equalTo("vehicleId", vehicleId)
            .findFirst()
    }

    fun getVoltageThresholds(vehicleId: String?): VoltageThresholds {
        // This key is the constant with the id appended directly, not built with joinKey. Vehicle
        // abc reads voltage_thresholdabc and a null id reads voltage_thresholdnull, and
        // saveVoltageThresholds must build the key the same way.
        val json = preferences.obtainString("$VOLTAGE_THRESHOLD_KEY${vehicleId}")
        // An empty string means nothing was saved and yields default thresholds; a stored string
        // that is not valid JSON makes Gson throw to the caller.
        return if (json.isEmpty()) {
            VoltageThresholds()
        } else {
            GsonHolder.gson.fromJson<VoltageThresholds>(json, VoltageThresholds::class.java)
        }
    }

    fun isVehicleHealthMonitorOnly(vehicleId: String?): Boolean {
        return preferences.obtainBoolean(joinKey(HEALTH_MONITOR_ONLY_KEY, vehicleId), false)
    }

    fun localConfigIsEmpty(vehicleId: String?): Boolean {
        return PreferenceProxy.isEmpty("LocalVehicleConfigDO", vehicleId)
    }

    fun saveConfig(configDO: VehicleConfigDO): Single<VehicleConfigDO> {
        return RealmFacade.insertOrUpdate(configDO)
    }

    fun saveLocalConfig(configDO: LocalVehicleConfig): Single<LocalVehicleConfig> {
        return RealmFacade.insertOrUpdate(configDO)
    }

    fun saveVoltageThresholds(vehicleId: String?, thresholds: VoltageThresholds) {
        // The write runs in a GlobalScope coroutine and this method returns at once, so a read
        // made straight after may still see the previous value.
        GlobalScope.launch { preferences.putString("$VOLTAGE_THRESHOLD_KEY${vehicleId}", GsonHolder.gson.toJson(thresholds)) }
    }

    fun setDashboardSkin(vehicleId: String?, skin: DashboardSkin) {
        preferences.putString(joinKey(DASHBOARD_SKIN_KEY, vehicleId), skin.name)
    }

    fun setVehicleHealthMonitorOnly(vehicleId: String?, enable: Boolean) {
        preferences.putBoolean(joinKey(HEALTH_MONITOR_ONLY_KEY, vehicleId), enable)
    }

    fun updateMileageEmailMonthly(vehicleId: String?, enable: Boolean): Observable<VehicleConfigDO> {
        return RealmFacade.observable {
            // The callback receives the realm; a vehicle with no stored config yields null from
            // the helper.
            updateMileageMonthlyInRealm(vehicleId, enable, it)
        }.compose(RxFactory.async())
    }

    fun updateMileageEmailWeekly(vehicleId: String?, enable: Boolean): Observable<VehicleConfigDO> {
        return RealmFacade.observable {
            updateMileageWeeklyInRealm(vehicleId, enable, it)
        }.compose(RxFactory.async())
    }
}
