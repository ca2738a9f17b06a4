/*
 * Gson model for one withdrawal entry; the JSON key "id" lands in orderId, and the timestamps and
 * ttl are kept as the raw long values sent.
 */
package us.tallerio.zus.mine.ui.withdrawal.data.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawalRecord {

    @SerializedName("id")
    public String orderId;

    @SerializedName("status")
    public String status;

    @SerializedName("amount")
    public double amount;

    @SerializedName("to_address")
    public String toAddress;

    @SerializedName("created_at")
    public long createdAt;

    @SerializedName("updated_at")
    public long updatedAt;

    @SerializedName("ttl")
    public long ttl;
}
