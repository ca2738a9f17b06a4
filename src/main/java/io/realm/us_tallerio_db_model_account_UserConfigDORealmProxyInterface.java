/*
 * Declares accessor pairs for the user configuration model: display units for speed, temperature,
 * pressure and fuel, notification flags, a mileage country with custom rates, and several feature
 * switches, all beside a userId String. On a managed object Realm's proxy reads and writes the
 * stored row; otherwise the calls reach the model's own fields. The mileage, parking, disturb-free
 * zone and galneDex unit names repeat on the local user config and vehicle config interfaces as
 * separate columns.
 */
package io.realm;

public interface us_tallerio_db_model_account_UserConfigDORealmProxyInterface {
    public String realmGet$userId();
    public String realmGet$speedUnit();
    public String realmGet$temperatureUnit();
    public String realmGet$pressureUnit();
    public String realmGet$fuelUnit();
    public boolean realmGet$promotionalOfferNotificationEnable();
    public String realmGet$mileageCountryCode();
    public String realmGet$mileageCustomDistanceUnit();
    /**
     * The rates are primitive double, so an unset rate reads as 0.0 rather than null, and a zero
     * may be either a real rate or a value never stored.
     */
    public double realmGet$mileageCustomRatePersonal();
    public double realmGet$mileageCustomRateBusiness();
    public boolean realmGet$mileageEnabled();
    public boolean realmGet$miningEnabled();
    public boolean realmGet$parkingNotificationEnabled();
    public String realmGet$galneDexDistanceUnit();
    public boolean realmGet$disturbFreeZoneEnabled();
    public boolean realmGet$drivingRewardsNotificationEnabled();
    public boolean realmGet$projectCEnabled();
    public void realmSet$userId(String value);
    public void realmSet$speedUnit(String value);
    public void realmSet$temperatureUnit(String value);
    public void realmSet$pressureUnit(String value);
    public void realmSet$fuelUnit(String value);
    public void realmSet$promotionalOfferNotificationEnable(boolean value);
    public void realmSet$mileageCountryCode(String value);
    public void realmSet$mileageCustomDistanceUnit(String value);
    public void realmSet$mileageCustomRatePersonal(double value);
    public void realmSet$mileageCustomRateBusiness(double value);
    public void realmSet$mileageEnabled(boolean value);
    public void realmSet$miningEnabled(boolean value);
    public void realmSet$parkingNotificationEnabled(boolean value);
    public void realmSet$galneDexDistanceUnit(String value);
    public void realmSet$disturbFreeZoneEnabled(boolean value);
    public void realmSet$drivingRewardsNotificationEnabled(boolean value);
    public void realmSet$projectCEnabled(boolean value);
}
