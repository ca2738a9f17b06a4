/*
 * Pairs a view that toggles submission and shows a resolved address with a presenter that owns the
 * selected location and is started through init with a map controller.
 */
package us.tallerio.zus.mileage.ui.activity.selectlocation

import app.map2.MapController
import trip.LocationWithAddress
import us.tallerio.base.presenter.Presenter
import us.tallerio.base.view.BaseActivityView

interface SelectLocationContract {
    interface View : BaseActivityView {
        fun setSubmitEnable(enable: Boolean)
        fun onAddressResult(address: String?)
    }

    interface SelectLocationPresenter : Presenter {
        var location: LocationWithAddress
        fun init(mapInterface: MapController, location: LocationWithAddress?)
    }
}
