package us.tallerio.db.model.mine;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * used to store each device's config for mining activity
 */

public class MiningDeviceDO extends RealmObject {
    @SerializedName("fields")
    public RealmList<MiningDataDO> fields;
    /**
     * Primary key taken from the JSON "type", so there is one stored config per type.
     */
    @PrimaryKey
    @SerializedName("type")
    public String type;

}
