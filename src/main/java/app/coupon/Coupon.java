/*
 * Plain Gson model for one coupon that maps snake_case JSON keys such as coupon_code and
 * started_at onto camelCase fields, with no persistence or logic.
 */
package app.coupon;

import com.google.gson.annotations.SerializedName;

public class Coupon {

    @SerializedName("id")
    public String id;
    @SerializedName("coupon_id")
    public String couponId;
    @SerializedName("coupon_code")
    public String couponCode;
    @SerializedName("title")
    public String title;
    @SerializedName("info")
    public String info;
    @SerializedName("type")
    public String type;
    @SerializedName("feature_type")
    public String featureType;
    @SerializedName("status")
    public int status;
    /**
     * Start and end are whole-number longs; this class does not fix their unit.
     */
    @SerializedName("started_at")
    public long startedAt;
    @SerializedName("ended_at")
    public long endedAt;
    @SerializedName("stage")
    public String stage;
}
