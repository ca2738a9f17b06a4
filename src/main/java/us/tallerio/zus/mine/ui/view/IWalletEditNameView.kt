package us.tallerio.zus.mine.ui.view

import us.tallerio.base.view.BaseFragmentView
import us.tallerio.zus.mine.data.model.WalletBO

interface IWalletEditNameView : BaseFragmentView {

    fun editWalletNameSuccess(walletBO: WalletBO)
}
