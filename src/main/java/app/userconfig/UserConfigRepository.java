/*
 * Declares user configuration access: a synchronous non-null read and an asynchronous read of
 * VehicleConfigImpl, a stream of mileage-enabled changes, and setters for mileage, units,
 * notification switches and do-not-disturb. Most setters emit the updated VehicleConfigImpl;
 * updateMiningEnable returns nothing, and the two email-mileage calls emit only a Boolean.
 * Extending UserSessionCallback ties implementations to session start and logout.
 */
package app.userconfig;

import androidx.annotation.NonNull;

import app.account.UserConfig;

import app.galnedex.UserSessionCallback;

import config3.VehicleConfigImpl;

import io.reactivex.Observable;
import io.reactivex.Single;

import us.tallerio.entity.galnedex.GalneDexUnit;
import us.tallerio.zus.obd.data.model.unit.FuelUnit;
import us.tallerio.zus.obd.data.model.unit.PressureUnit;
import us.tallerio.zus.obd.data.model.unit.SpeedUnit;
import us.tallerio.zus.obd.data.model.unit.TempUnit;

public interface UserConfigRepository extends UserSessionCallback {
    /**
     * The non-null contract means implementations must return a config even before any
     * asynchronous load has completed.
     */
    @NonNull
    VehicleConfigImpl getUserConfig();

    Single<VehicleConfigImpl> getUserConfigAsync();

    /**
     * This is the only setter without a reactive return, so callers get no completion or error
     * signal.
     */
    void updateMiningEnable(boolean enable);

    /**
     * It returns an Observable rather than a Single, so it can emit repeatedly as the setting
     * changes.
     */
    Observable<Boolean> mileageEnableChanges();

    Single<VehicleConfigImpl> enableMileage();

    Single<VehicleConfigImpl> disableMileage();

    /**
     * Unlike the other setters, these take a mileage report type and report only a Boolean result,
     * not the updated config.
     */
    Single<Boolean> enableEmailMileage(String type);

    Single<Boolean> disableEmailMileage(String type);

    /**
     * A single rateUnit applies to both the personal and the business rate.
     */
    Single<VehicleConfigImpl> setMileageCustomRate(String rateUnit, double personalRate, double businessRate);

    Single<VehicleConfigImpl> setMileageCountryCode(String countryCode);

    Single<VehicleConfigImpl> setMileageUnit(String unit);

    Single<VehicleConfigImpl> setFuelUnit(FuelUnit fuelUnit);

    Single<VehicleConfigImpl> setGalneDexDistanceUnit(GalneDexUnit galneDexUnit);

    /**
     * Sets all three units in one call; setPressureUnit, setTemperatureUnit and setSpeedUnit each
     * set one of them separately.
     */
    @Deprecated
    Single<VehicleConfigImpl> setObdUnit(PressureUnit pressureUnit, TempUnit tempUnit, SpeedUnit speedUnit);

    Single<VehicleConfigImpl> setTemperatureUnit(TempUnit temperatureUnit);

    Single<VehicleConfigImpl> setParkingNotificationEnable(boolean enable);

    Single<VehicleConfigImpl> setDrivingRewardsNotificationEnabled(boolean enable);

    Single<VehicleConfigImpl> setSpeedUnit(SpeedUnit speedUnit);

    Single<VehicleConfigImpl> setPressureUnit(PressureUnit pressureUnit);

    Single<VehicleConfigImpl> setNoDisturbZoneEnable(boolean enable);

    Single<VehicleConfigImpl> setPromotionalOfferNotificationEnable(boolean enable);

    /**
     * Takes a whole UserConfig instead of a single setting and emits the resulting
     * VehicleConfigImpl.
     */
    Single<VehicleConfigImpl> saveConfig(UserConfig userConfig);

}
