/*
 * Request body for engine uploads: Gson writes the user id, vehicle id and VehicleRealtimeDataDO
 * records under each SerializedName key.
 */
package us.tallerio.zus.history.vehicle.realtime

import com.google.gson.annotations.SerializedName

import app.db.realtime.VehicleRealtimeDataDO

data class VehicleRealtimeDataServiceBean(
        @field:SerializedName("userId") val userId: String,
        @field:SerializedName("vehicleId") val vehicleId: String,
        @field:SerializedName("data") val data: List<VehicleRealtimeDataDO>
)
