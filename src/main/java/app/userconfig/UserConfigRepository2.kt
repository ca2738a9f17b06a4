/*
 * Stores the signed-in user's configuration through the injected UserConfigDao, keyed by a user id
 * set in userInitFinish and cleared in userLogout. Setters wrap values as ConfigItem entries and
 * pass them to setConfig or setLocalConfig, which forward to the DAO's setUserConfig or
 * setLocalUserConfig. Enabling or disabling mileage also pushes the new flag into a
 * BehaviorSubject exposed by mileageEnableChanges. Calls made before userInitFinish or after
 * userLogout use an empty user id.
 */
package app.userconfig

import app.account.UserConfig
import config3.VehicleConfigImpl
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import model.user.UserProfile
import us.tallerio.entity.galnedex.GalneDexUnit
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.config.user.data.UserConfigRepository as UserConfigDao
import us.tallerio.zus.config.vehicle.data.model.ConfigItem
import us.tallerio.zus.config.vehicle.data.model.ConfigKey
import us.tallerio.zus.config.vehicle.data.model.ConfigListBuilder
import us.tallerio.zus.obd.data.model.unit.FuelUnit
import us.tallerio.zus.obd.data.model.unit.PressureUnit
import us.tallerio.zus.obd.data.model.unit.SpeedUnit
import us.tallerio.zus.obd.data.model.unit.TempUnit
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scoping means mUserId and the mileage subject are shared by every class that injects
 * this one.
 */
@Singleton
class UserConfigRepository2 @Inject constructor() : UserConfigRepository {

    /**
     * This field is injected after construction, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mConfigDao: UserConfigDao
    @Inject
    lateinit var mIVehicleManager: VehicleManager

    /**
     * Null until userInitFinish and again after userLogout; always read through getUserId.
     */
    private var mUserId: String? = null

    /**
     * Starts empty, so subscribers receive nothing until mileage is first enabled or disabled
     * here. After that, each new subscriber gets the latest flag immediately.
     */
    private val mMileageEnableBehavior = BehaviorSubject.create<Boolean>()

    private fun notifyMileageDisabled(config: VehicleConfigImpl) {
        emitMileageEnable(false)
    }

    private fun notifyMileageEnabled(config: VehicleConfigImpl) {
        emitMileageEnable(true)
    }

    /**
     * Skips the emission once the subject has completed or failed.
     */
    private fun emitMileageEnable(enable: Boolean) {
        if (mMileageEnableBehavior.hasComplete() || mMileageEnableBehavior.hasThrowable()) {
            return
        }

        mMileageEnableBehavior.onNext(enable)
    }

    /**
     * The spread operator passes the vararg array through to the DAO along with the current user
     * id.
     */
    private fun setConfig(vararg item: ConfigItem): Single<VehicleConfigImpl> {
        return mConfigDao.setUserConfig(getUserId(), * item)
    }

    private fun setLocalConfig(vararg item: ConfigItem): Single<VehicleConfigImpl> {
        return mConfigDao.setLocalUserConfig(getUserId(), * item)
    }

    override fun disableEmailMileage(type: String): Single<Boolean> {
        return mConfigDao.disableMileage(type)
    }

    /**
     * The subject is updated only after the local write succeeds and only when the returned Single
     * is subscribed. On error, doOnSuccess does not run and observers keep the previous flag.
     */
    override fun disableMileage(): Single<VehicleConfigImpl> {
        return setLocalConfig(ConfigItem(ConfigKey.MILEAGE_ENABLED, false))
                .doOnSuccess(Consumer<VehicleConfigImpl> { this.notifyMileageDisabled(it) })
    }

    override fun enableEmailMileage(type: String): Single<Boolean> {
        return mConfigDao.enableMileage(type)
    }

    override fun enableMileage(): Single<VehicleConfigImpl> {
        return setLocalConfig(ConfigItem(ConfigKey.MILEAGE_ENABLED, true))
                .doOnSuccess(Consumer<VehicleConfigImpl> { this.notifyMileageEnabled(it) })
    }

    override fun getUserConfig(): VehicleConfigImpl {
        return mConfigDao.getUserConfig(getUserId())
    }

    override fun getUserConfigAsync(): Single<VehicleConfigImpl> {
        return mConfigDao.getUserConfigAsync(getUserId())
    }

    // Empty until a user has been initialised
    fun getUserId(): String {
        // The elvis fallback keeps the result non-null, so every DAO call receives a String.
        return mUserId ?: ""
    }

    /**
     * distinctUntilChanged drops repeats, so enabling twice in a row emits true only once.
     */
    override fun mileageEnableChanges(): Observable<Boolean> {
        return mMileageEnableBehavior.serialize().distinctUntilChanged()
    }

    override fun saveConfig(userConfigDO: UserConfig): Single<VehicleConfigImpl> {
        return mConfigDao.saveConfig(getUserId(), userConfigDO)
    }

    override fun setGalneDexDistanceUnit(unit: GalneDexUnit): Single<VehicleConfigImpl> {
        return setLocalConfig(
                ConfigItem(ConfigKey.CAR_FINDER_DISTANCE_UNIT, unit.getName())
        )
    }

    override fun setDrivingRewardsNotificationEnabled(enable: Boolean): Single<VehicleConfigImpl> {
        return setConfig(ConfigItem(ConfigKey.DRIVING_REWARDS_NOTIFICATION_ENABLED, enable))
    }

    /**
     * ConfigListBuilder collects key-value pairs, and toArray produces the array that the spread
     * operator feeds into setConfig's vararg.
     */
    override fun setFuelUnit(fuelUnit: FuelUnit): Single<VehicleConfigImpl> {
        return setConfig(
                *ConfigListBuilder()
                        .add(ConfigKey.GENERAL_FUEL_UNIT, fuelUnit.value)
                        .toArray()
        )
    }

    override fun setMileageCountryCode(countryStr: String): Single<VehicleConfigImpl> {
        return setConfig(ConfigItem(ConfigKey.MILEAGE_COUNTRY_CODE, countryStr))
    }

    /**
     * Choosing custom rates writes the CUSTOM country code, the distance unit and both rates in a
     * single setConfig call, so one DAO request carries all four.
     */
    override fun setMileageCustomRate(
            rateUnit: String, personalRate: Double, businessRate: Double
    ): Single<VehicleConfigImpl> {
        return setConfig(
                * ConfigListBuilder()
                        .add(ConfigKey.MILEAGE_COUNTRY_CODE, "CUSTOM")
                        .add(ConfigKey.MILEAGE_CUSTOM_DISTANCE_UNIT, rateUnit)
                        .add(ConfigKey.MILEAGE_CUSTOM_RATE_PERSONAL, personalRate)
                        .add(ConfigKey.MILEAGE_CUSTOM_RATE_BUSINESS, businessRate)
                        .toArray()
        )
    }

    override fun setMileageUnit(rateUnit: String): Single<VehicleConfigImpl> {
        return setConfig(
                * ConfigListBuilder()
                        .add(ConfigKey.MILEAGE_CUSTOM_DISTANCE_UNIT, rateUnit)
                        .toArray()
        )
    }

    override fun setNoDisturbZoneEnable(enable: Boolean): Single<VehicleConfigImpl> {
        return setLocalConfig(
                ConfigItem(ConfigKey.DISTURB_FREE_ZONE_ENABLED, enable)
        )
    }

    /**
     * All three units go in one setConfig call rather than through the single-unit setters below.
     */
    override fun setObdUnit(pressureUnit: PressureUnit, temperatureUnit: TempUnit, speedUnit: SpeedUnit): Single<VehicleConfigImpl> {

        return setConfig(
                *ConfigListBuilder()
                        .add(ConfigKey.GENERAL_PRESSURE_UNIT, pressureUnit.strValue)
                        .add(ConfigKey.GENERAL_TEMPERATURE_UNIT, temperatureUnit.strValue)
                        .add(ConfigKey.GENERAL_SPEED_UNIT, speedUnit.strValue)
                        .toArray()
        )
    }

    override fun setParkingNotificationEnable(enable: Boolean): Single<VehicleConfigImpl> {
        return setLocalConfig(
                ConfigItem(ConfigKey.PARKING_NOTIFICATION_ENABLED, enable)
        )
    }

    override fun setPressureUnit(pressureUnit: PressureUnit): Single<VehicleConfigImpl> {
        return setConfig(
                *ConfigListBuilder()
                        .add(ConfigKey.GENERAL_PRESSURE_UNIT, pressureUnit.strValue)
                        .toArray()
        )
    }

    override fun setPromotionalOfferNotificationEnable(enable: Boolean): Single<VehicleConfigImpl> {
        return setConfig(ConfigItem(ConfigKey.NOTIFICATION_ENABLED_PROMOTIONAL_OFFER, enable))
    }

    override fun setSpeedUnit(speedUnit: SpeedUnit): Single<VehicleConfigImpl> {
        return setConfig(
                *ConfigListBuilder()
                        .add(ConfigKey.GENERAL_SPEED_UNIT, speedUnit.strValue)
                        .toArray()
        )
    }

    override fun setTemperatureUnit(tempUnit: TempUnit): Single<VehicleConfigImpl> {
        return setConfig(
                *ConfigListBuilder()
                        .add(ConfigKey.GENERAL_TEMPERATURE_UNIT, tempUnit.strValue)
                        .toArray()
        )
    }

    /**
     * The write is subscribed on the io scheduler, and the caller gets no result; failures reach
     * only LogErrorObserver.
     */
    override fun updateMiningEnable(enable: Boolean) {
        setLocalConfig(ConfigItem(ConfigKey.USER_MINING_ENABLED, enable))
                .subscribeOn(Schedulers.io())
                .subscribe(LogErrorObserver())
    }


    /**
     * The id is set first so that saveConfig below is keyed to this user. If the profile has no
     * userConfig, only the id is stored.
     */
    override fun userInitFinish(user: UserProfile) {
        this.mUserId = user.id

        val userConfig = user.userConfig ?: return

        saveConfig(userConfig)
                .subscribe(LogErrorObserver())
    }

    /**
     * Nothing is emitted on the mileage subject here, so its last flag is still replayed to
     * subscribers after logout.
     */
    override fun userLogout() {
        // mUserId is reset after clearing, so getUserId returns empty until the next login.
        mConfigDao.clear(getUserId())
        mUserId = null
    }
}
