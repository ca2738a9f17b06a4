/*
 * A name and value mapped by Gson, whose toString returns only the name, so text built from it
 * shows just that.
 */
package us.tallerio.zus.vehiclemanagement.data

import com.google.gson.annotations.SerializedName

data class NameValuePair(
        @SerializedName(value = "name")
        val name: String,
        @SerializedName(value = "value")
        val value: String) {
    override fun toString(): String {
        return name
    }
}
