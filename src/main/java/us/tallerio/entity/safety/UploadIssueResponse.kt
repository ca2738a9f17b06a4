/*
 * Gson-mapped response for an uploaded issue: its code, device and vehicle ids, place, time and
 * list of IssueInformation entries.
 */
package us.tallerio.entity.safety

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import us.tallerio.db.entity.safety.IssueInformation

class UploadIssueResponse : Serializable {
    @SerializedName("city")
    var city: String? = null
    @SerializedName("code")
    var code: String? = null
    @SerializedName("country")
    var country: String? = null
    @SerializedName("deviceId")
    var deviceId: String? = null
    @SerializedName("informations")
    var informations: List<IssueInformation>? = null
    /**
     * Coordinates are boxed Doubles, so a missing key stays null rather than reading as 0.0, which
     * is a real position.
     */
    @SerializedName("lat")
    var lat: Double? = null
    @SerializedName("lng")
    var lng: Double? = null
    @SerializedName("occurredAt")
    var occurredAt: Long? = null
    @SerializedName("state")
    var state: String? = null
    @SerializedName("vehicleId")
    var vehicleId: String? = null
    @SerializedName("zipCode")
    var zipCode: String? = null
}
