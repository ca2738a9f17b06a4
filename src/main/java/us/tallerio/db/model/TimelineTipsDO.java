package us.tallerio.db.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class TimelineTipsDO extends RealmObject {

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
     * Here createTime stays 0, and only the three-argument constructor sets it.
     */
    public TimelineTipsDO() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * createTime comes from the caller, not the clock.
     */
    public TimelineTipsDO(String vehicleId, String type, long createTime) {
        this.id = UUID.randomUUID().toString();
        this.vehicleId = vehicleId;
        this.type = type;
        this.createTime = createTime;
    }
}
