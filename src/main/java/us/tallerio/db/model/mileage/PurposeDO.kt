/*
 * Realm-persisted, Gson-mapped record of a mileage purpose, keyed by id and owned by a userId.
 * showName picks the label to display and falls back to type when purpose is empty.
 */
package us.tallerio.db.model.mileage

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class PurposeDO(
        @SerializedName("purpose") var purpose: String = "",

        @SerializedName("type") var type: String? = null

) : RealmObject(), Serializable {

    @SerializedName("icon")
    var icon: String? = null

    @PrimaryKey
    @SerializedName("id")
    var id: String? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("createTime")
    var createTime: Long = 0

    @SerializedName("updateTime")
    var updateTime: Long = 0

    fun showName(): String {
        // An empty purpose with a null type yields an empty string, and a non-empty purpose such
        // as "Work" wins over any type.
        return if (purpose.isEmpty()) type ?: "" else purpose
    }

    override fun toString(): String {
        return "PurposeDO(purpose='$purpose', type=$type, icon=$icon, id=$id, userId=$userId, createTime=$createTime)"
    }
}
