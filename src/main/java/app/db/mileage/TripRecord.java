/*
 * Defines a trip mileage record that is both a Realm database object and a Gson-mapped transfer
 * object: each field carries its JSON key via SerializedName, and the Realm annotations mark the
 * primary key, indexes and fields left out of storage. All methods reach state only through the
 * realmGet$/realmSet$ accessors, so a RealmObjectProxy subclass can supply its own values while a
 * plain instance just uses its fields. The constructor marks all four coordinates as unknown
 * (NaN), which isNaN later detects. The local key comes from the vehicle and start time via
 * generateLocalId, and updateLocalId copies it into tripIdentifier. Equality and hashing cover the
 * same 28 fields.
 */
package app.db.mileage;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import annotation.GsonSkip;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_tallerio_db_model_mileage_TripDORealmProxyInterface;

import java.util.List;
import java.util.Objects;

import us.tallerio.db.model.receipt.TripReceiptDetailsResult;

/**
 * Fields are public, but the methods below never read them directly; they go through the accessor
 * pair so a proxied instance behaves the same as a plain one.
 */
public class TripRecord extends RealmObject implements us_tallerio_db_model_mileage_TripDORealmProxyInterface {

    /**
     * Realm primary key, normally filled by updateLocalId as vehicleId followed by startedAt; two
     * trips with the same vehicle and start time get the same key.
     */
    @PrimaryKey
    @SerializedName("local_id")
    public String localId;

    @SerializedName("device_type")
    public String deviceType;

    @SerializedName("trip_identifier")
    public String tripIdentifier;

    @SerializedName("id")
    public String id;

    @SerializedName("state")
    public String state;

    @SerializedName("country_code")
    public String countryCode;

    @SerializedName("zip_code")
    public String zipCode;

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("vehicle_id")
    public String vehicleId;

    @SerializedName("user_id")
    public String userId;

    /**
     * Starts as NaN from the constructor rather than 0, because 0.0 is a real coordinate and could
     * not mark "not yet recorded".
     */
    @SerializedName("start_lat")
    public double startLat;

    @SerializedName("start_lng")
    public double startLng;

    @SerializedName("start_location_name")
    public String startLocationName;

    /**
     * Indexed in Realm, as is endedAt, so queries and sorts on trip start or end time can use the
     * index.
     */
    @SerializedName("started_at")
    @Index
    public long startedAt;

    @SerializedName("end_lat")
    public double endLat;

    @SerializedName("end_lng")
    public double endLng;

    @SerializedName("end_location_name")
    public String endLocationName;

    @SerializedName("ended_at")
    @Index
    public long endedAt;

    @SerializedName("parking_fee")
    public double parkingFee; // 停车费用

    @SerializedName("distance")
    public double distance;

    @SerializedName("fuel_cost")
    public double fuelCost;

    @SerializedName("tolls")
    public double tolls; //过路费

    @SerializedName("created_at")
    public long createdAt;

    @SerializedName("updated_at")
    public long updatedAt;

    /**
     * A float, unlike the double money fields, and compared in equals with Float.compare.
     */
    @SerializedName("value")
    public float value;

    @SerializedName("report_type")
    public int reportType;

    @SerializedName("mileage_status")
    public int mileageStatus;

    @SerializedName("purpose")
    public String purpose;

    @SerializedName("potentials")
    public RealmList<MileagePotential> potentials;

    @SerializedName("valid")
    public boolean valid;

    @SerializedName("auto_gen")
    public boolean autoGen;

    /**
     * Not given a SerializedName; tracks local upload state, starts false in the constructor and
     * takes part in equals and hashCode.
     */
    @GsonSkip
    public boolean uploaded;

    /**
     * Realm's Ignore keeps this list out of the database, so it only holds what Gson parsed or
     * code set on this instance.
     */
    @SerializedName("receipt_list")
    @Ignore
    public List<TripReceiptDetailsResult> receiptList;

    @SerializedName("type")
    public String type;

    @SerializedName("note")
    public String note;

    @SerializedName("display")
    public int display;

    @SerializedName("trip_img_url")
    public String trip_img_url;

    /**
     * Ignored by Realm like the receipt list, and left out of equals, hashCode and toString.
     */
    @SerializedName("trip_driving_score_dto")
    @Ignore
    public DrivingScoreEntity drivingScoreDto;

    @SerializedName("trip_driving_tips_dto")
    @Ignore
    public DrivingTipsEntity drivingTipsDto;

    @SerializedName("purpose_icon")
    public String purposeIcon;

    /**
     * A proxy instance must get its Realm object context before any realmSet$ call below, since
     * those writes go through the proxy.
     */
    public TripRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // All four coordinates start as NaN so that isNaN reports true until both endpoints are
        // set; a fresh record therefore has autoGen true and uploaded false.
        realmSet$startLat(Double.NaN);
        realmSet$startLng(Double.NaN);
        realmSet$endLat(Double.NaN);
        realmSet$endLng(Double.NaN);
        realmSet$autoGen(true);
        realmSet$uploaded(false);
    }

    /**
     * Builds the key by string concatenation with no separator, e.g. vehicleId "v9" and startedAt
     * 1700 give "v91700"; a null vehicleId yields "null1700" rather than an exception.
     */
    public String generateLocalId() {

        return realmGet$vehicleId() + realmGet$startedAt();

    }

    /**
     * Compares 28 fields, the same ones used in hashCode. localId, tripIdentifier, state,
     * countryCode, zipCode, deviceType, fuelCost, reportType, purposeIcon and the Ignore fields
     * are not compared, so two records differing only there are equal.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o)
            return true;

        // getClass rather than instanceof means an instance of a subclass, such as a
        // RealmObjectProxy, never equals a plain TripRecord even when all values match.
        if (o == null || getClass() != o.getClass())
            return false;

        TripRecord tripDO = (TripRecord) o;
        // Double.compare treats NaN as equal to NaN, so two fresh records with unset coordinates
        // still compare equal. It also treats 0.0 and -0.0 as different, which matches how
        // Objects.hash boxes these doubles in hashCode.
        return (Double.compare(tripDO.realmGet$startLat(), realmGet$startLat()) == 0)
                && (Double.compare(tripDO.realmGet$startLng(), realmGet$startLng()) == 0)
                && (realmGet$startedAt() == tripDO.realmGet$startedAt())
                && (Double.compare(tripDO.realmGet$endLat(), realmGet$endLat()) == 0)
                && (Double.compare(tripDO.realmGet$endLng(), realmGet$endLng()) == 0)
                && (realmGet$endedAt() == tripDO.realmGet$endedAt())
                && (Double.compare(tripDO.realmGet$parkingFee(), realmGet$parkingFee()) == 0)
                && (Double.compare(tripDO.realmGet$distance(), realmGet$distance()) == 0)
                && (Double.compare(tripDO.realmGet$tolls(), realmGet$tolls()) == 0)
                && (realmGet$mileageStatus() == tripDO.realmGet$mileageStatus())
                && (realmGet$valid() == tripDO.realmGet$valid())
                && (realmGet$createdAt() == tripDO.realmGet$createdAt())
                && (realmGet$updatedAt() == tripDO.realmGet$updatedAt())
                && (Float.compare(tripDO.realmGet$value(), realmGet$value()) == 0)
                && (realmGet$autoGen() == tripDO.realmGet$autoGen())
                && (realmGet$uploaded() == tripDO.realmGet$uploaded())
                && (realmGet$display() == tripDO.realmGet$display())
                && (Objects.equals(realmGet$id(), tripDO.realmGet$id()))
                && (Objects.equals(realmGet$deviceId(), tripDO.realmGet$deviceId()))
                && (Objects.equals(realmGet$vehicleId(), tripDO.realmGet$vehicleId()))
                && (Objects.equals(realmGet$userId(), tripDO.realmGet$userId()))
                && (Objects.equals(realmGet$startLocationName(), tripDO.realmGet$startLocationName()))
                && (Objects.equals(realmGet$endLocationName(), tripDO.realmGet$endLocationName()))
                && (Objects.equals(realmGet$note(), tripDO.realmGet$note()))
                && (Objects.equals(realmGet$type(), tripDO.realmGet$type()))
                && (Objects.equals(realmGet$purpose(), tripDO.realmGet$purpose()))
                && (Objects.equals(realmGet$potentials(), tripDO.realmGet$potentials()))
                && (Objects.equals(realmGet$trip_img_url(), tripDO.realmGet$trip_img_url()));
    }

    @Override
    public int hashCode() {
        // Uses the same field set as equals, so equal records hash alike. The doubles are boxed,
        // and Double.hashCode follows the same NaN and signed-zero rules as Double.compare.
        return Objects.hash(realmGet$id(), realmGet$deviceId(), realmGet$vehicleId(),
                realmGet$userId(), realmGet$startLat(), realmGet$startLng(), realmGet$startLocationName(),
                realmGet$startedAt(), realmGet$endLat(), realmGet$endLng(), realmGet$endLocationName(),
                realmGet$endedAt(), realmGet$parkingFee(), realmGet$distance(), realmGet$note(), realmGet$tolls(),
                realmGet$type(), realmGet$purpose(), realmGet$mileageStatus(), realmGet$valid(), realmGet$createdAt(),
                realmGet$updatedAt(), realmGet$value(), realmGet$potentials(),
                realmGet$autoGen(), realmGet$uploaded(), realmGet$trip_img_url(), realmGet$display());
    }

    /**
     * True if any one of the four coordinates is NaN, e.g. a trip with a start point but no end
     * point yet returns true; it returns false only when all four hold numbers.
     */
    public boolean isNaN() {
        return Double.isNaN(realmGet$startLat()) || Double.isNaN(realmGet$startLng())
                || Double.isNaN(realmGet$endLat()) || Double.isNaN(realmGet$endLng());
    }

    @NonNull
    @Override
    public String toString() {
        // The label is "TripDO", not the class name, and only some fields are printed; potentials,
        // value, valid, updatedAt, display, autoGen and the image, tips and score fields are left
        // out.
        return "TripDO{" +
                "localId='" + realmGet$localId() + '\'' +
                "id='" + realmGet$id() + '\'' +
                ", userId='" + realmGet$userId() + '\'' +
                ", uploaded='" + realmGet$uploaded() + '\'' +
                ", startLat=" + realmGet$startLat() +
                ", startLng=" + realmGet$startLng() +
                ", startedAt=" + realmGet$startedAt() +
                ", endLat=" + realmGet$endLat() +
                ", endLng=" + realmGet$endLng() +
                ", endedAt=" + realmGet$endedAt() +
                ", distance=" + realmGet$distance() +
                ", createdAt=" + realmGet$createdAt() +
                ", startLocationName=" + realmGet$startLocationName() +
                ", endLocationName=" + realmGet$endLocationName() +
                ", parkingFee=" + realmGet$parkingFee() +
                ", fuelCost=" + realmGet$fuelCost() +
                ", tolls=" + realmGet$tolls() +
                ", note=" + realmGet$note() +
                ", type=" + realmGet$type() +
                ", reportType=" + realmGet$reportType() +
                ", deviceId=" + realmGet$deviceId() +
                ", purpose=" + realmGet$purpose() +
                '}';
    }

    /**
     * The order matters: localId is set first and then read back, so tripIdentifier always ends up
     * equal to the new key. Set vehicleId and startedAt beforehand, or the key is built from null
     * or 0.
     */
    public void updateLocalId() {
        realmSet$localId(generateLocalId());
        realmSet$tripIdentifier(realmGet$localId());
    }

    /**
     * Each accessor pair below only reads or writes its backing field on a plain instance; the
     * methods above rely on these pairs rather than on the fields.
     */
    @Override
    public boolean realmGet$autoGen() {
        return autoGen;
    }

    @Override
    public void realmSet$autoGen(boolean autoGen) {
        this.autoGen = autoGen;
    }

    @Override
    public String realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public void realmSet$countryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public void realmSet$deviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String realmGet$deviceType() {
        return deviceType;
    }

    @Override
    public void realmSet$deviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public int realmGet$display() {
        return display;
    }

    @Override
    public void realmSet$display(int display) {
        this.display = display;
    }

    @Override
    public double realmGet$distance() {
        return distance;
    }

    @Override
    public void realmSet$distance(double distance) {
        this.distance = distance;
    }

    @Override
    public double realmGet$endLat() {
        return endLat;
    }

    @Override
    public void realmSet$endLat(double endLat) {
        this.endLat = endLat;
    }

    @Override
    public double realmGet$endLng() {
        return endLng;
    }

    @Override
    public void realmSet$endLng(double endLng) {
        this.endLng = endLng;
    }

    @Override
    public String realmGet$endLocationName() {
        return endLocationName;
    }

    @Override
    public void realmSet$endLocationName(String endLocationName) {
        this.endLocationName = endLocationName;
    }

    @Override
    public long realmGet$endedAt() {
        return endedAt;
    }

    @Override
    public void realmSet$endedAt(long endedAt) {
        this.endedAt = endedAt;
    }

    @Override
    public double realmGet$fuelCost() {
        return fuelCost;
    }

    @Override
    public void realmSet$fuelCost(double fuelCost) {
        this.fuelCost = fuelCost;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$localId() {
        return localId;
    }

    @Override
    public void realmSet$localId(String localId) {
        this.localId = localId;
    }

    @Override
    public int realmGet$mileageStatus() {
        return mileageStatus;
    }

    @Override
    public void realmSet$mileageStatus(int mileageStatus) {
        this.mileageStatus = mileageStatus;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public double realmGet$parkingFee() {
        return parkingFee;
    }

    @Override
    public void realmSet$parkingFee(double parkingFee) {
        this.parkingFee = parkingFee;
    }

    /**
     * Returns the field's own list reference, so changes made through it change this record's
     * potentials, and equals compares lists with Objects.equals.
     */
    @Override
    public RealmList<MileagePotential> realmGet$potentials() {
        return potentials;
    }

    @Override
    public void realmSet$potentials(RealmList<MileagePotential> potentials) {
        this.potentials = potentials;
    }

    @Override
    public String realmGet$purpose() {
        return purpose;
    }

    @Override
    public void realmSet$purpose(String purpose) {
        this.purpose = purpose;
    }

    @Override
    public int realmGet$reportType() {
        return reportType;
    }

    @Override
    public void realmSet$reportType(int reportType) {
        this.reportType = reportType;
    }

    @Override
    public double realmGet$startLat() {
        return startLat;
    }

    @Override
    public void realmSet$startLat(double startLat) {
        this.startLat = startLat;
    }

    @Override
    public double realmGet$startLng() {
        return startLng;
    }

    @Override
    public void realmSet$startLng(double startLng) {
        this.startLng = startLng;
    }

    @Override
    public String realmGet$startLocationName() {
        return startLocationName;
    }

    @Override
    public void realmSet$startLocationName(String startLocationName) {
        this.startLocationName = startLocationName;
    }

    @Override
    public long realmGet$startedAt() {
        return startedAt;
    }

    @Override
    public void realmSet$startedAt(long startedAt) {
        this.startedAt = startedAt;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public double realmGet$tolls() {
        return tolls;
    }

    @Override
    public void realmSet$tolls(double tolls) {
        this.tolls = tolls;
    }

    @Override
    public String realmGet$tripIdentifier() {
        return tripIdentifier;
    }

    @Override
    public void realmSet$tripIdentifier(String tripIdentifier) {
        this.tripIdentifier = tripIdentifier;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public long realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Set to false by the constructor; part of both equals and hashCode, so marking a record
     * uploaded changes how it compares.
     */
    @Override
    public boolean realmGet$uploaded() {
        return uploaded;
    }

    @Override
    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public boolean realmGet$valid() {
        return valid;
    }

    @Override
    public void realmSet$valid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public float realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(float value) {
        this.value = value;
    }

    @Override
    public String realmGet$vehicleId() {
        return vehicleId;
    }

    @Override
    public void realmSet$vehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String realmGet$zipCode() {
        return zipCode;
    }

    @Override
    public void realmSet$zipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Backs the field whose name keeps the JSON spelling; it is compared in equals and hashed, but
     * not printed by toString.
     */
    @Override
    public String realmGet$trip_img_url() {
        return trip_img_url;
    }

    @Override
    public void realmSet$trip_img_url(String trip_img_url) {
        this.trip_img_url = trip_img_url;
    }

    /**
     * purposeIcon is stored by Realm and mapped by Gson, but it is not used in equals, hashCode or
     * toString.
     */
    @Override
    public String realmGet$purposeIcon() {
        return purposeIcon;
    }

    @Override
    public void realmSet$purposeIcon(String purposeIcon) {
        this.purposeIcon = purposeIcon;
    }
}
