/*
 * Declares the repair-shop search contract: the presenter searches by an optional keyword, and the
 * view receives diffable results with the user's position.
 */
package us.tallerio.zus.safety.ui.activity.repairshopsearch

import diff.Diffable
import us.tallerio.base.view.BaseActivityView
import us.tallerio.sdk.map.core.model.LatLng

interface RepairShopSearchContract {
    interface View : BaseActivityView {
        fun onGetResult(result: List<Diffable>, myLatLng: LatLng)
    }
    interface Presenter : us.tallerio.base.presenter.Presenter {
        fun search(keyword: String = "")
    }
}
