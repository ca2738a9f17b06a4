/*
 * Activity view callbacks reporting a successful wallet binding or an address that is already
 * bound.
 */
package us.tallerio.zus.mine.ui.view

import us.tallerio.base.view.BaseActivityView

interface IAddWalletView : BaseActivityView {

    fun showWalletAddressBoundDialog()

    fun bindWalletSuccess()

}
