/*
 * Holds a nullable key/value string pair that Gson maps by those names and that can travel as a
 * Parcelable or Serializable.
 */
package us.tallerio.db.entity.safety

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IssueInformation constructor(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Parcelable, Serializable
