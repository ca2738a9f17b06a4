/*
 * A trim name and its VIN number, mapped by Gson and serializable; toString yields the trim, or an
 * empty string when it is null.
 */
package us.tallerio.zus.vehiclemanagement.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrimVin(
        @SerializedName(value = "trim")
        val trim: String?,
        @SerializedName(value = "vinNum")
        val vinNum: String?
) : Serializable {
    override fun toString(): String {
        return trim ?: ""
    }
}
