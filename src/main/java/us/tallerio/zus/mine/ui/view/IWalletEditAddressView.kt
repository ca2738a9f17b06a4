package us.tallerio.zus.mine.ui.view

import us.tallerio.base.view.BaseFragmentView
import us.tallerio.zus.mine.data.model.WalletBO

interface IWalletEditAddressView : BaseFragmentView {

    fun editWalletAddressSuccess(walletBO: WalletBO)

    fun showWalletAddressBoundDialog()
}
