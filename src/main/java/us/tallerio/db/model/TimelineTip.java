/*
 * Realm-stored, Gson-mapped tip tied to a vehicle id and a type string. Both constructors assign a
 * random UUID id.
 */
package us.tallerio.db.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class TimelineTip extends RealmObject {

    @SerializedName("id")
    @PrimaryKey
    public String id;

    @SerializedName("vehicleId")
    public String vehicleId;

    @SerializedName("type")
    public String type;

    @SerializedName("createTime")
    @Index
    public long createTime;

    /**
     * Leaves createTime at 0 and vehicleId and type null, unlike Maintenance and RateUs, which
     * stamp the clock.
     */
    public TimelineTip() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Takes createTime from the caller rather than from the clock.
     */
    public TimelineTip(String vehicleId, String type, long createTime) {
        this.id = UUID.randomUUID().toString();
        this.vehicleId = vehicleId;
        this.type = type;
        this.createTime = createTime;
    }
}
