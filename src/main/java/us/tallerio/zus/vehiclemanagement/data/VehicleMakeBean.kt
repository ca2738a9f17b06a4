/*
 * Response shape shared by every vehicle lookup; the presenter reads only the list that matches
 * its request and treats null or empty as no data.
 */
package us.tallerio.zus.vehiclemanagement.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VehicleMakeBean(
        @SerializedName(value = "make")
        val make: List<String>?,
        @SerializedName(value = "model")
        val model: List<String>?,
        @SerializedName(value = "trimVinList")
        val trimVinList: List<TrimVin>?,
        @SerializedName(value = "years")
        val years: List<Int>?
) : Serializable
