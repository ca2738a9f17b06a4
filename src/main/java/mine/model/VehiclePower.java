/*
 * Gson model for one vehicle's power: its id, power and potential power, an enabled flag, and its
 * PowerDevice list.
 */
package mine.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehiclePower {
    @SerializedName("vehicle_id")
    public String vehicleId;

    @SerializedName("power")
    public float power;

    @SerializedName("potential_power")
    public float potentialPower;

    @SerializedName("enabled")
    public boolean enabled;

    @SerializedName("devices")
    public List<PowerDevice> devices;
}
