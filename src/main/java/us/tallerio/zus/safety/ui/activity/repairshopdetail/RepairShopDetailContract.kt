/*
 * Defines the repair shop detail screen's two sides: the view receives loaded detail and review
 * success, while the presenter loads, holds, favorites, reviews and records calls.
 */
package us.tallerio.zus.safety.ui.activity.repairshopdetail

import us.tallerio.base.presenter.Presenter
import us.tallerio.base.view.BaseActivityView
import repairshop.model.RepairShopDetail

interface RepairShopDetailContract {
    interface View : BaseActivityView {
        /**
         * distanceWithUnit arrives already formatted as a number or "--", then a space and the
         * unit.
         */
        fun onGetDetail(result: RepairShopDetail, distanceWithUnit: String)
        fun onReviewSucceed(rating: Float, content: String)
    }

    interface PresenterContract : Presenter {
        fun favorite(isFavorite: Boolean)
        fun getDetail(): RepairShopDetail?
        fun requestDetail(id: String)
        fun review(rating: Float, content: String)
        fun saveCall(detail: RepairShopDetail)
        fun setDetail(detail: RepairShopDetail?)
    }
}
