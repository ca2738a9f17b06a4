/*
 * Wallet list state, either the Empty singleton or HasWallet carrying its list.
 */
package us.tallerio.zus.mine.data

import us.tallerio.zus.mine.data.model.WalletBO

sealed class WalletListState {
    object Empty: WalletListState()
    data class HasWallet(val dataList: List<WalletBO>) : WalletListState()
}
