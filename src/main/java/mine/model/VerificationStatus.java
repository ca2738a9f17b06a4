/*
 * Gson model holding the user's verification status and the per-vehicle statuses, plus four named
 * status string constants.
 */
package mine.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 认证状态
 */
public class VerificationStatus {
    public static final String UNVERIFIED = "unverified";
    public static final String SUCCESS = "success";
    public static final String VERIFYING = "verifying";
    public static final String FAILED = "failed";

    @SerializedName("user_status")
    public String userStatus;

    @SerializedName("vehicles_status")
    public List<VehicleStatus> vehiclesStatus;
}
