/*
 * Declares fetching withdrawal info for a currency and submitting a withdrawal.
 */
package us.tallerio.zus.mine.ui.presenter

interface WithdrawalContract {
    fun getWithdrawalInfo(currencyType: String)
    fun withdrawal(walletId: String, map: HashMap<String, String>)
}
