/*
 * Gson model for withdrawal limits: the claim wallet, the wallets bound to the account, and the
 * daily limit next to how much of it is already used.
 */
package us.tallerio.zus.mine.ui.withdrawal.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mine.model.ClaimBalance;
import us.tallerio.zus.mine.data.model.WalletDO;

public class WithdrawalLimitInfo {

    @SerializedName("wallet")
    public ClaimBalance wallet;

    @SerializedName("bound_wallets")
    public List<WalletDO> boundWallets;

    @SerializedName("limit_per_day")
    public int limitPerDay;

    @SerializedName("used_limit_per_day")
    public int usedLimitPerDay;
}
