/*
 * Gson-mapped response holding a single expirePoint amount, which is zero when the field is
 * absent.
 */
package app.bucks

import com.google.gson.annotations.SerializedName

data class BucksExpireResult(
        @SerializedName("expirePoint")
        val expirePoint: Double = 0.0
)
