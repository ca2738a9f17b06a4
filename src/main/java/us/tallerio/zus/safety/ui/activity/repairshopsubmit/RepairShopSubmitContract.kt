/*
 * Pairs the repair-shop submit screen with its presenter, which holds the picked location and
 * submits the name and phone.
 */
package us.tallerio.zus.safety.ui.activity.repairshopsubmit

import trip.LocationWithAddress
import us.tallerio.base.view.BaseActivityView

interface RepairShopSubmitContract {
    interface Presenter : us.tallerio.base.presenter.Presenter {
        var location: LocationWithAddress?

        fun submit(name: String?, phone: String?)
    }

    interface View : BaseActivityView
}
