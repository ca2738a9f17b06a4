/*
 * Declares getter and setter pairs for eighteen fields of per-user settings, keyed by a String
 * userId. These are String unit and currency settings, two double custom rates and boolean feature
 * switches. Every boolean here is primitive, so none can hold null.
 */
package io.realm;

public interface UserConfigDORealmProxyInterface {
    public String realmGet$galneDexDistanceUnit();
    public boolean realmGet$disturbFreeZoneEnabled();
    public String realmGet$mileageCountryCode();
    public String realmGet$mileageCurrency();
    public String realmGet$mileageCurrencySymbol();
    public String realmGet$mileageCustomDistanceUnit();
    /**
     * Both rates are double; a rate like 0.655 has no exact binary form, so summing many
     * rate-times-distance products can drift in the last digits.
     */
    public double realmGet$mileageCustomRateBusiness();
    public double realmGet$mileageCustomRatePersonal();
    public boolean realmGet$mileageEnabled();
    public boolean realmGet$miningEnabled();
    public String realmGet$obdPressureUnit();
    public String realmGet$obdSpeedUnit();
    public String realmGet$obdTemperature();
    public boolean realmGet$parkingNotificationEnabled();
    public boolean realmGet$projectCEnabled();
    /**
     * The VehicleConfigDO accessor interface also declares tpmsPressureUnit and
     * tpmsTemperatureUnit, so a per-user and a per-vehicle value can both exist. This contract
     * fixes no set of allowed Strings.
     */
    public String realmGet$tpmsPressureUnit();
    public String realmGet$tpmsTemperatureUnit();
    public String realmGet$userId();
    public void realmSet$galneDexDistanceUnit(String value);
    public void realmSet$disturbFreeZoneEnabled(boolean value);
    public void realmSet$mileageCountryCode(String value);
    public void realmSet$mileageCurrency(String value);
    public void realmSet$mileageCurrencySymbol(String value);
    public void realmSet$mileageCustomDistanceUnit(String value);
    public void realmSet$mileageCustomRateBusiness(double value);
    public void realmSet$mileageCustomRatePersonal(double value);
    public void realmSet$mileageEnabled(boolean value);
    public void realmSet$miningEnabled(boolean value);
    public void realmSet$obdPressureUnit(String value);
    public void realmSet$obdSpeedUnit(String value);
    public void realmSet$obdTemperature(String value);
    public void realmSet$parkingNotificationEnabled(boolean value);
    public void realmSet$projectCEnabled(boolean value);
    public void realmSet$tpmsPressureUnit(String value);
    public void realmSet$tpmsTemperatureUnit(String value);
    public void realmSet$userId(String value);
}
