/*
 * Stores a task record for earning bucks in Realm, filled from JSON through the Gson
 * SerializedName keys and passable between Android components as a Parcelable or Serializable. The
 * userId field has no JSON key, is indexed for local queries, and is marked Expose with both
 * directions off.
 */
package us.tallerio.db.model.timeline

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * Realm needs the class to be open, and default values on every parameter give it a no-argument
 * constructor.
 */
@Parcelize
open class TLBucksTaskDO(
    @PrimaryKey
    @SerializedName("id")
    var id: String? = null,
    @Index
    @SerializedName("createTime")
    var createTime: Long = 0,
    @SerializedName("earnedReminderBucks")
    var earnedReminderBucks: Double = 0.toDouble(),
    @SerializedName("earnedReminderDescription")
    var earnedReminderDescription: String? = null,
    @SerializedName("earnedReminderTitle")
    var earnedReminderTitle: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("updateTime")
    var updateTime: Long = 0,
    @SerializedName("redirectUrl")
    var redirectUrl: String? = null,
    @SerializedName("earnedReminderType")
    var earnedReminderType: Int = 0,
    @Expose(deserialize = false, serialize = false)
    @Index
    var userId: String? = null
) : RealmObject(), Parcelable, Serializable {

    val isParsed: Boolean
        get() {
            when (earnedReminderType) {
                // Only these type codes count as parsed, so 9, 10 and any other value, such as 13
                // or -1, fall through to false.
                0, 1, 2, 3, 4, 5, 6, 7, 8, 11, 12 -> return true
            }

            return false

        }

    override fun describeContents(): Int {
        return 0
    }
}
