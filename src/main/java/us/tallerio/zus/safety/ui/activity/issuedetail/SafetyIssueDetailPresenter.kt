/*
 * Drives a detail screen for either a recorded vehicle safety issue or a code search result, taken
 * from the launching intent's "issue" extra. initData stores the issue, shows a first title, and
 * 500 ms later loads the code details, shop offers (recorded issues only) and nearby repair shops.
 * The repair-shop stream is combined with refreshSubject, so shops reach the view only after a
 * detail load has ended and signalled, and each later signal re-sends the latest shop list. The
 * loaded DTCDO is kept for share(). Clearing codes checks, in order, scan state, code type and a
 * connected OBD monitor, then sends a device-specific clear and reports success after a fixed
 * delay.
 */
package us.tallerio.zus.safety.ui.activity.issuedetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import app.dtc.DtcApi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import obd.info.ObdInfo
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.base.rx.RxVoid
import us.tallerio.db.model.dealership.DTCDO
import us.tallerio.db.model.safety.IssueOfferResult
import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.entity.safety.CodeSearchResult
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.MainHandler
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.service.RepairShopService
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.ObdDevice
import us.tallerio.zus.app.domain.device.ObdDevice2
import us.tallerio.zus.app.domain.device.ObdV2Device
import us.tallerio.zus.app.domain.device.QbdObdDevice
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.dealership.DealershipRepository
import us.tallerio.zus.obd.data.ble.OBDCMD
import us.tallerio.zus.obd.data.ble.elm327.ObdRemoteApi
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.safety.data.model.SafetyIssue
import us.tallerio.zus.safety.ui.SafetyScanFragment
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.util.TimeUtils
import us.tallerio.zus.util.UrlOpener

/**
 * Built by injection with its view; the lateinit repositories below are field-injected and throw
 * if read before injection has run.
 */
class SafetyIssueDetailPresenter @Inject constructor(
        view: SafetyCenterIssueDetailContract.View
) : BasePresenter<SafetyCenterIssueDetailContract.View>(view), SafetyCenterIssueDetailContract.Presenter {

    companion object {
        /**
         * searchOnGoogle appends the URI-encoded issue title to this prefix.
         */
        private const val GOOGLE_SEARCH_URL = "https://www.google.com/search?q="
    }

    @Inject
    lateinit var mDealershipManager: DealershipRepository
    @Inject
    lateinit var mCommonDao: CommonDataSource
    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mUserManager: AccountService
    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    /**
     * Set only by initData, and only when the extra is a SafetyIssue or CodeSearchResult; any
     * getter or action that reads it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var issue: Serializable
    /**
     * Filled by a successful loadDtcDetail; share() does nothing while it is null.
     */
    private var dtcDetail: DTCDO? = null
    /**
     * Vehicle of a recorded issue; stays null for search results, which makes showClearCodeDialog
     * fall through to the failure dialog.
     */
    private var device: Vehicle? = null
    /**
     * True only for a CodeSearchResult; sent to the view with the details.
     */
    override var isSearch: Boolean = false
    /**
     * Serialized so onNext calls from different threads reach subscribers one at a time;
     * loadRepairShops emits nothing until this has fired at least once.
     */
    private val refreshSubject = BehaviorSubject.create<RxVoid>().toSerialized()

    override val issueCode: String?
        get() {
            // Each issue type keeps its code in a differently named field.
            return when (issue) {
                is CodeSearchResult -> (issue as CodeSearchResult).obdCode
                is SafetyIssue -> (issue as SafetyIssue).obdPidCode
                else -> null
            }
        }

    override val settingUrlData: Map<String, Any>
        get() {
            val vehicle = mVehicleManager.currentVehicle()
            // The view gets the current vehicle under the key "vehicle", or an empty map when
            // there is none.
            return if (vehicle != null) mapOf(Pair("vehicle", vehicle)) else emptyMap()
        }

    override val showRateUs: Single<Boolean>
        get() = mUserManager.currentUser
                .map {
                    // True when the user has not rated the app yet; a failed user lookup gives
                    // false, which hides the prompt.
                    !mCommonDao.hasUserRatedUs(it.id)
                }.onErrorReturnItem(false)

    override val userId: Single<String>
        get() = mUserManager.currentUser
                .map {
                    // A null id or a failed lookup both give an empty string, which clearDtcCodes
                    // then passes on as the user id.
                    it.id ?: "" }
                .onErrorReturnItem("")

    private fun notifyRefresh() {
        // Releases, or re-triggers, the combineLatest in loadRepairShops.
        refreshSubject.onNext(RxVoid.INSTANCE)
    }

    private fun buildTitle(issueCode: String?, issueTitle: String?): String {
        // ("P0300", "P0300") gives "P0300", ("P0300", "Misfire") gives "P0300 Misfire", and (null,
        // null) counts as equal and gives "".
        return if (issueCode == issueTitle) issueCode ?: "" else "$issueCode ${issueTitle ?: ""}"
    }

    private fun loadRepairShops() {
        // Combines one location-based shop lookup with every refresh signal; the output is the
        // latest lookup result, sent again on each signal.
        Observable.combineLatest<Pair<List<TLRepairShopDo>, LatLng>, RxVoid, Pair<List<TLRepairShopDo>, LatLng>>(
                RxLocator.locateOrLast()
                        .observeOn(Schedulers.io())
                        .flatMap { latLng ->
                            (if (!latLng.latitude.isNaN() && !latLng.longitude.isNaN())
                                RepairShopService.getRepairShops(latLng.latitude, latLng.longitude)
                            else
                                Single.just<List<TLRepairShopDo>>(emptyList()))
                                    .onErrorReturn { emptyList() }
                                    .map { result -> Pair(result, latLng) }
                        }.toObservable(),
                refreshSubject.hide(),
                BiFunction { pair, _ -> pair }
        )
                .compose(RxFactory.async())
                .compose<Pair<List<TLRepairShopDo>, LatLng>>(bindToDestroy())
                .subscribe(object : CancellableObserver<Pair<List<TLRepairShopDo>, LatLng>>() {
                    // Called on each refresh signal once the lookup has finished.
                    override fun onNext(result: Pair<List<TLRepairShopDo>, LatLng>) {
                        // An empty list is dropped with no event and no view call, so a failed
                        // lookup or NaN coordinates (both turned into empty lists above) show
                        // nothing.
                        if (result.first.isNotEmpty()) {
                            // The logged count equals the number of shops passed to the view.
                            ModuleEvent("issue_detail_repair_shops_display").put("shop_count", result.first.size).log()
                            mView?.onGetRepairShopsResult(result.first, result.second)
                        }
                    }
                })
    }

    /**
     * Run 500 ms after initData; if the view has detached by then, nothing loads and
     * refreshSubject never fires.
     */
    private fun refreshIfAttached() {
        if (mView != null) {
            loadIssueDetails()
            loadRepairShops()
        }
    }

    /**
     * Mileage subscription flag, delivered on the main thread and disposed with the presenter.
     */
    private val isPremium: Single<Boolean>
        get() = mSubscriptionDao.getSubscriptionInfo()
                .map { obj -> obj.isMileageSubscribed }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())

    /**
     * Any other extra type returns early, leaving issue unset and nothing scheduled.
     */
    override fun initData(intent: Intent) {
        val i = intent.getSerializableExtra("issue")

        if (i is SafetyIssue) {
            issue = i
            // Preliminary subtitle of the form "<code label>: <obdPidCode>; <date>", later
            // replaced by loadDtcDetail.
            mView?.onSetIssue(i.title, "${mView?.getContext()?.getString(R.string.code)}: ${i.obdPidCode}; ${TimeUtils.DateFormatter.getSafetyIssueDateString(i.time)}")
            val issueDO = i.issueDO
            // The vehicle is looked up from the stored issue's vehicleId, which can be null.
            device = mVehicleManager.getVehicle(issueDO?.vehicleId)
        } else if (i is CodeSearchResult) {
            issue = i
            isSearch = true
            (issue as CodeSearchResult?)?.let { issue -> mView?.onSetIssue(buildTitle(issue.obdCode, issue.obdTitle), "${mView?.getContext()?.getString(R.string.code)}: ${issue.obdCode}") }
        } else {
            return
        }
        // The delayed call is posted on MainHandler.
        MainHandler.postDelayed({ refreshIfAttached() }, 500)
        isPremium
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        // Only non-premium users see the ad view.
                        if (!result) {
                            mView?.showAdView()
                        }
                    }
                })
    }

    private fun loadIssueDetails() {
        // A search result with a null obdCode loads nothing, so no refresh signal is sent and
        // repair shops never appear.
        when (issue) {
            is SafetyIssue -> {
                val safetyIssue = issue as SafetyIssue
                loadDtcDetail(safetyIssue)
                onIssueId(safetyIssue.id)
            }
            is CodeSearchResult -> (issue as CodeSearchResult).obdCode?.let { loadCodeDetail(it) }
        }
    }

    private fun loadCodeDetail(code: String) {
        // Both the code detail and its count must succeed for the view to get data; the refresh
        // signal still fires once the zip ends, so shops can show even when the detail fails.
        Single.zip(ObdRemoteApi.getCodeDetail(code).observeOn(Schedulers.io()),
                mDealershipManager.getIssueCodeCounts(code).observeOn(Schedulers.io()),
                BiFunction { codeItem, times -> Pair(codeItem, times) })

                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .doFinally { emitRefreshDone() }
                .subscribe(object : CancellableObserver<Pair<ObdInfo, Long>>() {
                    override fun onNext(result: Pair<ObdInfo, Long>) {
                        val codeItem = result.first
                        mView?.let {
                            // The title is rebuilt from the server's code and title, replacing the
                            // one set in initData.
                            it.onSetIssue(buildTitle(codeItem.obdCode, codeItem.obdTitle),
                                    "${it.getContext()?.getString(R.string.code)}: ${codeItem.obdCode}")

                            // The video id falls back to guideVideoId when videoId is null or
                            // blank; result.second is the count from getIssueCodeCounts.
                            it.onGetDetails(codeItem.obdCauses,
                                    codeItem.obdSymptoms,
                                    codeItem.obdDescription,
                                    codeItem.possibleSolution,
                                    codeItem.cost,
                                    codeItem.repairDifficulty,
                                    null,
                                    codeItem.repairImportance, false,
                                    isSearch,
                                    if (codeItem.videoId.isNullOrBlank()) codeItem.guideVideoId else codeItem.videoId,
                                    result.second,
                                    false,
                                    null)
                            // ASC description, image URL and page link go to the view as given.
                            it.onGetAsc(codeItem.ascDescription,
                                    codeItem.ascImgUrl,
                                    codeItem.ascPageLink)
                        }
                    }
                })
    }

    /**
     * Same signal as notifyRefresh.
     */
    private fun emitRefreshDone() {
        refreshSubject.onNext(RxVoid.INSTANCE)
    }

    private fun loadDtcDetail(issue: SafetyIssue) {
        // An issue without an id loads nothing and sends no refresh from this path.
        val id = issue.id ?: return

        // Zips the issue detail by id with the count for the issue's code; both run on the io
        // scheduler.
        Single.zip(ObdRemoteApi.getIssueDetailById(id).observeOn(Schedulers.io()),
                mDealershipManager.getIssueCodeCounts(issue.obdPidCode).observeOn(Schedulers.io()),
                { dtc, l -> Pair(dtc, l) })

                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .doFinally { this.notifyRefresh() }
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Pair<DTCDO, Long>>() {
                    override fun onNext(result: Pair<DTCDO, Long>) {
                        // Stored before the view check so share() works even if the view is gone.
                        dtcDetail = result.first
                        val dtcDO = result.first
                        mView?.let {
                            val dtc = dtcDO.dtcCodeInfo

                            // The subtitle date comes from the server's occurredAt, not from the
                            // issue's own time.
                            it.onSetIssue(buildTitle(dtc?.code, dtc?.title),
                                    "${it.getContext()?.getString(R.string.code)}: ${dtc?.code}; ${TimeUtils.DateFormatter.getSafetyIssueDateString(dtcDO.occurredAt)}")

                            // Null causes, symptoms and other fields are passed through unchanged
                            // when dtcCodeInfo is null.
                            it.onGetDetails(dtc?.causes,
                                    dtc?.symptoms,
                                    dtc?.desc,
                                    dtc?.solutions,
                                    dtc?.cost,
                                    dtc?.repair_difficulty_level,
                                    dtcDO.informations,
                                    dtc?.repair_importance_level,
                                    true,
                                    isSearch,
                                    if (dtc?.videoId.isNullOrBlank()) dtc?.guideVideoId else dtc?.videoId,
                                    result.second,
                                    issue.issueDO?.obdPidCode?.startsWith("N", true) != true,
                                    dtc?.settingsUrl)

                            // ASC fields go to the view even when null.
                            it.onGetAsc(dtc?.ascDescription,
                                    dtc?.ascImgUrl,
                                    dtc?.ascPageLink)
                        }
                    }
                })
    }

    /**
     * The shops' offers for this issue, with the location their distances are measured from.
     */
    private fun onIssueId(id: String?) {
        // Without an id no offers are requested.
        id ?: return
        // Both the offer list and a location must arrive; the location is paired with the offers
        // so the view can measure distances.
        Single.zip(RepairShopService.getOfferList(id), RxLocator.locateOrLast(),
                BiFunction { offers: List<IssueOfferResult>, latLng: LatLng -> Pair(offers, latLng) })
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Pair<List<IssueOfferResult>, LatLng>>() {
                    override fun onNext(result: Pair<List<IssueOfferResult>, LatLng>) {
                        // An empty offer list is never passed to the view.
                        if (result.first.isNotEmpty()) {
                            mView?.onGetOffersResult(result.first, result.second)
                        }
                    }
                })
    }

    override fun searchOnGoogle(context: Context) {
        // Search results are ignored; only a recorded issue's title is searched.
        if (issue is SafetyIssue) {
            UrlOpener.openUrl(context, GOOGLE_SEARCH_URL + Uri.encode("${(issue as SafetyIssue).title}"))
        }
    }

    override fun sendIsHelpful(isHelpful: Boolean) {
        // Only recorded issues that have an id are reported.
        if (issue is SafetyIssue) {
            val safetyIssue = issue as SafetyIssue
            val id = safetyIssue.id
            if (id == null) return
            ModuleEvent("safety_dtc_helpful_click")
                    .put("choice", if (isHelpful) "Yes" else "No")
                    .put("code", safetyIssue.obdPidCode)
                    .log()
            // Runs on the io scheduler, isn't bound to the presenter's lifetime, and sends errors
            // to LogErrorObserver.
            DtcApi.putDtcRecord(id, isHelpful)
                    .subscribeOn(Schedulers.io())
                    .subscribe(LogErrorObserver())
        }
    }

    override fun share() {
        if (issue is SafetyIssue) {
            // Nothing is shared until loadDtcDetail has succeeded.
            dtcDetail ?: return

            // Builds lines such as "Issue: <title>\nCode: <code>\n", then optional Information,
            // then Time, then the detail sections.
            val builder = StringBuilder(256)
            val safetyIssue = issue as SafetyIssue
            builder.append("Issue: ")
                    .append(safetyIssue.title)
                    .append('\n')
                    .append("Code: ")
                    .append(safetyIssue.obdPidCode)
                    .append('\n')
            val information = safetyIssue.information
            // Null or blank information leaves out the whole line.
            if (!information.isNullOrBlank()) {
                builder.append("Information: ")
                        .append(information)
                        .append('\n')
            }
            builder.append("Time: ")
                    .append(TimeUtils.DateFormatter.formatTimestampToAbsoluteDate(safetyIssue.time))
                    .append(", ")
                    .append(TimeUtils.formatTimeWithHourFormat(safetyIssue.time))
                    .append('\n')
            // dtcDetail was checked non-null at the top and nothing in this method changes it; a
            // null dtcCodeInfo leaves out every detail section.
            dtcDetail!!.dtcCodeInfo?.let {
                if (!it.causes.isNullOrBlank()) {
                    builder.append("Possible Causes: ")
                            .append(it.causes)
                            .append('\n')
                }
                if (!it.symptoms.isNullOrBlank()) {
                    builder.append("Possible Symptoms: ")
                            .append(it.symptoms)
                            .append('\n')
                }
                if (!it.desc.isNullOrBlank()) {
                    builder.append("Description: ")
                            .append(it.desc)
                            .append('\n')
                }
                if (!it.solutions.isNullOrBlank()) {
                    builder.append("Possible Solution: ")
                            .append(it.solutions)
                            .append('\n')
                }
            }

            // Plain ACTION_SEND with the text as EXTRA_TEXT, started from the view's context; with
            // no view attached nothing starts.
            val share = Intent(Intent.ACTION_SEND)
            share.putExtra(Intent.EXTRA_TEXT, builder.toString())
            share.type = "text/plain"
            mView?.getContext()?.startActivity(share)
        }
    }

    override fun showClearCodeDialog(context: Context, isDTCCode: Boolean) {
        // While a scan runs, only an info dialog is shown and nothing else happens.
        if (SafetyScanFragment.isScanning()) {
            DialogFactory.create(context)
                    .content(us.tallerio.zus.R.string.clear_dtc_is_scanning)
                    .positiveText(us.tallerio.zus.R.string.ok)
                    .show()
            return
        }

        if (!isDTCCode) {
            // For a non-DTC code the positive button reports onClearCodeFinished(false) instead of
            // clearing.
            DialogFactory.createConfirm(context)
                    .content(us.tallerio.zus.R.string.not_dtc_code_dec)
                    .positiveText(us.tallerio.zus.R.string.rescan)
                    .onPositive { dialog: MaterialDialog, action: DialogAction -> this.onClearCodeCancelled(dialog, action) }
                    .show()
            return
        }

        // A null device or one without a general OBD monitor counts as no device.
        val hasOBDDevice = device?.hasGeneralObdMonitor() ?: false

        // Both a monitor and a live connection are needed before the confirm dialog that leads to
        // clearDtcCodes.
        if (hasOBDDevice && isObdConnected) {
            DialogFactory.createConfirm(context)
                    .content(us.tallerio.zus.R.string.safety_clear_code_tips)
                    .positiveText(us.tallerio.zus.R.string.safety_clear_code)
                    .onPositive { dialog: MaterialDialog, action: DialogAction -> this.onClearCodeConfirmed(dialog, action) }
                    .show()
        } else {
            DialogFactory.create(context)
                    .title(us.tallerio.zus.R.string.failed)
                    .content(us.tallerio.zus.R.string.safety_clear_failed_tips)
                    .positiveText(us.tallerio.zus.R.string.ok)
                    .show()
        }
    }

    /**
     * False when there is no device or no general OBD monitor.
     */
    private val isObdConnected: Boolean
        get() = device?.generalObdMonitor?.isConnected ?: false


    /**
     * The dialog arguments are not used; the view only learns that no clear happened.
     */
    private fun onClearCodeCancelled(dialog: MaterialDialog, action: DialogAction) {
        mView?.onClearCodeFinished(false)
    }

    private fun onClearCodeConfirmed(dialog: MaterialDialog, action: DialogAction) {
        clearDtcCodes()
    }

    private fun canClearCode(issue: SafetyIssue): Boolean {
        return !isSearch && issue.obdPidCode != "ZUSOCRM" &&
                issue.issueDO?.isObdProIssue == false && (device?.hasGeneralObdMonitor() ?: false)
    }

    private fun clearDtcCodes() {
        // The click is logged before the device check, so it is logged even when device is null.
        ModuleEvent("safety_dtc_clear_click").log()

        device ?: return
        // Device types are tried in a fixed order: OBD pub, OBD pub2, QBD, then the general OBD
        // device as the fallback.
        if (device!!.hasOBDPubDevice()) {
            val obd = device!!.deviceManager.generalObdPub as ObdDevice2
            LoadingManager.show()
            obd.obdDataHandler.clearDTCCodes()
        } else if (device!!.hasOBDPub2Device()) {
            val obd = device!!.deviceManager.generalObdPub2 as ObdDevice
            LoadingManager.show()
            obd.obdDataHandler.clearDTCCodes()
        } else if (device!!.hasQBDDevice()) {
            (device!!.deviceManager.generalQBD as QbdObdDevice).obdDataHandler.clearDTCCodes()
        } else {
            // The fallback casts generalObd to ObdV2Device and sends the clear command constant
            // followed by the raw "04" command.
            val obd = device!!.deviceManager.generalObd as ObdV2Device
            LoadingManager.show()
            obd.sendCommand(OBDCMD.CLEAR_DTC_CODE)
            obd.sendCommand("04")
        }
        // The reply from the device is not awaited; after a fixed 3 s the loading indicator is
        // hidden, the clear is recorded for the user id, and success is reported.
        Single.timer(3, TimeUnit.SECONDS)

                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .flatMap { userId }
                .subscribe(object : CancellableObserver<String>() {
                    override fun onNext(result: String) {
                        LoadingManager.hide()
                        mCommonDao.setHasClearedDtcCode(result)
                        mView?.onClearCodeFinished(true)
                    }
                })
    }
}
