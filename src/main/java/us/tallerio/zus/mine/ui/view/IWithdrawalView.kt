/*
 * Declares the screen callbacks for withdrawal: delivering loaded withdrawal info, reporting a
 * finished withdrawal with its details, and signalling that the user is not verified.
 */
package us.tallerio.zus.mine.ui.view

import us.tallerio.base.view.BaseActivityView
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalDetailModel
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalInfoModel

interface IWithdrawalView : BaseActivityView {

    fun getWithdrawalInfoSuccess(withdrawalInfoBO: WithdrawalInfoModel)

    fun withdrawalSuccess(withdrawalDetailBO: WithdrawalDetailModel)

    fun userNotVerified()

}
