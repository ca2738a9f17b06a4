/*
 * Realm row holding one float power value per type, mapped from the JSON keys type and value.
 */
package us.tallerio.db.model.mine;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MiningPowerDO extends RealmObject {
    @PrimaryKey
    @SerializedName("type")
    public String type;
    @SerializedName("value")
    public float value;
}
