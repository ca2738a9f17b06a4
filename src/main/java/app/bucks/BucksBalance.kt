/*
 * Maps a balance payload through Gson keys: the available amount, an optional list of nested
 * claims and a withdraw flag. Each claim also carries expiry state outside the named keys.
 */
package app.bucks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BucksBalance {
    @SerializedName(value = "availableBalance")
    var availableBalance: Double = 0.0
    @SerializedName(value = "bucksClaimList")
    var bucksClaimList: List<BucksClaim>? = null
    @SerializedName(value = "withdrawSuccess")
    var withdrawSuccess: Boolean = false

    class BucksClaim {
        @SerializedName(value = "id")
        var id: String? = null
        @SerializedName(value = "claimBucks")
        var claimBucks: Double = 0.0
        @SerializedName(value = "claimTimeLeft")
        var claimTimeLeft: Long = 0L
        @SerializedName(value = "claimType")
        var claimType: Int? = null
        @SerializedName(value = "title")
        var title: String? = null
        @SerializedName(value = "claimStatus")
        var claimStatus: Boolean = true
        @Expose(serialize = false, deserialize = false)
        @Volatile
        var expiryTimestamp: Long = 0L
    }
}
