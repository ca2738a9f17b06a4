/*
 * Gson model pairing a field type with its power.
 */
package mine.model;

import com.google.gson.annotations.SerializedName;

public class PowerField {
    @SerializedName("type")
    public String type;

    @SerializedName("power")
    public float power;
}
