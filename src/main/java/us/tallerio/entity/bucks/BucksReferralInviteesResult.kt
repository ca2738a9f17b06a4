/*
 * Describes one referral invitee as mapped by Gson: avatar, name, creation time and use status;
 * missing keys leave empty text or zero.
 */
package us.tallerio.entity.bucks

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BucksReferralInviteesResult(
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("createTime")
    var createTime: Long = 0,
    @SerializedName("fullName")
    var fullName: String = "",
    @SerializedName("useStatus")
    var useStatus: Int = 0
) : Serializable
