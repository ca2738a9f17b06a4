/*
 * Declares the presenter and view pair for the safety center screen. View calls such as
 * requestData, requestLocation, getScanResult and getLatestQuotes start work in the presenter. The
 * presenter answers through the matching View callbacks. Some results come back as Single values
 * the caller must subscribe to. The presenter also holds mutable screen state that the view can
 * read or overwrite, such as cards, location, address and the insurance guide flag.
 */
package us.tallerio.zus.app.sos.fragment.sos

import android.location.Location
import io.reactivex.Single
import us.tallerio.base.view.BaseFragmentView
import us.tallerio.db.model.service_reminder.ServiceReminderBO
import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.entity.sos.AutoInsuranceBean
import us.tallerio.entity.sos.BindableLatestQuotesBean
import us.tallerio.entity.sos.MemberShipCardResponse
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.safety.data.model.SafetyScanResult

/**
 * Safety Center main presenter and view contract.
 */
interface SafetyCenterMainContract {

    interface Presenter : us.tallerio.base.presenter.Presenter {

        fun requestData()

        fun requestLocation()

        fun getScanResult()

        fun getServiceRemindersList()

        val insuranceTallerioUrl: Single<String>

        fun dismissServiceRemindersTips()

        fun getLatestQuotes()

        fun getRsaClickStateTime(): Single<Long>

        /**
         * The list is nullable, so implementations must treat null, no list held, apart from an
         * empty list.
         */
        var currentCardList: List<MemberShipCardResponse>?

        fun isPremium(): Single<Boolean>

        fun onlyCheckPremium()

        /**
         * Both values stay null until a location or address has been set, so readers must check
         * for null first.
         */
        var lastLocation: Location?

        var lastAddress: String?

        fun getVehicleId(): String?

        /**
         * Observe the current vehicle. Will notify to view when vehicle was changed
         */
        fun observeVehicleChanged()

        fun putRsaClickState()

        fun searchMap(text: CharSequence?)

        fun saveCall(shop: TLRepairShopDo)

        /**
         * This is a settable flag on the presenter, not a View callback, so the view reads and
         * writes it directly.
         */
        var showInsuranceGuide: Boolean
    }

    interface View : BaseFragmentView {

        fun showScanFirst()

        fun showScanResult(result: SafetyScanResult)

        fun updateServiceReminders(odometerCurrent: Long, list: List<ServiceReminderBO>, showTips: Boolean)

        /**
         * Called when the current vehicle changed.
         *
         * @param vehicle current vehicle
         */
        fun onCurrentVehicleChanges(vehicle: Vehicle)

        fun showInsuranceTracker(trackerUrl: String, percent: Int)

        fun showInsurance(cards: List<AutoInsuranceBean>?)

        fun showInsuranceSavings(isShow: Boolean)

        fun showToolBarPremium(premium: Boolean)

        /**
         * Coordinates arrive as strings, not numbers, so any maths on them needs parsing first.
         */
        fun onLocationResult(latitude: String, longitude: String)

        fun onAddressResult(address: String)

        fun showLatestQuotes(bean: List<BindableLatestQuotesBean.Quote>)

        /**
         * Callers that leave out isData get true. Cards may be null, so implementations must
         * handle null as well as an empty list.
         */
        fun onCardResult(cards: List<MemberShipCardResponse>?, isData: Boolean = true)

        fun onBindCardSuccess(card: MemberShipCardResponse)

        fun onGetShopNearbyResult(latLng: LatLng, shopList: List<TLRepairShopDo>)

        fun refreshComplete()
    }
}
