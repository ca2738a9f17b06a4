/*
 * Declares how the settings presenter and its view work together: the presenter fetches config
 * URLs, the auto-submit switch state and two card lists, and reports each result or failure back
 * through the matching view callback.
 */
package us.tallerio.zus.safety.ui.activity.setting

import io.reactivex.Single
import us.tallerio.base.presenter.Presenter as BasePresenterContract
import us.tallerio.base.view.BaseActivityView
import us.tallerio.entity.sos.AutoInsuranceBean
import us.tallerio.entity.sos.MemberShipCardResponse

interface SafetyCenterSettingContract {
    interface View : BaseActivityView {
        fun showInsuranceRecentQuotes(url: String?)

        fun showFindInsuranceSavings(url: String?)
        fun showKeepMyRateAlwaysTheCheapestSwitch(autoSubmitStatus: Boolean)
        fun loadRSAFailed()
        fun onLoadRSACardDataSucceed(rsaCardList: List<MemberShipCardResponse>)
        fun loadAutoFailed()
        fun onLoadAutoInsuranceDataSucceed(autoCardList: List<AutoInsuranceBean>)
    }

    interface Presenter : BasePresenterContract {
        fun getInsuranceRecentQuotesUrl()
        fun getInsuranceSavingsUrl()
        fun checkFindInsuranceSavings()
        fun getKeepMyRateAlwaysTheCheapestSwitch()
        val vehicleId: String?
        fun loadAutoInsuranceCardData()
        fun loadRSACardData()
        /**
         * Unlike the other presenter calls, this returns the request as a Single, so the caller
         * subscribes to it and handles the outcome itself.
         */
        fun putKeepMyRateAlwaysTheCheapestSwitch(isChecked: Boolean): Single<Boolean>
    }
}
