/*
 * Gson-mapped holder for an invite code and its share link; both stay null when absent.
 */
package us.tallerio.entity.referral

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReferralShare : Serializable {
    @SerializedName("inviteCode")
    var inviteCode: String? = null

    @SerializedName("shareLink")
    var shareLink: String? = null
}
