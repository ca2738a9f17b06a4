/*
 * Holds, for one vehicle id and VIN, a mileage value, a condition value, a vehicle value, a zip
 * code and a time, stored by Realm and read from JSON by Gson under the @SerializedName keys. The
 * three values are kept as strings as received, not parsed into numbers. Each realmGet$ and
 * realmSet$ method implements the proxy interface by reading or writing the matching public field
 * directly.
 */
package us.tallerio.zus.vehiclemanagement.data;

import com.google.gson.annotations.SerializedName;

import io.realm.CarvanaInfoDORealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class CarvanaInfoDO extends RealmObject implements CarvanaInfoDORealmProxyInterface, Serializable {
    /**
     * The long id is the primary key; a new instance has id 0 until it is set, so two unset
     * records would claim the same key.
     */
    @PrimaryKey
    @SerializedName("id")
    public long id;
    @SerializedName("vehicleId")
    public String vehicleId;
    @SerializedName("vin")
    public String vin;
    @SerializedName("valueMileage")
    public String valueMileage;
    @SerializedName("valueCondition")
    public String valueCondition;
    @SerializedName("vehicleValue")
    public String vehicleValue;
    @SerializedName("zip")
    public String zip;
    /**
     * Stored as a plain long; this class applies no unit or conversion to it.
     */
    @SerializedName("time")
    public long time;

    /**
     * Only a Realm proxy instance gets its object context injected; a plain new instance skips the
     * step.
     */
    public CarvanaInfoDO() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$valueCondition() {
        return valueCondition;
    }

    @Override
    public String realmGet$valueMileage() {
        return valueMileage;
    }

    @Override
    public String realmGet$vehicleId() {
        return vehicleId;
    }

    @Override
    public String realmGet$vehicleValue() {
        return vehicleValue;
    }

    @Override
    public String realmGet$vin() {
        return vin;
    }

    @Override
    public String realmGet$zip() {
        return zip;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }

    @Override
    public void realmSet$valueCondition(String valueCondition) {
        this.valueCondition = valueCondition;
    }

    @Override
    public void realmSet$valueMileage(String valueMileage) {
        this.valueMileage = valueMileage;
    }

    @Override
    public void realmSet$vehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public void realmSet$vehicleValue(String vehicleValue) {
        this.vehicleValue = vehicleValue;
    }

    @Override
    public void realmSet$vin(String vin) {
        this.vin = vin;
    }

    @Override
    public void realmSet$zip(String zip) {
        this.zip = zip;
    }
}
