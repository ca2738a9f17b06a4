/*
 * Stores one user's settings as a Realm object keyed by userId: mostly feature toggles, mileage
 * rate options and unit choices, with JSON keys mapped by SerializedName. The constructor injects
 * the Realm object context, then sets mileageEnabled, parkingNotificationEnabled and
 * drivingRewardsNotificationEnabled to true through their realmSet$ methods. Every other field
 * starts at Java's default of false, 0.0 or null. The realmGet$/realmSet$ methods only read or
 * write the matching field.
 */
package app.account;

import com.google.gson.annotations.SerializedName;

import annotation.GsonSkip;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_tallerio_db_model_account_UserConfigDORealmProxyInterface;

public class UserConfig extends RealmObject implements us_tallerio_db_model_account_UserConfigDORealmProxyInterface {

    /**
     * The primary key, so each userId maps to one stored config; it is the only field here without
     * a SerializedName.
     */
    @GsonSkip
    @PrimaryKey
    public String userId;

    @SerializedName("mileageEnabled")
    public boolean mileageEnabled;

    @SerializedName("mileageCountryCode")
    public String mileageCountryCode;

    @SerializedName("mileageCustomDistanceUnit")
    public String mileageCustomDistanceUnit;

    /**
     * Both custom rates are primitive doubles, so an unset rate reads 0.0 rather than null and
     * cannot be told apart from an explicit zero.
     */
    @SerializedName("mileageCustomRateBusiness")
    public double mileageCustomRateBusiness;

    @SerializedName("mileageCustomRatePersonal")
    public double mileageCustomRatePersonal;

    @SerializedName("galneDexDistanceUnit")
    public String galneDexDistanceUnit;

    @SerializedName("disturbFreeZoneEnabled")
    public boolean disturbFreeZoneEnabled;

    @SerializedName("parkingNotificationEnabled")
    public boolean parkingNotificationEnabled;

    @SerializedName("drivingRewardsNotificationEnabled")
    public boolean drivingRewardsNotificationEnabled;

    /**
     * The JSON key promotionalNotificationEnabled differs from the field name, and the accessors
     * follow the field name, so a rename must keep the SerializedName value.
     */
    @SerializedName("promotionalNotificationEnabled")
    public boolean promotionalOfferNotificationEnable;

    @SerializedName("projectCEnabled")
    public boolean projectCEnabled;

    @SerializedName("miningEnabled")
    public boolean miningEnabled;

    /**
     * Unit choices are free-form strings; nothing in this class checks them, and each stays null
     * until set.
     */
    @SerializedName("temperatureUnit")
    public String temperatureUnit;

    @SerializedName("speedUnit")
    public String speedUnit;

    @SerializedName("fuelUnit")
    public String fuelUnit;

    @SerializedName("pressureUnit")
    public String pressureUnit;

    /**
     * Gson calls this no-argument constructor, so JSON that omits one of the three toggles set
     * below leaves that toggle true instead of false.
     */
    public UserConfig() {
        // A managed proxy needs its object context before any field is written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through the setters rather than direct field writes; on the proxy subclass
        // those setters rely on the context injected just above, so this order must stay.
        realmSet$mileageEnabled(true);
        realmSet$parkingNotificationEnabled(true);
        realmSet$drivingRewardsNotificationEnabled(true);
    }

    /**
     * Each realmGet$ here returns its field as stored and each realmSet$ assigns it unchanged,
     * with no validation or unit conversion.
     */
    @Override
    public String realmGet$galneDexDistanceUnit() {
        return galneDexDistanceUnit;
    }

    @Override
    public boolean realmGet$disturbFreeZoneEnabled() {
        return disturbFreeZoneEnabled;
    }

    @Override
    public boolean realmGet$drivingRewardsNotificationEnabled() {
        return drivingRewardsNotificationEnabled;
    }

    @Override
    public String realmGet$fuelUnit() {
        return fuelUnit;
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
    public boolean realmGet$mileageEnabled() {
        return mileageEnabled;
    }

    @Override
    public boolean realmGet$miningEnabled() {
        return miningEnabled;
    }

    @Override
    public boolean realmGet$parkingNotificationEnabled() {
        return parkingNotificationEnabled;
    }

    @Override
    public String realmGet$pressureUnit() {
        return pressureUnit;
    }

    @Override
    public boolean realmGet$projectCEnabled() {
        return projectCEnabled;
    }

    @Override
    public boolean realmGet$promotionalOfferNotificationEnable() {
        return promotionalOfferNotificationEnable;
    }

    @Override
    public String realmGet$speedUnit() {
        return speedUnit;
    }

    @Override
    public String realmGet$temperatureUnit() {
        return temperatureUnit;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$galneDexDistanceUnit(String galneDexDistanceUnit) {
        this.galneDexDistanceUnit = galneDexDistanceUnit;
    }

    @Override
    public void realmSet$disturbFreeZoneEnabled(boolean disturbFreeZoneEnabled) {
        this.disturbFreeZoneEnabled = disturbFreeZoneEnabled;
    }

    @Override
    public void realmSet$drivingRewardsNotificationEnabled(boolean drivingRewardsNotificationEnabled) {
        this.drivingRewardsNotificationEnabled = drivingRewardsNotificationEnabled;
    }

    @Override
    public void realmSet$fuelUnit(String fuelUnit) {
        this.fuelUnit = fuelUnit;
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
    public void realmSet$mileageEnabled(boolean mileageEnabled) {
        this.mileageEnabled = mileageEnabled;
    }

    @Override
    public void realmSet$miningEnabled(boolean miningEnabled) {
        this.miningEnabled = miningEnabled;
    }

    @Override
    public void realmSet$parkingNotificationEnabled(boolean parkingNotificationEnabled) {
        this.parkingNotificationEnabled = parkingNotificationEnabled;
    }

    @Override
    public void realmSet$pressureUnit(String pressureUnit) {
        this.pressureUnit = pressureUnit;
    }

    @Override
    public void realmSet$projectCEnabled(boolean projectCEnabled) {
        this.projectCEnabled = projectCEnabled;
    }

    @Override
    public void realmSet$promotionalOfferNotificationEnable(boolean promotionalOfferNotificationEnable) {
        this.promotionalOfferNotificationEnable = promotionalOfferNotificationEnable;
    }

    @Override
    public void realmSet$speedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
    }

    @Override
    public void realmSet$temperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
