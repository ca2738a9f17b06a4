/*
 * Screen contract, extending BaseActivityView, that receives a WalletList to display.
 */
package us.tallerio.zus.mine.ui.view

import us.tallerio.base.view.BaseActivityView
import us.tallerio.zus.mine.entity.WalletList

interface IWalletManagementView : BaseActivityView {

  fun showWallets(entity: WalletList)
}
