/*
 * Gson model pairing a vehicle id with its status string.
 */
package mine.model;

import com.google.gson.annotations.SerializedName;

public class VehicleStatus {
    @SerializedName("vehicle_id")
    public String vehicleId;

    @SerializedName("status")
    public String status;
}
