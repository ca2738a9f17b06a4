/*
 * Keeps one shared VehicleConfigImpl and fills it from the stored server-side UserConfig plus
 * per-user local preferences. A read goes getUserConfigAsync, then store.getConfig, then
 * loadUserConfig, which seeds empty local preferences first. A write either changes local
 * preference fields directly or sends items to the server, saves the reply and attaches it. The
 * loading and setting methods change this same instance and return it, so every caller sees the
 * same state.
 */
package us.tallerio.zus.config.user.data

import app.account.LocalUserConfig
import app.account.UserConfig
import config3.VehicleConfigImpl
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.tallerio.zus.config.vehicle.data.model.ConfigItem
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class UserConfigRepository2 @Inject constructor() : UserConfigRepository {

    private val store = UserConfigStore()
    /**
     * Its userConfigDO and localConfigDO fields are replaced in place and never rebuilt.
     */
    private var userConfig: VehicleConfigImpl = VehicleConfigImpl()

    /**
     * If there is no userId, the shared config comes back unchanged. If the preference-backed
     * local config already holds values, it is attached as it is. Otherwise its fields are copied
     * from the stored LocalUserConfig or, when none is stored, from one built out of the server
     * config.
     */
    private fun loadUserConfig(userConfigDO: UserConfig): Single<VehicleConfigImpl> {
        val userId = userConfigDO.userId
                ?: return Single.just(this.userConfig)

        val localConfigDO = store.getLocalConfig(userId)
        if (!store.localConfigIsEmpty(userId)) {
            this.userConfig.localConfigDO = localConfigDO

            return Single.just(this.userConfig)
        }

        // No local preferences yet: copy them from the stored or server-side config
        return store.getRealmConfig(userId)
                .switchIfEmpty(object : SingleSource<LocalUserConfig> {
                    // This fallback runs only when the stored-row query completes empty.
                    override fun subscribe(observer: SingleObserver<in LocalUserConfig>) {
                        observer.onSuccess(LocalUserConfig.initFromService(userConfigDO))
                    }
                })
                .map {
                    localConfigDO.userId = it.userId
                    localConfigDO.mileageEnabled = it.mileageEnabled
                    localConfigDO.disturbFreeZoneEnabled = it.disturbFreeZoneEnabled
                    localConfigDO.parkingNotificationEnabled = it.parkingNotificationEnabled
                    localConfigDO.galneDexDistanceUnit = it.galneDexDistanceUnit
                    localConfigDO.miningEnabled = it.miningEnabled

                    localConfigDO
                }
                .map {
                    userConfig.localConfigDO = it

                    userConfig
                }
    }

    override fun clear(userId: String) {
        store.clear(userId)
    }

    override fun enableMileage(type: String): Single<Boolean> {
        return MileageReportService.enableMileageReport(type)
    }

    override fun disableMileage(type: String): Single<Boolean> {
        return MileageReportService.disableMileageReport(type)
    }

    /**
     * Returns at once. If no server config is attached, a background load starts, so the first
     * call can return a config without that data, and it is filled in once the load ends.
     */
    override fun getUserConfig(userId: String): VehicleConfigImpl {
        if (userConfig.userConfigDOIsNull()) {
            getUserConfigAsync(userId)
                    .observeOn(Schedulers.io())
                    .subscribe(LogErrorObserver())
        }

        return userConfig
    }

    /**
     * If no UserConfig is stored, toSingle emits the current shared config unchanged.
     */
    override fun getUserConfigAsync(userId: String): Single<VehicleConfigImpl> {
        return store.getConfig(userId)
                .flatMapSingleElement {
                    userConfig.userConfigDO = it

                    loadUserConfig(it)
                }
                .toSingle(userConfig)
    }

    override fun saveConfig(userId: String, config: UserConfig): Single<VehicleConfigImpl> {
        config.userId = userId

        return store.saveConfig(config)
                .map {
                    userConfig.userConfigDO = it
                    userConfig
                }
                .flatMap { loadUserConfig(it.userConfigDO) }
    }

    /**
     * Runs on subscribe and only edits the local preferences. A Boolean field becomes true only
     * for a value equal to true, so null gives false. Unknown keys are ignored.
     */
    override fun setLocalUserConfig(userId: String, vararg configItems: ConfigItem): Single<VehicleConfigImpl> {
        return Single.create { emitter ->
            val localConfigDO = store.getLocalConfig(userId)

            configItems.forEach {
                val v = it.value

                when (it.key) {
                    "parkingNotificationEnabled" -> localConfigDO.parkingNotificationEnabled = v == true
                    "mileageEnabled" -> localConfigDO.mileageEnabled = v == true
                    "galneDexDistanceUnit" -> localConfigDO.galneDexDistanceUnit = v?.toString()
                    "disturbFreeZoneEnabled" -> localConfigDO.disturbFreeZoneEnabled = v == true
                    "miningEnabled" -> localConfigDO.miningEnabled = v == true
                }
            }

            userConfig.localConfigDO = localConfigDO

            emitter.onSuccess(userConfig)
        }
    }

    /**
     * The userId is put on both the server reply and the saved result before that result is
     * attached.
     */
    override fun setUserConfig(userId: String, vararg configItems: ConfigItem): Single<VehicleConfigImpl> {
        return UserConfigService.setUserConfig(*configItems)
                .flatMap {
                    it.userId = userId

                    store.saveConfig(it)
                }
                .map {
                    it.userId = userId
                    userConfig.userConfigDO = it
                    userConfig
                }
                .compose(RxFactory.async())
    }
}
