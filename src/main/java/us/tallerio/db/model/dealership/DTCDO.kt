/*
 * Holds one code record. Gson fills it from JSON using the serialized names, Realm stores it keyed
 * by id, and Android can pass it as a Parcelable or Serializable.
 */
package us.tallerio.db.model.dealership

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import us.tallerio.db.entity.dealership.DtcCodeInfo
import us.tallerio.db.entity.safety.IssueInformation

/**
 * Realm needs an open class whose properties all have defaults. occurredAt is indexed, and
 * informations is marked Ignore, so Realm skips it while Gson still maps it.
 */
@Parcelize
open class DTCDO(

    @SerializedName("id")
    @PrimaryKey
    var id: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("occurredAt")
    @Index
    var occurredAt: Long = 0,

    @SerializedName("isAppointed")
    var isAppointed: Boolean = false,

    @SerializedName("deviceId")
    var deviceId: String? = null,

    @SerializedName("miles")
    var miles: Int = 0,

    @SerializedName("scheduleTime")
    var scheduleTime: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("vehicleId")
    var vehicleId: String? = null,

    @SerializedName("isHelpful")
    var is_helpful: Int = 0,

    @Ignore
    @SerializedName("informations")
    var informations: List<IssueInformation>? = null,

    @SerializedName("dtcCodeInfo")
    var dtcCodeInfo: DtcCodeInfo? = null

) : RealmObject(), Parcelable, Serializable {
    companion object {

        /**
         * One shared instance holding every default, such as a null id and occurredAt 0.
         */
        val NULL = DTCDO()
    }
}
