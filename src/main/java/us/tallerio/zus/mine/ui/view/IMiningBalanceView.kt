/*
 * Activity view callbacks that receive a loaded mining balance list or notice of a network
 * failure.
 */
package us.tallerio.zus.mine.ui.view

import us.tallerio.base.view.BaseActivityView
import us.tallerio.zus.mine.entity.MiningBalanceList

interface IMiningBalanceView : BaseActivityView {

    fun showBalance(miningBalanceEntity: MiningBalanceList)

    fun showNetworkError()

}
