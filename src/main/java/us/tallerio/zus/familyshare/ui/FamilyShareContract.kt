/*
 * Declares the presenter and view interfaces for sharing a vehicle with others by email. The
 * presenter exposes requests to load, share, unshare one and unshare all, and the view pairs each
 * request with an error callback and a completion callback, plus onNoNetwork.
 */
package us.tallerio.zus.familyshare.ui

import familyshare.FamilyShareWithDO
import us.tallerio.base.view.BaseActivityView
import us.tallerio.zus.app.domain.interfactor.Vehicle

class FamilyShareContract {

    interface Presenter: us.tallerio.base.presenter.Presenter {
        fun setVehicle(vehicle: Vehicle)

        fun loadShareList()

        fun shareTo(email: String)

        fun unShareAll()

        fun unShareOne(id: String, email: String)
    }

    interface View: BaseActivityView {
        fun onLoadShareListError(errorMsg: String)

        fun onLoadShareListComplete(withDOs: List<FamilyShareWithDO>)

        /**
         * Unlike the other error callbacks, this one also carries a numeric error code.
         */
        fun onShareError(email: String, errorMsg: String, errorCode: Int)

        fun onShareComplete(retDO:  FamilyShareWithDO)

        fun onUnShareAllError(errorMsg: String)

        fun onUnShareAllComplete()

        fun onUnShareError(email: String, errorMsg: String)

        fun onUnShareComplete(id:String, email:String)

        fun onNoNetwork()
    }
}
