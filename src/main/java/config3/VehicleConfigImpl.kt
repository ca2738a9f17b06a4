/*
 * Exposes vehicle and mileage settings drawn from two replaceable sources. A UserConfig supplies
 * units, mileage rates and the promotional-offer flag, while a UserConfigAccessor supplies the
 * GalneDex distance unit and local toggles. Unit getters convert the stored raw values through
 * each unit type's from on every read, so assigning a new source through its setter changes later
 * results at once.
 */
package config3

import android.text.TextUtils

import app.account.LocalUserConfig
import app.account.UserConfig
import app.account.UserConfigAccessor

import us.tallerio.entity.galnedex.GalneDexUnit
import us.tallerio.zus.config.vehicle.data.model.ConfigDefaults
import us.tallerio.zus.obd.data.model.unit.FuelUnit
import us.tallerio.zus.obd.data.model.unit.PressureUnit
import us.tallerio.zus.obd.data.model.unit.SpeedUnit
import us.tallerio.zus.obd.data.model.unit.TempUnit

class VehicleConfigImpl : ConfigDefaults {
    /**
     * Starts as a fresh UserConfig until userConfigDO is assigned.
     */
    private var userConfig: UserConfig = UserConfig()
    private var localConfig: UserConfigAccessor = LocalUserConfig()

    val galneDexDistanceUnit: GalneDexUnit
        get() = GalneDexUnit.from(localConfig.galneDexDistanceUnit)


    val fuelUnit: FuelUnit
        get() = FuelUnit.from(userConfig.fuelUnit)

    var localConfigDO: UserConfigAccessor
        get() = localConfig
        set(localConfig) {
            this.localConfig = localConfig
        }

    val mileageCountryCode: String
        get() = if (TextUtils.isEmpty(userConfig.mileageCountryCode)) "US" else userConfig.mileageCountryCode

    val mileageCustomDistanceUnit: String
        get() = if (TextUtils.isEmpty(userConfig.mileageCustomDistanceUnit)) "mile" else userConfig.mileageCustomDistanceUnit

    val mileageCustomRateBusiness: Double
        get() = userConfig.mileageCustomRateBusiness

    val mileageCustomRatePersonal: Double
        get() = userConfig.mileageCustomRatePersonal

    val pressureUnit: PressureUnit
        get() = PressureUnit.from(userConfig.pressureUnit)


    val speedUnit: SpeedUnit
        get() = SpeedUnit.from(userConfig.speedUnit)

    val temperatureUnit: TempUnit
        get() = TempUnit.from(userConfig.temperatureUnit)

    var userConfigDO: UserConfig
        get() = userConfig
        set(userConfigDO) {
            this.userConfig = userConfigDO
        }

    fun userConfigDOIsNull(): Boolean {
        // Tests userId instead of the reference, since userConfig is non-nullable and always
        // initialized. A null or empty userId counts as no user config.
        return userConfig.userId.isNullOrEmpty()
    }

    fun isDisturbFreeZoneEnabled(): Boolean {
        return localConfig.disturbFreeZoneEnabled
    }

    val isMileageEnabled: Boolean
        get() = localConfig.mileageEnabled

    val isMiningEnable: Boolean
        get() = localConfig.miningEnabled

    val isParkingNotificationEnabled: Boolean
        get() = localConfig.parkingNotificationEnabled

    val isPromotionalOfferNotificationEnable: Boolean
        get() = userConfig.promotionalOfferNotificationEnable

}
