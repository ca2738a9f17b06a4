/*
 * Gson model for a claim response: each snake_case JSON key maps onto a public field, and a key
 * missing from the JSON leaves its field at the Java default of null, 0 or false.
 */
package mine.model;

import com.google.gson.annotations.SerializedName;

/**
 * 领取收益
 */
public class ClaimBalance {
    @SerializedName("token_generate_time")
    public String tokenGenerateTime;    // 收益生成日期

    @SerializedName("claim_token")
    public double claimToken;           // 可领取收益

    @SerializedName("balance")
    public double balance;              // zus balance

    @SerializedName("today_claimed")
    public boolean todayClaimed;        // 今日收益是否已领取

    @SerializedName("claim_countdown")
    public long claimCountdown;         // 距离收益可领取剩余时间
}
