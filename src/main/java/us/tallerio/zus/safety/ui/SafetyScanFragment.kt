/*
 * A vehicle safety-scan screen: it shows the current vehicle's last saved scan result and can run
 * a new scan. A new scan first checks device connections, then streams check items and issues into
 * the list at a fixed pace, and finally saves and redisplays the result. The issues and checkItems
 * lists are handed to the adapter, and showResults refills them in place. A scanning flag in the
 * companion object is shared by every instance; onScanFinally clears it, and the clear-code dialog
 * refuses to run while it is true. Every scan start first disposes the previous scan subscription
 * through cancelPendingScan.
 */
package us.tallerio.zus.safety.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import events.ScanRequestEvent
import events.SafetyRefreshEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_safety_center.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.user.UserProfile
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.compression.NetworkHelper
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.adapter.OnItemChildClickListener
import us.tallerio.base.adapter.OnItemClickListener
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.device.ObdDevice
import us.tallerio.zus.app.domain.device.ObdDevice2
import us.tallerio.zus.app.domain.device.ObdV2Device
import us.tallerio.zus.app.domain.device.QbdObdDevice
import us.tallerio.zus.app.domain.interfactor.SafetyManager
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.obd.data.ble.OBDCMD
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.data.model.CheckDeviceResult
import us.tallerio.zus.safety.data.model.EngineTipsItem
import us.tallerio.zus.safety.data.model.ListItem
import us.tallerio.zus.safety.data.model.SafetyCheckItem
import us.tallerio.zus.safety.data.model.SafetyIssue
import us.tallerio.zus.safety.data.model.SafetyItemHeader
import us.tallerio.zus.safety.data.model.SafetyScanResult
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity
import us.tallerio.zus.safety.ui.activity.repairshopsearch.RepairShopSearchActivity
import us.tallerio.zus.safety.ui.adapter.SafetyCheckAdapter
import us.tallerio.zus.safety.ui.animator.SafetyCenterRecyclerViewAnimator
import us.tallerio.zus.timeline.ui.event.TLClearRateUsEvent
import us.tallerio.zus.timeline.utils.TimelineCards
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.vehiclemanagement.AddDeviceActivity
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory
import us.tallerio.zus.vehiclemanagement.service.record.details.VehicleServiceRecordDetailsActivity

class SafetyScanFragment : ZusFragment(R.layout.fragment_safety_center), OnItemClickListener<ListItem>, OnItemChildClickListener {

    /**
     * Filled by injectComponent, so these are only usable after the component has injected this
     * fragment.
     */
    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mCommonDao: CommonDataSource
    @Inject
    lateinit var mUserManager: AccountService

    /**
     * Stays null when no vehicle is bound; bindVehicle and startScan then skip all scan work.
     */
    private var safetyManager: SafetyManager? = null
    private var vehicle: Vehicle? = null
    /**
     * Holds only the final combined scan subscription, so disposing it stops the whole scan chain
     * and still runs onScanFinally through doFinally.
     */
    private var scanDisposable: Disposable? = null
    /**
     * Passed to the adapter when it is built; showResults clears and refills it, then calls
     * notifyDataSetChanged.
     */
    private val checkItems = ArrayList<SafetyCheckItem>()
    private val issues = ArrayList<SafetyIssue>()
    /**
     * Created on first access to adapter, which happens in initView, and registers this fragment
     * for both item clicks and child clicks.
     */
    private val adapterLazy = lazy { SafetyCheckAdapter(issues, checkItems).apply { onItemClickListener = this@SafetyScanFragment }.apply { onItemChildClickListener = this@SafetyScanFragment } }
    /**
     * Defaults to true when no arguments are given. It becomes false once the user confirms the
     * first-scan tips, after which requestScan asks before scanning a vehicle whose devices cannot
     * scan.
     */
    private var autoScan: Boolean = true

    /**
     * Maps the current user to their id and turns a null id or any error into an empty string, so
     * the DTC-clear chain that flatMaps on it never fails here.
     */
    val userId: Single<String>
        get() = mUserManager.currentUser
            .map(Function<UserProfile, String> { this.idOrEmpty(it) })
            .onErrorReturnItem("")

    override val isEventBusEnabled: Boolean
        get() = true

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    private fun idOrEmpty(it: UserProfile): String {
        return it.id
            ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views and adapter must be set up before bindVehicle, because the last-result
        // subscription ends in showResults, which touches both. Without a current vehicle, no auto
        // scan is scheduled.
        initView()
        mVehicleManager.currentVehicle()?.let {
            bindVehicle(it)
        }
    }

    // Runs once the main looper is idle; the handler is removed after the first call.
    private fun scheduleAutoScan() {
        Looper.myQueue().addIdleHandler {
            // The flag is read when the queue goes idle, not when the handler is added, so a
            // change made in between still applies.
            if (autoScan) {
                // The coroutine is not tied to the fragment's lifecycle; requestScan guards itself
                // by checking that the activity is neither finishing nor destroyed.
                GlobalScope.launch(Dispatchers.Main) { requestScan() }
            }
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Bundle.getBoolean returns false for a missing key, so arguments without this key
            // turn auto scan off.
            autoScan = getBoolean(KEY_AUTO_SCAN)
        }
    }

    private fun bindVehicle(iVehicle: Vehicle?) {
        // Any running scan is stopped before the vehicle is swapped, so results from the old
        // vehicle's scan are never finished against the new one.
        cancelPendingScan()
        vehicle = iVehicle
        safetyManager = iVehicle?.safetyManager
        scheduleAutoScan()
        safetyManager?.apply {
            // The stored result is loaded off the main thread, checked through verifyData and then
            // shown with needClear defaulting to true, which replaces the list contents.
            lastScanResult
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .map { it.verifyData() }
                .subscribe(object : CancellableObserver<SafetyScanResult>() {
                    override fun onNext(result: SafetyScanResult) {
                        showResults(result)
                    }
                })
        }
    }

    private fun initView() {
        rv_list.apply {
            itemAnimator = SafetyCenterRecyclerViewAnimator()
            layoutManager = LinearLayoutManager(this@SafetyScanFragment.context)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }

        scan_view.firstState()

        rv_list.adapter = adapter
        tv_faq.setOnClickListener { showFirstScanTips() }
        tv_urgent_clear_code.setOnClickListener { showClearCodeDialog() }
    }

    private fun isObdMonitorConnected(): Boolean {
        // A null vehicle or monitor counts as not connected.
        return vehicle?.generalObdMonitor?.isConnected == true
    }

    override fun onDestroyView() {
        // Runs before super so the scan view still exists, and disposing the scan also clears the
        // scanning state through doFinally.
        scan_view.dispose()
        cancelPendingScan()
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun startScan() {
        cancelPendingScan()

        adapter.clear()

        safetyManager ?.run {
            scanning = true
            // Consumes every touch so the list cannot be scrolled or tapped while items are being
            // inserted; onScanFinally removes the listener.
            rv_list.setOnTouchListener { _, _ -> true }
            // One entry per device type. A later result for the same type replaces the earlier
            // one, and the finished map is passed to adapter.begin.
            val map = HashMap<DeviceType, CheckDeviceResult>()
            val scanResult = SafetyScanResult()
            // The earliest time the next item may appear on screen. It is stamped when the item
            // scan is subscribed and moved forward by usableTime after each shown item.
            var nextTime = 0L

            val usableTime = 2000L

            container.beginDelayedTransition
            scan_view.startScan()

            // First stage: collect all device-check results and wait two seconds, then start the
            // item scan. NONE results are still stored in the map but are not drawn on the scan
            // view.
            val scannedItems = checkDeviceConnection()
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .doOnNext { result ->
                    map[result.deviceType] = result
                    if (result.deviceType != DeviceType.NONE) {
                        scan_view.checkDeviceResult(result)
                    }
                }
                .toList()
                .delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .doOnSuccess { adapter.begin(map) }
                .observeOn(Schedulers.io())
                .flatMapObservable {
                    // The timestamp is taken on subscription, so item pacing is measured from when
                    // items start arriving, not from when the device checks began.
                    scan(scanResult)
                        .compose(bindToDestroy())
                        .doOnSubscribe { nextTime = System.currentTimeMillis() }
                }
                .compose(bindToDestroy())

            // Spaces the emitted items so that each one is shown at least usableTime after the previous one
            val shownItems = scannedItems.concatMap { n: ListItem ->
                val currentTime = System.currentTimeMillis()
                // Example: the item scan is subscribed at t=0, so nextTime is 0. Item A arrives at
                // 100, is shown at once, and nextTime becomes 2100. Item B arrives at 500 and is
                // delayed 1600 ms to 2100, after which nextTime becomes 4100.
                if (currentTime < nextTime) {
                    Observable.just(n).delay(nextTime - currentTime, TimeUnit.MILLISECONDS)
                } else {
                    nextTime = currentTime
                    Observable.just(n)
                }
            }
                .compose(bindToDestroy())
                .doOnNext { nextTime += usableTime }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { addResultItem(it) }
                .toList()
                .delay(2, TimeUnit.SECONDS)
                .toObservable()
            // combineLatest emits only after both sources have emitted and completes only when
            // both complete. The community code count is therefore written into scanResult before
            // finishScan reads it, and an error from either source skips finishScan while
            // doFinally still runs.
            Observable.combineLatest(
                shownItems,
                allIssueCodeCounts
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess { scanResult.communityIssueCodesCount = it }
                    .toObservable(),
                BiFunction<List<ListItem>, Any, List<ListItem>> { list, _ -> list })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { onScanFinally() }
                .doOnComplete { finishScan(this, scanResult) }
                .subscribe(object : CancellableObserver<List<ListItem>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Kept so that cancelPendingScan can stop this scan from bindVehicle,
                        // onDestroyView or the next startScan.
                        scanDisposable = d
                    }
                })
        }
    }

    private fun requestScan() {
        activity?.apply {
            if (!isFinishing && !isDestroyed) {
                ModuleEvent("safety_scan_click").log()
                // Returning from apply only ends this click; no scan is started without a network
                // connection.
                if (!NetworkHelper.isNetworkConnected) {
                    DialogFactory.create(this).content(R.string.no_network_connected).positiveText(R.string.ok).show()
                    return@apply
                }

                // Auto scans skip this check. For manual scans, a null vehicle or device manager
                // counts as unable to scan, and the user must confirm before scanning anyway.
                if (!autoScan && vehicle?.deviceManager?.isSafetyCenterCanScan() != true) {
                    DialogFactory.create(this).content(R.string.safety_scan_while_device_disconnected)
                        .positiveText(R.string.safety_dialog_scan)
                        .onPositive { _, _ -> startScan() }
                        .negativeText(R.string.cancel).show()
                } else {
                    startScan()
                }
            }
        }
    }

    private fun addResultItem(n: ListItem) {
        adapter.addItem(n)
        // Check items restart the scan animation with their title, while other items only pause it
        // briefly.
        if (n is SafetyCheckItem) {
            scan_view.startScanAnimationWithTitle(n.title)
        } else {
            scan_view.pauseAnimationThenAutoResume()
        }
        rv_list.scrollToPosition(0)
    }

    private fun finishScan(manager: SafetyManager, scanResult: SafetyScanResult) {
        adapter.end()
        manager.saveScanResult(scanResult)
        scanResult.updateScanTime()
        // needClear is false because the adapter already holds the streamed items; only the top
        // cards, the count item and the scan view are refreshed.
        showResults(scanResult, false)
        EventBus.getDefault().post(SafetyRefreshEvent())

        // A timeline card event is posted only when the scan found at least one error issue.
        if (scanResult.errorIssueCount > 0) TimelineCards.postNewCardEvent()
    }

    private fun cancelPendingScan() {
        scanDisposable?.dispose()
        scanDisposable = null
    }

    private fun showResults(safetyScanResult: SafetyScanResult, needClear: Boolean = true) {
        val hasErrors = safetyScanResult.errorIssueCount > 0
        if (needClear) {
            issues.clear()
            checkItems.clear()
            // Both lists are stored in reverse of the result's order.
            issues.addAll(safetyScanResult.issueList.reversed())
            checkItems.addAll(safetyScanResult.checkItemList.reversed())
            adapter.notifyDataSetChanged()
        }
        if (!hasErrors) {
            mUserManager.currentUser
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy<UserProfile>())
                .subscribe(object : CancellableObserver<UserProfile>() {
                    override fun onNext(profile: UserProfile) {
                        // The rate-us card is offered only to a user with an id who has not rated
                        // yet and has already cleared DTC codes.
                        val show = profile.id?.let {
                            !mCommonDao.hasUserRatedUs(it) && mCommonDao.hasClearedDtcCode(it)
                        } ?: false
                        adapter.addTopItems(hasErrors, show, hasErrors && mUserManager.userDataManager.safetyCenterShowSpreadLoveCardEnable)
                    }
                })
        } else {
            // When there are errors the rate-us card is never offered, and the NP-code flag is
            // passed along.
            adapter.addTopItems(hasErrors, false, mUserManager.userDataManager.safetyCenterShowSpreadLoveCardEnable,
                safetyScanResult.hasNPCode)
        }

        adapter.addIssueCodesCountItem(safetyScanResult.communityIssueCodesCount)
        scan_view?.finishScan(safetyScanResult)
        // Posted so the scroll happens after the list has laid out the new items.
        rv_list.post { scrollToTop() }
    }

    private fun scrollToTop() {
        rv_list?.scrollToPosition(0)
    }

    private fun onScanFinally() {
        // Runs on completion, error and dispose alike, so the touch block and scanning flag are
        // always released.
        scanning = false
        rv_list?.setOnTouchListener(null)
    }

    internal fun showFirstScanTips() {
        val context = context ?: return
        activity?.apply {
            if (!isFinishing && !isDestroyed) {
                DialogFactory.createAttention(context)
                    .content(R.string.safety_first_scan_tips_and_disclaimer)
                    .onPositive { _, _ ->
                        autoScan = false
                        requestScan()
                    }
                    .show()
            }
        }
    }

    private fun openRepairShop(type: Int) {
        if (type == SafetyCheckAdapter.REPAIR_SHOP_TYPE) {
            startActivity(Intent(activity, RepairShopSearchActivity::class.java))
        }
    }

    fun showClearCodeDialog() {
        val context = context ?: return
        // Reads the companion-level flag, so a scan running in any instance blocks clearing.
        if (scanning) {
            DialogFactory.create(context)
                .content(R.string.clear_dtc_is_scanning)
                .positiveText(R.string.ok)
                .show()
        } else {
            DialogFactory.createAttention(context)
                .content(R.string.common_clear_code_tips)
                .onPositive { _, _ -> if (isObdMonitorConnected()) clearDtcCodes() }
                .show()
        }
    }

    private fun clearDtcCodes() {
        ModuleEvent("safety_dtc_clear_click").log()
        val vehicle = this.vehicle ?: return
        vehicle.apply {
            // The first matching device kind wins, in this order: OBD pub, OBD pub 2, QBD, then
            // the general OBD device. Each branch casts the device manager's device to the
            // concrete type it uses.
            if (hasOBDPubDevice()) {
                val pubDevice = deviceManager.generalObdPub as ObdDevice2
                LoadingManager.show()
                pubDevice.obdDataHandler.clearDTCCodes()
            } else if (hasOBDPub2Device()) {
                val liteDevice = deviceManager.generalObdPub2 as ObdDevice
                LoadingManager.show()
                liteDevice.obdDataHandler.clearDTCCodes()
            } else if (hasQBDDevice()) {
                val qbDevice = deviceManager.generalQBD as QbdObdDevice
                qbDevice.obdDataHandler.clearDTCCodes()
            } else {
                val obdDevice = deviceManager.generalObd as ObdV2Device
                LoadingManager.show()
                obdDevice.sendCommand(OBDCMD.CLEAR_DTC_CODE)
                // The general OBD device receives both the named clear command and the raw "04"
                // string.
                obdDevice.sendCommand("04")
            }
        }

        // No reply from the device is awaited; after a fixed three seconds the loading indicator
        // is hidden, the clear is recorded for the current user id and the completion dialog is
        // shown.
        Single.timer(3, TimeUnit.SECONDS)
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .flatMap { userId }
            .subscribe(object : CancellableObserver<String>() {
                override fun onNext(result: String) {
                    LoadingManager.hide()
                    mCommonDao.setHasClearedDtcCode(result)
                    onClearCodeFinished()
                }
            })
    }

    fun onClearCodeFinished() {
        val context = context ?: return

        DialogFactory.create(context).title(R.string.completed)
            .content(R.string.clear_dtc_desc)
            .positiveText(R.string.rescan)
            .onPositive { _, _ -> startScan() }
            .show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ScanRequestEvent) {
        // Starts a scan directly, without the activity, network or device checks that requestScan
        // performs.
        startScan()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TLClearRateUsEvent) {
        // Hides the rate-us card when the timeline posts TLClearRateUsEvent.
        adapter.setRateUs(false)
    }

    override fun onItemChildClick(
        view: View,
        itemViewType: Int,
        position: Int
    ) {
        // Only the close button is handled; other child views are ignored.
        when (view.id) {
            R.id.iv_close -> disableSpreadLoveCard()
        }
    }

    private fun disableSpreadLoveCard() {
        // Only the stored preference changes here; the next showResults reads it when deciding
        // whether to add the spread-love card.
        mUserManager.userDataManager.safetyCenterShowSpreadLoveCardEnable = false
    }

    override fun onItemClick(item: ListItem, view: View, holder: BaseRecyclerHolder<ListItem>) {
        val activity = activity ?: return
        // Items are dispatched by type in this order, and each handled type returns at once.
        if (item is EngineTipsItem) {
            ZendeskHelper(requireContext()).openArticle(360046322891)
            return
        }

        if (item is SafetyCheckItem) {
            val vehicleId = vehicle?.id ?: return
            // A NONE check item opens the vehicle's service records; any other device type opens
            // device setup for the matching category.
            if (item.deviceType == DeviceType.NONE) {
                VehicleServiceRecordDetailsActivity.starter(activity, vehicleId)
            } else {
                val deviceCategory = when (item.checkDeviceResult?.deviceType) {

                    DeviceType.OBD -> DeviceCategory.OBD
                    DeviceType.ZUS -> DeviceCategory.CHARGER
                    DeviceType.TPMS -> DeviceCategory.ZUSTPMS
                    DeviceType.BCAM -> DeviceCategory.BCAM
                    else -> return
                }

                AddDeviceActivity.start(activity, vehicleId, deviceCategory)
            }

            return
        }

        if (item is SafetyIssue) {
            // The row's iv_pid view is looked up from the holder and passed along with the issue.
            SafetyCenterIssueDetailActivity.start(activity, item, holder.containerView?.findViewById<View>(R.id.iv_pid), 0)
            return
        }

        if (item is SafetyItemHeader) {
            // Only the repair-shop header type opens a screen; other headers do nothing.
            openRepairShop(item.itemType)
            return
        }

    }

    /**
     * Delegates to adapterLazy, so the first read builds the adapter and wires its listeners.
     */
    private val adapter: SafetyCheckAdapter by adapterLazy

    companion object {
        /**
         * Belongs to the companion, so it is shared by every instance and outlives any single
         * fragment.
         */
        private var scanning: Boolean = false
        private const val KEY_AUTO_SCAN = "AUTO_SCAN"

        /**
         * Stores the auto-scan choice in the arguments, where onCreate reads it back.
         */
        fun newInstance(autoScan: Boolean): SafetyScanFragment {
            val bundle = Bundle()
            bundle.putBoolean(KEY_AUTO_SCAN, autoScan)
            return SafetyScanFragment().apply {
                arguments = bundle
            }
        }

        fun isScanning(): Boolean {
            return scanning
        }

        fun setScanning(scanning: Boolean) {
            Companion.scanning = scanning
        }
    }

    /**
     * Always returns true, whatever the scan state.
     */
    fun shouldShowProgress() = true
}
