/*
 * Presenter for the safety center screen: for the current vehicle it loads membership cards, auto
 * insurance, the insurance savings switch, insurance quotes, service reminders, safety scan
 * results, the device location with its address, and nearby repair shops, and it hands each result
 * to the view. Each load is its own Rx chain, bound to the view's destroy or pause event, and
 * every callback reaches the view through a null-safe mView. requestData and requestLocation start
 * these loads without waiting for one another. requestLocation stores lastLocation and
 * lastAddress, and searchMap later reads lastLocation. Per-vehicle flags live in one preference
 * file, with keys suffixed by the vehicle id, and bindCard copies a bound card's vehicle details
 * into the stored vehicle.
 */
package us.tallerio.zus.app.sos.fragment.sos

import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.trello.rxlifecycle2.android.FragmentEvent

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import rsa.RsaApi

import us.tallerio.base.presenter.BasePresenter
import us.tallerio.base.util.SkinUtils
import us.tallerio.db.model.account.CommonConfigJavaDO
import us.tallerio.db.model.safety.RepairShopCallDo
import us.tallerio.db.model.service_reminder.ServiceReminderBO
import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.entity.sos.AutoInsuranceBean
import us.tallerio.entity.sos.BindableLatestQuotesBean
import us.tallerio.entity.sos.InsuranceTrackerResult
import us.tallerio.entity.sos.MemberShipCardResponse
import us.tallerio.entity.sos.MemberShipCardResponseContainer
import us.tallerio.sdk.location.core.LocationPriority
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.service.RepairShopService
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.data.VehicleDataSource
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.sos.adapter.DialogStringArrayAdapter
import us.tallerio.zus.app.sos.data.InsuranceApi
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.rx.AddressGeocoder
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.data.model.SafetyScanResult
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState

/**
 * The injected fields are lateinit, so they must be set by injection before any presenter method
 * runs; reading them earlier throws UninitializedPropertyAccessException.
 */
class SafetyCenterMainPresenter @Inject constructor(view: SafetyCenterMainContract.View) : BasePresenter<SafetyCenterMainContract.View>(view), SafetyCenterMainContract.Presenter {

    /**
     * Preference file name and key prefixes; every key used below gets "_" plus the current
     * vehicle id appended, so each vehicle keeps its own flags.
     */
    companion object {
        const val PREF_NAME = "Safety"
        const val KEY_SHOW_INSURANCE_GUIDE = "vehicle_show_insurance_guide"
        const val KEY_SHOW_SERVICE_REMINDERS_TIPS = "vehicle_show_service_reminders_tips"
    }

    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mSOSDataManager: RsaApi
    @Inject
    lateinit var mVehicleDao: VehicleDataSource
    @Inject
    lateinit var mUserManager: AccountService
    @Inject
    lateinit var mCommonDao: CommonDataSource
    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    /**
     * Created lazily, so the preference file is opened only when a flag is first read or written.
     */
    private val sp by lazy {
        PreferenceHelper(PREF_NAME)
    }

    /**
     * Every assignment, null included, is passed on to the view's onCardResult right after the
     * field is stored.
     */
    override var currentCardList: List<MemberShipCardResponse>? = null
        set(value) {
            field = value
            mView?.onCardResult(value)
        }
    /**
     * Holds the expired-card dialog, so showing a new one first dismisses any that is still open.
     */
    private var currentDialog: MaterialDialog? = null

    /**
     * Written by requestLocation on each fix and read by searchMap to centre the map query; null
     * until the first fix arrives.
     */
    override var lastLocation: Location? = null
    override var lastAddress: String? = null


    /**
     * Each read builds a new Single that loads the common config, moves it off the main thread,
     * binds it to destroy and yields only its insurance savings URL.
     */
    override val insuranceTallerioUrl: Single<String>
        get() {
            return mUserManager.commonConfigJava.compose<CommonConfigJavaDO>(RxFactory.async<CommonConfigJavaDO>())
                    .compose(bindToDestroy<CommonConfigJavaDO>())
                    .map { it.insuranceSavingsUrl }
        }

    /**
     * Runs both insurance requests on io threads and combines them with zip, so the pair is
     * emitted only when both succeed; if either fails, nothing reaches the view.
     */
    override fun getLatestQuotes() {
        val api = InsuranceApi
        Single.zip(
                api.insuranceTracker().subscribeOn(Schedulers.io()),
                api.getBindableLatestQuotes().subscribeOn(Schedulers.io()),
                BiFunction<InsuranceTrackerResult, BindableLatestQuotesBean,
                        Pair<MutableList<BindableLatestQuotesBean.Quote>, InsuranceTrackerResult>> { result, bean ->
                    var list = bean.quoteList?.toMutableList()
                    // A missing quote list becomes an empty mutable list, so the current-price
                    // entry can still be added.
                    if (list == null) {
                        list = ArrayList()
                    }
                    val desc = bean.desc
                    // The current price counts as a quote only when it is non-null and its
                    // description is non-empty.
                    val hasQuote = bean.currentMonthlyPrice != null && !TextUtils.isEmpty(desc)
                    // In both branches the current quote ends up first. With an empty list it
                    // becomes the only entry; with two server quotes it is inserted at index 0,
                    // which gives three entries.
                    if (list.isEmpty()) {
                        if (hasQuote) {
                            list.add(BindableLatestQuotesBean.Quote(desc, bean.currentMonthlyPrice))
                        }
                    } else {
                        if (hasQuote) {
                            list.add(0, BindableLatestQuotesBean.Quote(desc, bean.currentMonthlyPrice))
                        }
                    }
                    Pair<MutableList<BindableLatestQuotesBean.Quote>, InsuranceTrackerResult>(list, result)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Pair<MutableList<BindableLatestQuotesBean.Quote>, InsuranceTrackerResult>>() {
                    override fun onNext(pair: Pair<MutableList<BindableLatestQuotesBean.Quote>, InsuranceTrackerResult>) {
                        // Quotes win over the tracker. The tracker is shown only when there are no
                        // quotes, its show flag is true and percent is non-null; a null clickUrl
                        // is passed as an empty string.
                        if (pair.first.isNotEmpty()) {
                            mView?.showLatestQuotes(pair.first)
                        } else if (pair.second.show) {
                            val percent = pair.second.percent
                            if (percent != null) {
                                val value = percent.toInt()
                                val url = pair.second.clickUrl
                                mView?.showInsuranceTracker(url ?: "", value)
                            }
                        }
                    }
                })
    }

    /**
     * Reads the timestamp stored by putRsaClickState, bound to destroy and run through the async
     * transformer.
     */
    override fun getRsaClickStateTime(): Single<Long> {
        return mUserManager.mUserDao.rsaClickState
                .compose<Long>(bindToDestroy<Long>())
                .compose(RxFactory.async())
    }

    /**
     * The current vehicle may be null; loadScanResult returns without touching the view in that
     * case.
     */
    override fun getScanResult() {
        val vehicle = mVehicleManager.currentVehicle()
        loadScanResult(vehicle)
    }

    /**
     * With no current vehicle the method returns and the view is not updated.
     */
    override fun getServiceRemindersList() {
        val vehicle = mVehicleManager.currentVehicle() ?: return
        val mileage = vehicle.vehicleBO.odometerCurrent
        val vehicleServiceRepo = vehicle.vehicleDataManager.vehicleServiceRepo
        // Each reminder is stamped with the vehicle's odometer value and the clock time at
        // mapping. The tips flag is looked up only for an empty list, so a non-empty list always
        // carries false.
        vehicleServiceRepo.allReminder
                .compose(RxFactory.listConverter { reminderDO -> ServiceReminderBO.create(reminderDO).also { it.currentMileage = mileage; it.currentTime = System.currentTimeMillis() } })
                .map { list -> list to (if (list.isEmpty()) shouldShowServiceRemindersTips() else false) }
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Pair<List<ServiceReminderBO>, Boolean>>() {
                    override fun onSuccess(result: Pair<List<ServiceReminderBO>, Boolean>) {
                        mView?.updateServiceReminders(mileage, result.first, result.second)
                    }

                    // On failure the view still gets the mileage, with an empty list and no tips,
                    // so the section is not left waiting.
                    override fun onError(throwable: Throwable) {
                        mView?.updateServiceReminders(mileage, listOf(), false)
                    }
                })

    }

    /**
     * A per-vehicle flag that defaults to true the first time it is read. With no current vehicle
     * the getter returns false and the setter stores nothing.
     */
    override var showInsuranceGuide: Boolean
        get() = mVehicleManager.currentVehicle()?.id?.let { sp.obtainBoolean("${KEY_SHOW_INSURANCE_GUIDE}_$it", true) } ?: false
        set(bool) {
            mVehicleManager.currentVehicle()?.id?.let { sp.putBoolean("${KEY_SHOW_INSURANCE_GUIDE}_$it", bool) }
        }

    override fun getVehicleId(): String? {
        return mVehicleManager.currentVehicle()?.id
    }


    /**
     * Maps the subscription info to its mileage-subscribed flag and delivers it on the main thread
     * until destroy.
     */
    override fun isPremium(): Single<Boolean> {
        return mSubscriptionDao.getSubscriptionInfo().map(SubscriptionState::isMileageSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
    }

    /**
     * Forwards the new vehicle of each change to the view until the view is destroyed.
     */
    override fun observeVehicleChanged() {
        mVehicleManager.currentVehicleChanges()
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<VehicleManager.VehicleChange>() {
                    override fun onNext(change: VehicleManager.VehicleChange) {
                        mView?.onCurrentVehicleChanges(change.newVehicle)
                    }
                })
    }

    /**
     * Because of distinctUntilChanged, the toolbar is updated only when the flag changes; the
     * sequence true, true, false produces two view calls.
     */
    override fun onlyCheckPremium() {
        mSubscriptionDao.getSubscribeChangeObservable()
                .compose(bindToDestroy())
                .map(SubscriptionState::isMileageSubscribed)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(isMileageSubscribed: Boolean) {
                        mView?.showToolBarPremium(isMileageSubscribed)
                    }
                })
    }

    /**
     * Stores the current time in milliseconds, which getRsaClickStateTime later returns.
     */
    override fun putRsaClickState() {
        mUserManager.mUserDao.setRsaClickState(System.currentTimeMillis())
    }

    /**
     * Each loader subscribes on its own. The view can receive their results in any order, and a
     * failure in one does not stop the others.
     */
    override fun requestData() {
        loadMemberShipCard()
        loadAutoInsurance()
        loadInsuranceSavings()
        getLatestQuotes()
        getServiceRemindersList()
    }

    /**
     * The nearby-shop lookup starts at the same time as a separate location request. Both location
     * chains are bound to the PAUSE event, so they end when the fragment pauses and must be
     * started again after it resumes.
     */
    override fun requestLocation() {
        loadNearbyRepairShops()
        RxLocator.locate(30000L, LocationPriority.HIGH_ACCURACY, 0f)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<Location>() {

                    override fun onNext(location: Location) {
                        // Stored before the context check, so searchMap can use the fix even when
                        // the view is gone.
                        lastLocation = location
                        val context = mView?.getContext() ?: return
                        // Six decimal places, so a latitude of 37.4219983 is shown as "37.421998".
                        val locationLat = String.format("%.6f", location.latitude)
                        val locationLng = String.format("%.6f", location.longitude)

                        mView?.onLocationResult(locationLat, locationLng)

                        // The reverse-geocode lookup is nested inside each location result. Every
                        // fix therefore starts its own address lookup, and each lookup overwrites
                        // lastAddress when it returns.
                        AddressGeocoder.reverseGeocodeShort(context, location)
                                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                                .compose(RxFactory.async())
                                .subscribe(object : CancellableObserver<String>() {
                                    override fun onNext(addressString: String) {
                                        lastAddress = addressString
                                        mView?.onAddressResult(addressString)
                                    }
                                })
                    }
                })
    }

    /**
     * Records the shop call together with the current vehicle id, or with null when there is no
     * current vehicle.
     */
    override fun saveCall(shop: TLRepairShopDo) {
        mCommonDao.saveRepairShopCallDo(RepairShopCallDo(shop, mVehicleManager.currentVehicle()?.id))
    }

    override fun searchMap(search: CharSequence?) {
        val location = lastLocation
        // Without a stored fix the geo URI uses 0,0; with one it uses the fix, so latitude 1.5,
        // longitude 2.5 and the search "tires" give geo:1.5,2.5?q=tires.
        val uri = if (location == null) Uri.parse("geo:0,0?q=" + Uri.encode(search?.toString()))
        else Uri.parse("geo:" + location.latitude + "," + location.longitude + "?q=" + Uri.encode(search?.toString()))
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)

        // startActivity throws when no app can handle the geo intent; the catch turns that into a
        // failure toast instead of a crash.
        try {
            mView?.getActivity()?.startActivity(mapIntent)
        } catch (e: Throwable) {
            e.printStackTrace()
            ToastUtils.show(R.string.failed)
        }

    }


    /**
     * Uses the current or last known position, then fetches repair shops near it and passes the
     * view the position together with at most the first three shops.
     */
    private fun loadNearbyRepairShops() {
        // Assigned inside flatMap before the shop request is made, so it is always set by the time
        // onNext reads it.
        lateinit var location: LatLng
        RxLocator.locateOrLast()
                .compose(RxFactory.async())
                .flatMap(Function<LatLng, SingleSource<out List<TLRepairShopDo>>> { latLng ->
                    location = latLng
                    RepairShopService
                            .getRepairShops(latLng.latitude, latLng.longitude, null, null)
                            .compose(RxFactory.async())
                })
                .compose(bindToDestroy())
                .map { list ->
                    if (list.isNotEmpty()) {
                        // Five shops become the first three; two shops are kept as they are.
                        list.subList(0, minOf(3, list.size))
                    } else {
                        list
                    }
                }
                .subscribe(object : CancellableObserver<List<TLRepairShopDo>>() {
                    override fun onNext(nearbyRepairShops: List<TLRepairShopDo>) {
                        mView?.onGetShopNearbyResult(location, nearbyRepairShops)
                    }
                })
    }


    /**
     * Returns at once for a null vehicle. Each scan result passes through verifyData before it
     * reaches the view.
     */
    private fun loadScanResult(vehicle: Vehicle?) {
        vehicle ?: return
        val manager = vehicle.safetyManager
        manager.lastScanResult
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .map(object : Function<SafetyScanResult, SafetyScanResult> {
                    override fun apply(scanResult: SafetyScanResult): SafetyScanResult {
                        return scanResult.verifyData()
                    }
                })
                .subscribe(object : CancellableObserver<SafetyScanResult>() {
                    override fun onNext(scanResult: SafetyScanResult) {
                        scanResult.issueList.reversed()
                        scanResult.checkItemList.reversed()
                        mView?.showScanResult(scanResult)
                    }

                    // When the stream completes, the view is asked for its scan-first state.
                    override fun onComplete() {
                        mView?.showScanFirst()
                    }
                })
    }


    /**
     * Does nothing when there is no current vehicle; the vehicle id is captured here and later
     * used for binding a card from the dialog.
     */
    private fun loadMemberShipCard() {
        val id = mVehicleManager.currentVehicle()?.id ?: return
        mSOSDataManager.getMemberShipCard(id)
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<MemberShipCardResponseContainer>() {
                    override fun onNext(data: MemberShipCardResponseContainer) {
                        val status = data.tipStatus
                        // 2: let the user pick one of the expired cards, 3: show the cards that are still valid
                        when (status) {
                            2 -> showExpiredCardsDialog(data, id)
                            3 -> {
                                mView?.let {
                                    // Only cards that are not expired are passed on; a null card
                                    // list gives null.
                                    val list = data.cardList?.filterNot { r -> r.isExpiration() }?.toCollection(arrayListOf<MemberShipCardResponse>())
                                    it.onCardResult(list)
                                }
                            }
                            else -> mView?.onCardResult(null)
                        }
                    }

                    // On error the view only has its refresh indicator stopped; the card state is
                    // left as it was.
                    override fun onError(e: Throwable) {
                        mView?.refreshComplete()
                    }
                })
    }

    /**
     * If there is no current vehicle, or it has no config manager, nothing is requested and the
     * view is not called.
     */
    private fun loadInsuranceSavings() {
        mVehicleManager.currentVehicle()?.let {
            it.vehicleConfigManager?.insuranceSavingsEnable
                    ?.compose(RxFactory.async())
                    ?.subscribe(object : CancellableObserver<Boolean>() {
                        override fun onSuccess(enable: Boolean) {
                            mView?.showInsuranceSavings(enable)
                        }
                    })
        }
    }

    /**
     * Returns without a dialog when there is no context or the card list is null or empty. The
     * titles and expiredCards are built with the same expiry test, in the same order, so title i
     * always belongs to expiredCards[i].
     */
    private fun showExpiredCardsDialog(result: MemberShipCardResponseContainer, id: String) {
        val context = mView?.getContext() ?: return
        val cardList = result.cardList
        if (cardList.isNullOrEmpty()) {
            return
        }
        currentDialog?.dismiss()
        val titlesList = mutableListOf<String>()
        for (card in cardList) {
            if (card.isExpiration()) {
                titlesList.add(card.getVehicleDisplayName())
            }
        }
        val titles = titlesList.toTypedArray()
        val expiredCards = cardList.filter { it.isExpiration() }
        val messageTextView = TextView(context)
        // The message is sized at 17sp and coloured from the current skin, so it follows theme
        // changes.
        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        messageTextView.setText(R.string.sos_tips_merge)
        messageTextView.setTextColor(SkinUtils.getColor(R.color.normal_text_or_icon))
        val recyclerView = RecyclerView(context)
        recyclerView.setLayoutManager(LinearLayoutManager(context))

        val linearLayout = LinearLayout(context)
        linearLayout.setOrientation(LinearLayout.VERTICAL)
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL)
        linearLayout.addView(messageTextView)
        linearLayout.addView(recyclerView)
        // Cancelling the dialog, for example with back, reports no cards to the view through
        // onDialogCancelled.
        val materialDialog = DialogFactory.create(context)
                .title(R.string.tips)
                .customView(linearLayout, true)
                .cancelListener { onDialogCancelled(it) }
                .build()
        // Stored so that the next call can dismiss this dialog before building another one.
        currentDialog = materialDialog
        // Titles are built only from expired cards, and the click position indexes that same
        // expired list. A position past the end of that list cancels the dialog instead of binding.
        recyclerView.adapter = DialogStringArrayAdapter(titles) { position ->
            if (position < expiredCards.size) {
                bindCard(expiredCards[position], id)
                materialDialog.dismiss()
            } else {
                materialDialog.cancel()
            }
        }
        materialDialog.show()
    }

    /**
     * Returns when the card has no member number. On success, doOnSuccess updates the stored
     * vehicle before onNext tells the view the bind worked; on error the view gets null cards.
     */
    fun bindCard(item: MemberShipCardResponse, id: String) {
        val vehicleMembershipCardId = item.memberNumber ?: return
        mSOSDataManager.bindCardToVehicle(id, vehicleMembershipCardId)
                .compose(RxFactory.async<Any>())
                .compose(RxFactory.waiting<Any>())
                .compose(bindToDestroy<Any>())
                .doOnSuccess { updateVehicleFromCard(item, id, it) }
                .subscribe(object : CancellableObserver<Any>() {
                    override fun onNext(`object`: Any) {
                        mView?.onBindCardSuccess(item)
                    }

                    override fun onError(e: Throwable) {
                        mView?.onCardResult(null)
                    }
                })
    }

    private fun updateVehicleFromCard(item: MemberShipCardResponse, id: String, `object`: Any) {
        // This writes to the vehicle with the passed id, the one the card was bound to, which the
        // VIN lookup below also uses.
        val vehicle = mVehicleManager.getVehicle(id) ?: return
        val vehicleDO = vehicle.vehicleBO.vehicleDO
        // The card's VIN, make and model overwrite the vehicle's values, even when the card's
        // values are null.
        vehicleDO.vin = item.vehicleVin
        try {
            val year = item.vehicleYear
            // A null year becomes 0. If the conversion throws, the catch keeps the earlier year
            // and the remaining fields are still written.
            vehicleDO.year = year?.toInt() ?: 0
        } catch (e: Throwable) {
        }

        vehicleDO.make = item.vehicleMake
        vehicleDO.model = item.vehicleModel
        // The VIN is also saved through the vehicle data source for the same id before the vehicle
        // record is persisted.
        mVehicleDao.setVinCodeFromObd(id, item.vehicleVin)
        mVehicleManager.updateToStore(ZusApplication.context, vehicleDO)
    }


    private fun onDialogCancelled(dialog: DialogInterface?) {
        mView?.onCardResult(null)
    }

    /**
     * Does nothing without a current vehicle. An empty insurance list is sent to the view as null,
     * so the view can treat "none" in one way.
     */
    private fun loadAutoInsurance() {
        val vehicleId = mVehicleManager.currentVehicle()?.id ?: return
        InsuranceApi.getMemberShipCard(vehicleId)
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<List<AutoInsuranceBean>>() {
                    override fun onNext(autoInsuranceBeen: List<AutoInsuranceBean>) {
                        if (autoInsuranceBeen.isEmpty()) {
                            mView?.showInsurance(null)
                        } else {
                            mView?.showInsurance(autoInsuranceBeen)
                        }
                    }
                })
    }

    /**
     * Turns the tips off for the current vehicle only; other vehicles keep their own flags.
     */
    override fun dismissServiceRemindersTips() {
        mVehicleManager.currentVehicle()?.id?.let {
            sp.putBoolean("${KEY_SHOW_SERVICE_REMINDERS_TIPS}_$it", false)
        }
    }


    /**
     * Defaults to true for a vehicle that has never dismissed the tips, and returns false when
     * there is no current vehicle.
     */
    private fun shouldShowServiceRemindersTips(): Boolean {
        return mVehicleManager.currentVehicle()?.id?.let {
            sp.obtainBoolean("${KEY_SHOW_SERVICE_REMINDERS_TIPS}_$it", true)
        } ?: false

    }
}
