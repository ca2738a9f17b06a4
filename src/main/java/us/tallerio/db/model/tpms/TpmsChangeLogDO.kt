/*
 * Realm-stored, Gson-mapped record of one sensor change at a device index, from one sensor id to
 * another, with its action.
 */
package us.tallerio.db.model.tpms

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * Keyed by createTime alone, so same-timestamp entries collide.
 */
open class TpmsChangeLogDO(
    @PrimaryKey @SerializedName("createTime") var createTime: Long = 0,
    @SerializedName("deviceId") var deviceId: String? = null,
    @SerializedName("index") var index: Int = 0,
    @SerializedName("fromSensorId") var fromSensorId: String? = null,
    @SerializedName("toSensorId") var toSensorId: String? = null,
    @SerializedName("action") var action: String? = null
) : RealmObject(), Serializable
