/*
 * Defines the per-vehicle settings record that Realm stores and Gson maps to and from JSON,
 * covering mileage, disturb-free zone, parking, TPMS, fuel, service reminder and dash-cam options.
 * The no-arg constructor first lets a Realm proxy set up its object context, then writes a fixed
 * set of default values through the realmSet$ accessors. The one-arg constructor reuses those
 * defaults and then assigns the vehicle id. Each stored field has a realmGet$/realmSet$ pair that
 * reads or writes the field directly on a plain instance.
 */
package us.tallerio.db.model;

import com.google.gson.annotations.SerializedName;

import annotation.GsonSkip;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_tallerio_db_model_VehicleConfigDORealmProxyInterface;

/**
 * Because vehicleId is the Realm primary key, a Realm holds at most one VehicleConfigDO for any
 * given vehicleId string, so saving another with the same id addresses the same row rather than
 * adding a second one.
 */
public class VehicleConfigDO extends RealmObject implements us_tallerio_db_model_VehicleConfigDORealmProxyInterface {

    /**
     * Only the one-arg constructor or realmSet$vehicleId assigns this in the shown code, so an
     * object built with the no-arg constructor keeps a null key until one of them runs.
     */
    @PrimaryKey
    @GsonSkip
    public String vehicleId;

    /*-------------------------------------------
                    Mileage
    -------------------------------------------*/
    /**
     * Custom mileage configuration.
     */
    @Deprecated
    @GsonSkip
    public double mileageCustomRateBusiness;

    /**
     * Set to 0 by the no-arg constructor, like the business rate, which matches the Java default
     * for double.
     */
    @Deprecated
    @GsonSkip
    public double mileageCustomRatePersonal;

    /**
     * The constructor gives this the default "mile" and mileageCountryCode the default "US", so
     * neither is null on a freshly built object.
     */
    @Deprecated
    @GsonSkip
    public String mileageCustomDistanceUnit;

    @Deprecated
    @GsonSkip
    public String mileageCountryCode;

    /**
     * The constructor sets this to true, unlike the Java default of false.
     */
    @Deprecated @GsonSkip
    public boolean mileageEnabled;

    /**
     * The JSON key matches the field name, and the constructor sets this to true, so an object
     * Gson builds through the no-arg constructor stays true when the payload has no such key.
     */
    @SerializedName("mileageEmailWeeklyEnabled")
    public boolean mileageEmailWeeklyEnabled;

    /**
     * Defaults to true for the same reason as the weekly flag.
     */
    @SerializedName("mileageEmailMonthlyEnabled")
    public boolean mileageEmailMonthlyEnabled;


    /*-------------------------------------------
                    DISTURB FREE ZONE
    -------------------------------------------*/
    @Deprecated
    @GsonSkip
    public boolean disturbFreeZoneEnabled;

    /*-------------------------------------------
                    GalneDex Configuration
    -------------------------------------------*/
    @Deprecated @GsonSkip
    public boolean parkingNotificationEnabled;

    /**
     * The constructor gives this the default "feet".
     */
    @Deprecated @GsonSkip
    public String galneDexDistanceUnit;


    /*-------------------------------------------
                    TPMS Configuration
    -------------------------------------------*/
    @SerializedName("tpmsRecommendPressureFront")
    public float tpmsRecommendPressureFront;
    /**
     * None of the four recommended TPMS values gets a constructor default, so each starts at 0.0f
     * until JSON or a setter supplies one.
     */
    @SerializedName("tpmsRecommendPressureRear")
    public float tpmsRecommendPressureRear;
    @SerializedName("tpmsRecommendTempFront")
    public float tpmsRecommendTempFront;
    @SerializedName("tpmsRecommendTempRear")
    public float tpmsRecommendTempRear;

    /**
     * The constructor gives this the default "f".
     */
    @Deprecated @GsonSkip
    public String tpmsTemperatureUnit;

    /**
     * The constructor gives this the default "kpa".
     */
    @Deprecated @GsonSkip
    public String tpmsPressureUnit;


    /*-------------------------------------------
                    Fuel Configuration
    -------------------------------------------*/
    @SerializedName("fuelPrice") public Double fuelPrice;
    /**
     * Boxed Double, unlike the primitive doubles above, so an unset price or consumption is null
     * rather than 0; a caller that unboxes either one to double without a null check throws
     * NullPointerException.
     */
    @SerializedName("fuelConsumption") public Double fuelConsumption;
    /**
     * Gets no constructor default, so it is null until set.
     */
    @SerializedName("dataReportPriorityDevice") public String dataReportPriorityDevice;


    /*-------------------------------------------
                Service Management
    -------------------------------------------*/
    @SerializedName("serviceReminderEnabled") public boolean serviceReminderEnabled; // if service reminder enabled
    /**
     * Gets no constructor default, so it starts at 0.0.
     */
    @SerializedName("serviceMaintenanceDistance") public double serviceMaintenanceDistance;
    /**
     * Kept as a plain String, and null until set; this class does not parse or check its format.
     */
    @SerializedName("serviceMaintenanceLastDate") public String serviceMaintenanceLastDate;


    /*-------------------------------------------
                Bcam Configuration
    -------------------------------------------*/
    /**
     * Dash cam guideline configuration.
     */
    @SerializedName("bcamGuidelineConfig")
    public String bcamGuideLineConfig;
    /**
     * The Wi-Fi name and password get no constructor defaults and stay null until set.
     */
    @SerializedName("bcamWifiName") public String bcamWifiName;
    @SerializedName("bcamWifiPassword") public String bcamWifiPassword;
    /**
     * Null until set, since the constructor gives it no default.
     */
    @SerializedName("tpmsPressureAlarmMode") public String tpmsPressureAlarmMode;
    /**
     * The four custom pressure limits start at 0.0f, and this class does not check that each high
     * limit is above its matching low limit.
     */
    @SerializedName("tpmsCustomizePressureHighFront") public float tpmsCustomizePressureHighFront;
    @SerializedName("tpmsCustomizePressureLowFront") public float tpmsCustomizePressureLowFront;
    @SerializedName("tpmsCustomizePressureHighRear") public float tpmsCustomizePressureHighRear;
    @SerializedName("tpmsCustomizePressureLowRear") public float tpmsCustomizePressureLowRear;


    /**
     * Defaults are written through realmSet$ calls rather than field initializers, so on a proxy
     * instance they go through the proxy's own setters.
     */
    public VehicleConfigDO() {
        // Runs before any setter, so a proxy has its object context injected before the default
        // writes below reach it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // On a plain instance, the five mileage defaults result in country "US", enabled true,
        // unit "mile", and both custom rates 0.
        realmSet$mileageCountryCode("US");
        realmSet$mileageEnabled(true);
        realmSet$mileageCustomDistanceUnit("mile");
        realmSet$mileageCustomRatePersonal(0);
        realmSet$mileageCustomRateBusiness(0);

        realmSet$mileageEmailMonthlyEnabled(true);
        realmSet$mileageEmailWeeklyEnabled(true);

        // The disturb-free zone and parking notification flags both start true, and the GalneDex
        // distance unit starts as "feet".
        realmSet$disturbFreeZoneEnabled(true);

        realmSet$parkingNotificationEnabled(true);
        realmSet$galneDexDistanceUnit("feet");

        realmSet$tpmsTemperatureUnit("f");
        realmSet$tpmsPressureUnit("kpa");

        // Writes false explicitly even though it is the Java default, so every boolean that is a
        // declared setting gets a value here.
        realmSet$serviceReminderEnabled(false);
    }

    /**
     * Builds a config that is already keyed to one vehicle, for example new VehicleConfigDO("v1")
     * has vehicleId "v1" plus all the defaults above.
     */
    public VehicleConfigDO(String vehicleId) {
        // Must come first, because a call to this() has to open a constructor; that way the
        // defaults and proxy setup are done before the id is written.
        this();
        realmSet$vehicleId(vehicleId);
    }

    /**
     * Getters like this one return the field as it stands, with no defaulting or conversion, so a
     * String or Double setting that was never set comes back null.
     */
    @Override
    public String realmGet$bcamGuideLineConfig() {
        return bcamGuideLineConfig;
    }

    @Override
    public String realmGet$bcamWifiName() {
        return bcamWifiName;
    }

    @Override
    public String realmGet$bcamWifiPassword() {
        return bcamWifiPassword;
    }

    @Override
    public String realmGet$galneDexDistanceUnit() {
        return galneDexDistanceUnit;
    }

    @Override
    public String realmGet$dataReportPriorityDevice() {
        return dataReportPriorityDevice;
    }

    @Override
    public boolean realmGet$disturbFreeZoneEnabled() {
        return disturbFreeZoneEnabled;
    }

    @Override
    public Double realmGet$fuelConsumption() {
        return fuelConsumption;
    }

    /**
     * Returns null rather than 0 when no price was ever set.
     */
    @Override
    public Double realmGet$fuelPrice() {
        return fuelPrice;
    }

    @Override
    public String realmGet$mileageCountryCode() {
        return mileageCountryCode;
    }

    @Override
    public String realmGet$mileageCustomDistanceUnit() {
        return mileageCustomDistanceUnit;
    }

    @Override
    public double realmGet$mileageCustomRateBusiness() {
        return mileageCustomRateBusiness;
    }

    @Override
    public double realmGet$mileageCustomRatePersonal() {
        return mileageCustomRatePersonal;
    }

    @Override
    public boolean realmGet$mileageEmailMonthlyEnabled() {
        return mileageEmailMonthlyEnabled;
    }

    @Override
    public boolean realmGet$mileageEmailWeeklyEnabled() {
        return mileageEmailWeeklyEnabled;
    }

    @Override
    public boolean realmGet$mileageEnabled() {
        return mileageEnabled;
    }

    @Override
    public boolean realmGet$parkingNotificationEnabled() {
        return parkingNotificationEnabled;
    }

    @Override
    public double realmGet$serviceMaintenanceDistance() {
        return serviceMaintenanceDistance;
    }

    @Override
    public String realmGet$serviceMaintenanceLastDate() {
        return serviceMaintenanceLastDate;
    }

    @Override
    public boolean realmGet$serviceReminderEnabled() {
        return serviceReminderEnabled;
    }

    @Override
    public float realmGet$tpmsCustomizePressureHighFront() {
        return tpmsCustomizePressureHighFront;
    }

    @Override
    public float realmGet$tpmsCustomizePressureHighRear() {
        return tpmsCustomizePressureHighRear;
    }

    @Override
    public float realmGet$tpmsCustomizePressureLowFront() {
        return tpmsCustomizePressureLowFront;
    }

    @Override
    public float realmGet$tpmsCustomizePressureLowRear() {
        return tpmsCustomizePressureLowRear;
    }

    @Override
    public String realmGet$tpmsPressureAlarmMode() {
        return tpmsPressureAlarmMode;
    }

    @Override
    public String realmGet$tpmsPressureUnit() {
        return tpmsPressureUnit;
    }

    @Override
    public float realmGet$tpmsRecommendPressureFront() {
        return tpmsRecommendPressureFront;
    }

    @Override
    public float realmGet$tpmsRecommendPressureRear() {
        return tpmsRecommendPressureRear;
    }

    @Override
    public float realmGet$tpmsRecommendTempFront() {
        return tpmsRecommendTempFront;
    }

    @Override
    public float realmGet$tpmsRecommendTempRear() {
        return tpmsRecommendTempRear;
    }

    @Override
    public String realmGet$tpmsTemperatureUnit() {
        return tpmsTemperatureUnit;
    }

    @Override
    public String realmGet$vehicleId() {
        return vehicleId;
    }

    /**
     * Setters like this one store the argument as given, without checks for null, range or format.
     */
    @Override
    public void realmSet$bcamGuideLineConfig(String bcamGuideLineConfig) {
        this.bcamGuideLineConfig = bcamGuideLineConfig;
    }

    @Override
    public void realmSet$bcamWifiName(String bcamWifiName) {
        this.bcamWifiName = bcamWifiName;
    }

    @Override
    public void realmSet$bcamWifiPassword(String bcamWifiPassword) {
        this.bcamWifiPassword = bcamWifiPassword;
    }

    @Override
    public void realmSet$galneDexDistanceUnit(String galneDexDistanceUnit) {
        this.galneDexDistanceUnit = galneDexDistanceUnit;
    }

    @Override
    public void realmSet$dataReportPriorityDevice(String dataReportPriorityDevice) {
        this.dataReportPriorityDevice = dataReportPriorityDevice;
    }

    @Override
    public void realmSet$disturbFreeZoneEnabled(boolean disturbFreeZoneEnabled) {
        this.disturbFreeZoneEnabled = disturbFreeZoneEnabled;
    }

    @Override
    public void realmSet$fuelConsumption(Double fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    /**
     * Accepts null, which clears the price back to the unset state.
     */
    @Override
    public void realmSet$fuelPrice(Double fuelPrice) {
        this.fuelPrice = fuelPrice;
    }

    @Override
    public void realmSet$mileageCountryCode(String mileageCountryCode) {
        this.mileageCountryCode = mileageCountryCode;
    }

    @Override
    public void realmSet$mileageCustomDistanceUnit(String mileageCustomDistanceUnit) {
        this.mileageCustomDistanceUnit = mileageCustomDistanceUnit;
    }

    @Override
    public void realmSet$mileageCustomRateBusiness(double mileageCustomRateBusiness) {
        this.mileageCustomRateBusiness = mileageCustomRateBusiness;
    }

    @Override
    public void realmSet$mileageCustomRatePersonal(double mileageCustomRatePersonal) {
        this.mileageCustomRatePersonal = mileageCustomRatePersonal;
    }

    @Override
    public void realmSet$mileageEmailMonthlyEnabled(boolean mileageEmailMonthlyEnabled) {
        this.mileageEmailMonthlyEnabled = mileageEmailMonthlyEnabled;
    }

    @Override
    public void realmSet$mileageEmailWeeklyEnabled(boolean mileageEmailWeeklyEnabled) {
        this.mileageEmailWeeklyEnabled = mileageEmailWeeklyEnabled;
    }

    @Override
    public void realmSet$mileageEnabled(boolean mileageEnabled) {
        this.mileageEnabled = mileageEnabled;
    }

    @Override
    public void realmSet$parkingNotificationEnabled(boolean parkingNotificationEnabled) {
        this.parkingNotificationEnabled = parkingNotificationEnabled;
    }

    @Override
    public void realmSet$serviceMaintenanceDistance(double serviceMaintenanceDistance) {
        this.serviceMaintenanceDistance = serviceMaintenanceDistance;
    }

    @Override
    public void realmSet$serviceMaintenanceLastDate(String serviceMaintenanceLastDate) {
        this.serviceMaintenanceLastDate = serviceMaintenanceLastDate;
    }

    @Override
    public void realmSet$serviceReminderEnabled(boolean serviceReminderEnabled) {
        this.serviceReminderEnabled = serviceReminderEnabled;
    }

    @Override
    public void realmSet$tpmsCustomizePressureHighFront(float tpmsCustomizePressureHighFront) {
        this.tpmsCustomizePressureHighFront = tpmsCustomizePressureHighFront;
    }

    @Override
    public void realmSet$tpmsCustomizePressureHighRear(float tpmsCustomizePressureHighRear) {
        this.tpmsCustomizePressureHighRear = tpmsCustomizePressureHighRear;
    }

    @Override
    public void realmSet$tpmsCustomizePressureLowFront(float tpmsCustomizePressureLowFront) {
        this.tpmsCustomizePressureLowFront = tpmsCustomizePressureLowFront;
    }

    @Override
    public void realmSet$tpmsCustomizePressureLowRear(float tpmsCustomizePressureLowRear) {
        this.tpmsCustomizePressureLowRear = tpmsCustomizePressureLowRear;
    }

    @Override
    public void realmSet$tpmsPressureAlarmMode(String tpmsPressureAlarmMode) {
        this.tpmsPressureAlarmMode = tpmsPressureAlarmMode;
    }

    @Override
    public void realmSet$tpmsPressureUnit(String tpmsPressureUnit) {
        this.tpmsPressureUnit = tpmsPressureUnit;
    }

    @Override
    public void realmSet$tpmsRecommendPressureFront(float tpmsRecommendPressureFront) {
        this.tpmsRecommendPressureFront = tpmsRecommendPressureFront;
    }

    @Override
    public void realmSet$tpmsRecommendPressureRear(float tpmsRecommendPressureRear) {
        this.tpmsRecommendPressureRear = tpmsRecommendPressureRear;
    }

    @Override
    public void realmSet$tpmsRecommendTempFront(float tpmsRecommendTempFront) {
        this.tpmsRecommendTempFront = tpmsRecommendTempFront;
    }

    @Override
    public void realmSet$tpmsRecommendTempRear(float tpmsRecommendTempRear) {
        this.tpmsRecommendTempRear = tpmsRecommendTempRear;
    }

    @Override
    public void realmSet$tpmsTemperatureUnit(String tpmsTemperatureUnit) {
        this.tpmsTemperatureUnit = tpmsTemperatureUnit;
    }

    /**
     * Has no null or format check, so it can leave the primary key null or change it after
     * construction.
     */
    @Override
    public void realmSet$vehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
