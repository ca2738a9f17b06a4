/*
 * Pairs a view and presenter for a paged shop list: the presenter is asked for a refresh or the
 * next page, and the view gets each page with a location, then a completion signal.
 */
package us.tallerio.zus.safety.ui.activity.repairshopfavorite

import us.tallerio.base.view.BaseActivityView
import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.zus.api.common.PagesResponseData

interface RepairShopFavoriteContract {

    interface View : BaseActivityView {
        fun onGetResult(data: PagesResponseData<TLRepairShopDo>, myLatLng: LatLng, isRefresh: Boolean)

        fun refreshComplete()

        fun loadMoreComplete()
    }

    interface Presenter : us.tallerio.base.presenter.Presenter {
        fun requestData(isRefresh: Boolean)
    }
}
