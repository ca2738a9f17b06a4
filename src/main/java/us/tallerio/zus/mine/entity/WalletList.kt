/*
 * Turns an optional list of wallet records into a list state: Empty when the list is null or has
 * no items, otherwise HasWallet with each record wrapped as a WalletBO.
 */
package us.tallerio.zus.mine.entity

import us.tallerio.zus.mine.data.WalletListState
import us.tallerio.zus.mine.data.model.WalletBO
import us.tallerio.zus.mine.data.model.WalletDO

class WalletList(private val wallets: List<WalletDO>?) {
    val dataList: WalletListState
        get() {
            wallets?.let {
                return if (it.isNotEmpty()) WalletListState.HasWallet(it.map { WalletBO(it) }) else WalletListState.Empty
            }
            return WalletListState.Empty
        }
}
