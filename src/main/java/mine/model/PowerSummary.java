/*
 * Top-level Gson power model: overall power and potential power, a VehiclePower list, and shared
 * storage details.
 */
package mine.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PowerSummary {
    @SerializedName("power")
    public float power;

    @SerializedName("potential_power")
    public float potentialPower;

    @SerializedName("vehicles")
    public List<VehiclePower> vehicles;

    @SerializedName("storage")
    public SharedStorage storage;
}
