package us.tallerio.db.model.mine;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * save the device type and valid type of mining activity
 */

public class MiningDataDO extends RealmObject {
    @SerializedName("type")
    public String type;
    @SerializedName("enabled")
    public boolean enabled;
    @PrimaryKey
    public String deviceType;

    /**
     * The primary key starts as an empty string rather than null, so all records with unset
     * deviceType share one key.
     */
    public MiningDataDO() {
        super();
        deviceType = "";
    }
}
