/*
 * Pairs the invite screen's view callbacks with its presenter calls: the view calls checkPremium,
 * and results come back through onGetIsPremium and onGetList.
 */
package us.tallerio.zus.app.ui.activity.invite

import model.code.AccessCode

import us.tallerio.base.presenter.Presenter
import us.tallerio.base.view.BaseActivityView

interface PremiumInviteContract {

    interface View : BaseActivityView {

        fun onGetIsPremium(isPremium: Boolean)

        fun onGetList(result: List<AccessCode>)

    }

    interface PremiumInviteContractPresenter : Presenter {

        fun checkPremium()

        fun requestData()
    }
}
