/*
 * Pairs the withdraw screen's view with its presenter. The presenter loads data and takes
 * submissions, and the view calls back with the loaded summary and records, account confirmation
 * dialogs, error dialogs and success.
 */
package us.tallerio.zus.bucks.activity.withdraw

import app.bucks.BucksWithdrawRecord
import us.tallerio.base.view.BaseActivityView
import us.tallerio.entity.bucks.BucksResult

interface BucksWithdrawContract {
    interface View : BaseActivityView {
        fun refreshComplete()
        fun onGetData(data: BucksResult, list: List<BucksWithdrawRecord>)
        fun showAccountDialog(account: String)
        fun showAlreadyAssociatedErrorDialog()
        fun onWithdrawSuccessful()
    }

    interface Presenter : us.tallerio.base.presenter.Presenter {
        var defaultEmail: String?

        fun requestData()
        fun onSubmit(account: CharSequence?)
        fun submit(account: String)
    }
}
