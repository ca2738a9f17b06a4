/*
 * Holds an upgrade reply read by Gson: whether an update was made, plus a message.
 */
package us.tallerio.entity.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpgradationResult (
    @SerializedName("updated")
    val updated: Boolean,
    @SerializedName("msg")
    val msg: String
) : Serializable
