/*
 * Declares the view callback and presenter request used to load and show one year's trip summary.
 */
package us.tallerio.zus.mileage.ui.fragment.yearlyshare

import app.db.mileage.TripSummary
import us.tallerio.base.view.BaseFragmentView

class MileageYearlyShareContract {
    interface View : BaseFragmentView {
        fun onGetTripSummary(result: TripSummary)
    }

    interface Presenter : us.tallerio.base.presenter.Presenter {
        fun getTripSummary(year: Int)
    }
}
