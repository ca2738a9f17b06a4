/*
 * Screen callbacks for paged MiningIncomeEntity results with a hasMore flag, plus separate network
 * and load-more failures.
 */
package us.tallerio.zus.mine.ui.view

import us.tallerio.base.view.BaseActivityView
import us.tallerio.zus.mine.entity.MiningIncomeEntity

interface IWithdrawalStatementView : BaseActivityView {

  fun showMoreIncome(list: List<MiningIncomeEntity>, hasMore: Boolean)

  fun showNetworkError()

  fun loadMoreError()
}
