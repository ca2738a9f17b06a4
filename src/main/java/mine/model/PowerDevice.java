/*
 * Gson model for one device's power and potential power, with its per-field breakdown as
 * PowerField entries.
 */
package mine.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PowerDevice {
    @SerializedName("type")
    public String type;

    @SerializedName("power")
    public float power;

    @SerializedName("potential_power")
    public float potentialPower;

    @SerializedName("fields")
    public List<PowerField> fields;
}
