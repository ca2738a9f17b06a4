/*
 * Gson-mapped GPS payload for a trip; the ids default to empty strings, while gpsList defaults to
 * null rather than an empty list.
 */
package trip

import app.db.mileage.GpsRecord
import com.google.gson.annotations.SerializedName

data class GpsOfTripResult(
    @SerializedName("userId") val userId: String = "",
    @SerializedName("vehicleId") val vehicleId: String = "",
    @SerializedName("deviceId") val deviceId: String = "",
    @SerializedName("gpsList") val gpsList: List<GpsRecord>? = null
)
