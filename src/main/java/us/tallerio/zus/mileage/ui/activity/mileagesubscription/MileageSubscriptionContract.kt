/*
 * Pairs the mileage subscription screen with its presenter: the view calls
 * requestSubscriptionInfo, gets results through onGetSubscriptionData and refreshPaymentItems, and
 * reports the chosen plan row index via onUpgradeClick.
 */
package us.tallerio.zus.mileage.ui.activity.mileagesubscription

import us.tallerio.base.presenter.Presenter
import us.tallerio.base.view.BaseActivityView
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.subscription.ui.widgets.SubscriptionPlan

interface MileageSubscriptionContract {

    interface MileageSubscriptionContractPresenter : Presenter {

        fun requestSubscriptionInfo()

        fun onUpgradeClick(index: Int)
    }

    interface View : BaseActivityView {

        fun onGetSubscriptionData(data: SubscriptionState)

        fun refreshPaymentItems(paymentItems: List<SubscriptionPlan>)
    }
}
