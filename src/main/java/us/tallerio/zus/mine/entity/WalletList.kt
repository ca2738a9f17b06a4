package us.tallerio.zus.mine.entity

import us.tallerio.zus.mine.data.WalletState
import us.tallerio.zus.mine.data.model.WalletBO
import us.tallerio.zus.mine.data.model.WalletDO

class WalletList(private val wallets: List<WalletDO>?) {
    val dataList: WalletState
        get() {
            wallets?.let {
                return if (it.isNotEmpty()) WalletState.HasWallet(it.map { WalletBO(it) }) else WalletState.Empty
            }
            // A null list is treated the same as an empty one.
            return WalletState.Empty
        }
}
