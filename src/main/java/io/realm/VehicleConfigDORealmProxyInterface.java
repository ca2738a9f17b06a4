/*
 * Declares getter and setter pairs for thirty-two per-vehicle settings keyed by a String
 * vehicleId. These cover camera guideline, night vision and wifi values, mileage and reminder
 * switches and rates, and tire pressure and temperature limits and units. Most flags are primitive
 * boolean, but bcamGuidelineEnable and bcamNightVisionEnabled are boxed Boolean, so those two can
 * be null. Several names also appear in the UserConfigDO accessor interface.
 */
package io.realm;

public interface VehicleConfigDORealmProxyInterface {
    public String realmGet$bcamGuideLineConfig();
    /**
     * Unboxing a null Boolean, as in if (realmGet$bcamGuidelineEnable()), throws
     * NullPointerException, whereas Boolean.TRUE.equals(...) reads null as false.
     */
    public Boolean realmGet$bcamGuidelineEnable();
    public Boolean realmGet$bcamNightVisionEnabled();
    /**
     * Night vision start and end times are Strings, so comparing them as times needs parsing; this
     * contract fixes no format for them.
     */
    public String realmGet$bcamNightVisionEndTime();
    public String realmGet$bcamNightVisionStartTime();
    public String realmGet$bcamWifiName();
    public String realmGet$bcamWifiPassword();
    public String realmGet$galneDexDistanceUnit();
    public boolean realmGet$disturbFreeZoneEnabled();
    public String realmGet$mileageCountryCode();
    public String realmGet$mileageCustomDistanceUnit();
    public double realmGet$mileageCustomRateBusiness();
    public double realmGet$mileageCustomRatePersonal();
    public boolean realmGet$mileageEmailMonthlyEnabled();
    public boolean realmGet$mileageEmailWeeklyEnabled();
    public boolean realmGet$mileageEnabled();
    public boolean realmGet$parkingNotificationEnabled();
    /**
     * The maintenance distance is a double, while the last maintenance date is a String rather
     * than a long time.
     */
    public double realmGet$serviceMaintenanceDistance();
    public String realmGet$serviceMaintenanceLastDate();
    public boolean realmGet$serviceReminderEnabled();
    /**
     * The four custom limits are split into high and low and into front and rear. Nothing here
     * requires low below high, so low 40 with high 30 is accepted by these setters.
     */
    public float realmGet$tpmsCustomizePressureHighFront();
    public float realmGet$tpmsCustomizePressureHighRear();
    public float realmGet$tpmsCustomizePressureLowFront();
    public float realmGet$tpmsCustomizePressureLowRear();
    public String realmGet$tpmsPressureAlarmMode();
    public String realmGet$tpmsPressureUnit();
    /**
     * Recommended pressure and temperature are also float, split front and rear, and sit beside
     * the String tpmsPressureUnit and tpmsTemperatureUnit fields.
     */
    public float realmGet$tpmsRecommendPressureFront();
    public float realmGet$tpmsRecommendPressureRear();
    public float realmGet$tpmsRecommendTempFront();
    public float realmGet$tpmsRecommendTempRear();
    public String realmGet$tpmsTemperatureUnit();
    public String realmGet$vehicleId();
    public void realmSet$bcamGuideLineConfig(String value);
    public void realmSet$bcamGuidelineEnable(Boolean value);
    public void realmSet$bcamNightVisionEnabled(Boolean value);
    public void realmSet$bcamNightVisionEndTime(String value);
    public void realmSet$bcamNightVisionStartTime(String value);
    public void realmSet$bcamWifiName(String value);
    public void realmSet$bcamWifiPassword(String value);
    public void realmSet$galneDexDistanceUnit(String value);
    public void realmSet$disturbFreeZoneEnabled(boolean value);
    public void realmSet$mileageCountryCode(String value);
    public void realmSet$mileageCustomDistanceUnit(String value);
    public void realmSet$mileageCustomRateBusiness(double value);
    public void realmSet$mileageCustomRatePersonal(double value);
    public void realmSet$mileageEmailMonthlyEnabled(boolean value);
    public void realmSet$mileageEmailWeeklyEnabled(boolean value);
    public void realmSet$mileageEnabled(boolean value);
    public void realmSet$parkingNotificationEnabled(boolean value);
    public void realmSet$serviceMaintenanceDistance(double value);
    public void realmSet$serviceMaintenanceLastDate(String value);
    public void realmSet$serviceReminderEnabled(boolean value);
    public void realmSet$tpmsCustomizePressureHighFront(float value);
    public void realmSet$tpmsCustomizePressureHighRear(float value);
    public void realmSet$tpmsCustomizePressureLowFront(float value);
    public void realmSet$tpmsCustomizePressureLowRear(float value);
    public void realmSet$tpmsPressureAlarmMode(String value);
    public void realmSet$tpmsPressureUnit(String value);
    public void realmSet$tpmsRecommendPressureFront(float value);
    public void realmSet$tpmsRecommendPressureRear(float value);
    public void realmSet$tpmsRecommendTempFront(float value);
    public void realmSet$tpmsRecommendTempRear(float value);
    public void realmSet$tpmsTemperatureUnit(String value);
    public void realmSet$vehicleId(String value);
}
