package us.tallerio.zus.mileage.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Record configs for Purpose cycles
 */
public class PurposeCycleConfig {
    /**
     * Monthly cycle config
     */
    @SerializedName(PurposeCycleType.MONTHLY)
    public boolean monthly = true;

    /**
     * Weekly cycle config
     */
    @SerializedName("WEEKLY")
    public boolean weekly = true;
}
