/*
 * Wraps a WithdrawalLimitInfo to expose the daily withdrawal limit, how much of it is used, the
 * wallet amount info and the bound wallets as WalletBO objects.
 */
package us.tallerio.zus.mine.ui.withdrawal.data.model

import us.tallerio.zus.mine.data.model.WalletBO

/**
 * Withdrawal limits and bound wallets.
 */
class WithdrawalInfoModel(private val withdrawalInfoDO: WithdrawalLimitInfo) {
    /**
     * Built once, on first access, and reused by later calls.
     */
    private val walletBOs by lazy {
        withdrawalInfoDO.boundWallets.map { walletInfo ->
            WalletBO(walletInfo)
        }
    }

    fun getLimitPerDay() = withdrawalInfoDO.limitPerDay

    fun getUsedLimitPerDay() = withdrawalInfoDO.usedLimitPerDay

    fun getWalletAmountInfo() = withdrawalInfoDO.wallet

    fun getWalletBOList(): List<WalletBO> {
        return walletBOs
    }

    fun hasWithdrawn(): Boolean {
        // True once usage reaches the limit. For example, a limit of 3 with 3 used already counts.
        return withdrawalInfoDO.usedLimitPerDay >= withdrawalInfoDO.limitPerDay
    }

    fun isUnboundedWallet(): Boolean {
        return withdrawalInfoDO.boundWallets.isNullOrEmpty()
    }
}
