/*
 * Gson model for shared storage: power per unit and shared space size.
 */
package mine.model;

import com.google.gson.annotations.SerializedName;

public class SharedStorage {
    @SerializedName("unit_power")
    public float unitPower;

    @SerializedName("shared_space_size")
    public long sharedSpaceSize;
}
