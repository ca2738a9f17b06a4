/*
 * Gson-mapped record of an access code, with its status, expiry time and service details. Numeric
 * fields keep their 0 default when the JSON omits them.
 */
package model.code

import com.google.gson.annotations.SerializedName

class AccessCode {
        @SerializedName("code")
        var code: String? = null
        @SerializedName("codeStatus")
        var codeStatus: Int = 0
        @SerializedName("expiringTime")
        var expiringTime: Long = 0
        @SerializedName("serviceTime")
        var serviceTime: Int = 0
        @SerializedName("serviceType")
        var serviceType: String? = null

    // status 1 marks a code that has already been redeemed
    val isUsed: Boolean get() = codeStatus == 1

}
