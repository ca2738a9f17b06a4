/*
 * Gson-mapped, serializable reply carrying a boolean result and nullable source and target vehicle
 * ids.
 */
package us.tallerio.db.model.mileage

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TripReplacementVehicleResult(
        @SerializedName("result") var result: Boolean,
        @SerializedName("sourceVehicleId") var sourceVehicleId: String?,
        @SerializedName("targetVehicleId") var targetVehicleId: String?
) : Serializable
