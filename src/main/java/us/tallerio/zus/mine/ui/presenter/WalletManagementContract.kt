/*
 * Declares loading the list of the user's wallets.
 */
package us.tallerio.zus.mine.ui.presenter

interface WalletManagementContract {
    fun getWallets()
}
