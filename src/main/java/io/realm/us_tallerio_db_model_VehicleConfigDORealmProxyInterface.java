/*
 * Declares a getter and setter for each persisted field of the vehicle configuration model, and
 * Realm reads and writes those values through them. The model class and its Realm proxy both
 * implement this interface. On an unmanaged object the calls touch plain Java fields, while on a
 * managed object the proxy reads from and writes to the stored row. The fields cover fuel, tpms
 * thresholds, distance units, mileage rates, service reminders and bcam settings, alongside a
 * vehicleId String. Adding, removing or retyping a pair changes the stored schema, so existing
 * database files must then be migrated or recreated.
 */
package io.realm;

public interface us_tallerio_db_model_VehicleConfigDORealmProxyInterface {
    public String realmGet$vehicleId();
    /**
     * fuelPrice and fuelConsumption are boxed Double, so these columns can hold null, unlike the
     * primitive fields below, which read back as 0 or false when never set. Callers must
     * null-check before unboxing.
     */
    public Double realmGet$fuelPrice();
    public Double realmGet$fuelConsumption();
    public String realmGet$dataReportPriorityDevice();
    public String realmGet$tpmsPressureUnit();
    public String realmGet$tpmsTemperatureUnit();
    /**
     * Primitive float columns cannot hold null, so a row that never had these set returns 0.0f,
     * which cannot be told apart from a real zero setting.
     */
    public float realmGet$tpmsRecommendPressureFront();
    public float realmGet$tpmsRecommendPressureRear();
    public String realmGet$tpmsPressureAlarmMode();
    public float realmGet$tpmsCustomizePressureHighFront();
    public float realmGet$tpmsCustomizePressureHighRear();
    public float realmGet$tpmsCustomizePressureLowFront();
    public float realmGet$tpmsCustomizePressureLowRear();
    public float realmGet$tpmsRecommendTempFront();
    public float realmGet$tpmsRecommendTempRear();
    public String realmGet$galneDexDistanceUnit();
    /**
     * These two flags and galneDexDistanceUnit also appear on the user config interfaces. This
     * copy is a separate column on each vehicle row, and nothing here keeps the copies in step.
     */
    public boolean realmGet$disturbFreeZoneEnabled();
    public boolean realmGet$parkingNotificationEnabled();
    public String realmGet$mileageCountryCode();
    public String realmGet$mileageCustomDistanceUnit();
    public double realmGet$mileageCustomRateBusiness();
    public double realmGet$mileageCustomRatePersonal();
    public boolean realmGet$mileageEnabled();
    public boolean realmGet$mileageEmailMonthlyEnabled();
    public boolean realmGet$mileageEmailWeeklyEnabled();
    /**
     * serviceMaintenanceLastDate is a String, so this layer does no date parsing, and sorting on
     * it compares text.
     */
    public String realmGet$serviceMaintenanceLastDate();
    public double realmGet$serviceMaintenanceDistance();
    public boolean realmGet$serviceReminderEnabled();
    public String realmGet$bcamGuideLineConfig();
    public String realmGet$bcamWifiPassword();
    public String realmGet$bcamWifiName();
    /**
     * On a managed object every setter must run inside a Realm write transaction, or Realm throws.
     * An unmanaged object only changes its own fields until it is copied into a Realm.
     */
    public void realmSet$vehicleId(String value);
    public void realmSet$fuelPrice(Double value);
    public void realmSet$fuelConsumption(Double value);
    public void realmSet$dataReportPriorityDevice(String value);
    public void realmSet$tpmsPressureUnit(String value);
    public void realmSet$tpmsTemperatureUnit(String value);
    public void realmSet$tpmsRecommendPressureFront(float value);
    public void realmSet$tpmsRecommendPressureRear(float value);
    public void realmSet$tpmsPressureAlarmMode(String value);
    public void realmSet$tpmsCustomizePressureHighFront(float value);
    public void realmSet$tpmsCustomizePressureHighRear(float value);
    public void realmSet$tpmsCustomizePressureLowFront(float value);
    public void realmSet$tpmsCustomizePressureLowRear(float value);
    public void realmSet$tpmsRecommendTempFront(float value);
    public void realmSet$tpmsRecommendTempRear(float value);
    public void realmSet$galneDexDistanceUnit(String value);
    public void realmSet$disturbFreeZoneEnabled(boolean value);
    public void realmSet$parkingNotificationEnabled(boolean value);
    public void realmSet$mileageCountryCode(String value);
    public void realmSet$mileageCustomDistanceUnit(String value);
    public void realmSet$mileageCustomRateBusiness(double value);
    public void realmSet$mileageCustomRatePersonal(double value);
    public void realmSet$mileageEnabled(boolean value);
    public void realmSet$mileageEmailMonthlyEnabled(boolean value);
    public void realmSet$mileageEmailWeeklyEnabled(boolean value);
    public void realmSet$serviceMaintenanceLastDate(String value);
    public void realmSet$serviceMaintenanceDistance(double value);
    public void realmSet$serviceReminderEnabled(boolean value);
    public void realmSet$bcamGuideLineConfig(String value);
    public void realmSet$bcamWifiPassword(String value);
    public void realmSet$bcamWifiName(String value);
}
