/*
 * Drives the dashboard settings screen for the current vehicle. onCreate runs initView, initClick
 * and initListeners in that order. initView stores the vehicle, then reads the subscription state
 * asynchronously to set the medal icons, the HUD switch and the location switch. initClick and
 * initListeners wire rows and switches to help content, other screens, the live demo and config
 * writes. The vehicle and mileageSubscribed fields are filled by initView and read later by the
 * listeners. Settings changes are announced to the dashboard through EventBus events, and each Rx
 * chain is bound to the activity's destruction.
 */
package us.tallerio.zus.dashboard.main

import android.view.View
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import javax.inject.Inject
import app.dashboard.livedemo.DemoDataFactory
import app.dashboard.livedemo.LiveDemoManager
import org.greenrobot.eventbus.EventBus
import recording.data.DataRecording
import recording.data.DataRecordingFile
import us.tallerio.db.model.VehicleSettings
import us.tallerio.db.model.dashboard.RecordingType
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.dialog.UpgradeToPremiumDialog
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.DashboardSkin
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleConfigManager
import us.tallerio.zus.app.ui.UnitActivity
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.dashboard.DataLogActivity
import us.tallerio.zus.dashboard.main.activity.fuelefficient.FuelEfficientThresholdsActivity
import us.tallerio.zus.dashboard.main.event.DashboardContainerCurrentPageEvent
import us.tallerio.zus.dashboard.main.event.DashboardHudModeEvent
import us.tallerio.zus.dashboard.main.event.DashboardPageChangeEvent
import us.tallerio.zus.dashboard.recording.DashboardDataRecordManager
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.DrawerItemView
import us.tallerio.zus.widgets.SwitchItemView
import us.tallerio.zus.widgets.itemview.RightArrowItemView

class DashboardSettingActivity : ZusActivity(R.layout.activity_dashboard_setting) {

    companion object {
        /**
         * A null context is accepted and then nothing is started.
         */
        fun start(activity: Context?) {
            activity?.apply {
                startActivity(Intent(this, DashboardSettingActivity::class.java))
            }
        }
    }

    @Inject
    lateinit var mProvider: CurrentVehicleProvider

    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    /**
     * Set only by initView, so it stays null if no current vehicle exists; updateSwitchStates, the
     * location switch and the skin picker read it.
     */
    private var vehicle: Vehicle? = null

    /**
     * Stays false until the subscription state first arrives, so a location toggle before then
     * shows the upgrade dialog.
     */
    private var mileageSubscribed = false

    /**
     * Maps the vehicle config to its local settings and copies hudModeEnable onto the HUD switch;
     * initView calls this only for subscribed users.
     */
    private fun bindHudModeSwitch(vehicleConfigManager: VehicleConfigManager) {
        with(vehicleConfigManager) {
            vehicleConfig.map { it.localConfig }
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<VehicleSettings>() {
                    override fun onSuccess(settings: VehicleSettings) {
                        findViewById<SwitchItemView>(R.id.sivHudMode).setCheckedSilently(settings.hudModeEnable)
                    }
                })
        }
    }

    /**
     * With no vehicle the switch is cleared; otherwise the health-monitor-only flag drives both
     * the switch and the skin row's show call.
     */
    private fun updateSwitchStates() {
        val v = vehicle
        if (v == null) {
            findViewById<SwitchItemView>(R.id.sivVehicleItem).setCheckedSilently(false)
            return
        }

        val vmo = v.vehicleConfigManager.isVehicleHealthMonitorOnly
        findViewById<SwitchItemView>(R.id.sivVehicleItem).setCheckedSilently(vmo)

        findViewById<View>(R.id.arivDashboardSkin).show(vmo)
    }

    /**
     * Loads demo recordings on the io scheduler and wraps them into one recording file. An empty
     * list is filtered out, so nothing happens and the screen stays open. For a non-empty list the
     * main thread starts the live demo task, posts page index 0 and closes this screen.
     */
    private fun loadProDashboardData() {
        DemoDataFactory.proDashboardData(this)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .filter { it.isNotEmpty() }
            .map { buildProDashboardData(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<DataRecordingFile>() {
                override fun onNext(dataRecordingFile: DataRecordingFile) {
                    super.onNext(dataRecordingFile)
                    LiveDemoManager.initLiveDemoTask(dataRecordingFile)
                    EventBus.getDefault().post(DashboardContainerCurrentPageEvent(0))
                    finish()
                }
            })
    }

    /**
     * Takes the first and last elements as they are, so the list must already be in time order for
     * these to be the bounds. For example, times 1000, 2000, 3000 give start 1000, end 3000 and
     * the string "1000" as the last argument. An empty list would give 0 for both, but the caller
     * filters that case out.
     */
    private fun buildProDashboardData(it: List<DataRecording>): DataRecordingFile {
        val startTimestamp = it.firstOrNull()?.time ?: 0L
        val endTimestamp = it.lastOrNull()?.time ?: 0L

        val dataList = RealmList<DataRecording>()
        dataList.addAll(it)
        return DataRecordingFile(
            startTimestamp, endTimestamp, dataList,
            RecordingType.PRO_DASHBOARD.name,
            "",
            "",
            "$startTimestamp"
        )
    }

    /**
     * Yields Pair(allowed, stored flag). For a subscribed user the flag is written and read back;
     * for others, Pair(false, false) is returned without touching the config. The switch then
     * takes the second value. Turning HUD on while unsubscribed therefore snaps the switch back
     * off and shows the upgrade dialog, while a subscribed change posts DashboardHudModeEvent with
     * the stored value.
     */
    private fun updateHudMode(enable: Boolean, vehicleConfigManager: VehicleConfigManager) {
        mSubscriptionDao.getSubscriptionInfo()
            .map { it.isMileageSubscribed }
            .flatMap { subscribed ->
                if (subscribed) {
                    // Reads the flag back from the returned settings instead of echoing enable, so
                    // the switch shows what was actually stored.
                    vehicleConfigManager.setHudModeEnable(enable)
                        .map { Pair(true, it.localConfig.hudModeEnable) }
                } else Single.just(Pair(false, false))
            }
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object :CancellableObserver<Pair<Boolean, Boolean>>(){
                override fun onSuccess(result: Pair<Boolean, Boolean>) {
                    findViewById<SwitchItemView>(R.id.sivHudMode).setCheckedSilently(result.second)
                    if (!result.first) {
                        UpgradeToPremiumDialog.show(this@DashboardSettingActivity, 4416530357517L)
                    } else {
                        EventBus.getDefault().post(DashboardHudModeEvent(result.second))
                    }
                }
            })
    }

    /**
     * Rows either open help content by numeric id through ZendeskHelper or start other screens;
     * the skin row opens the picker.
     */
    private fun initClick() {
        findViewById<RightArrowItemView>(R.id.arivFuelEfficiency).setOnClickListener {
            ZendeskHelper(this).openArticle(360046216371L)
        }
        findViewById<RightArrowItemView>(R.id.arivHarshBreaking).setOnClickListener {
            ZendeskHelper(this).openArticle(360046323211L)
        }
        findViewById<RightArrowItemView>(R.id.arivBatteryManagement).setOnClickListener {
            startActivity(Intent(this, FuelEfficientThresholdsActivity::class.java))
        }
        findViewById<RightArrowItemView>(R.id.arivTripGuardian).setOnClickListener {
            ZendeskHelper(this).openArticle(360047158452L)
        }
        findViewById<RightArrowItemView>(R.id.arivEManuals).setOnClickListener {
            ZendeskHelper(this).openSection(360009987231L)
        }
        findViewById<RightArrowItemView>(R.id.arivUnits).setOnClickListener {
            UnitActivity.starter(this)
        }
        findViewById<RightArrowItemView>(R.id.arivDashboardSkin).setOnClickListener {
            showSkinPicker()
        }
    }

    /**
     * The Disposable returned by each click subscribe is not kept, which is why CheckResult is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    private fun initListeners() {
        // 数据中心
        ViewClicks.clicks(findViewById<DrawerItemView>(R.id.dtvDataLogging))
            .subscribe {
                DataLogActivity.start(this@DashboardSettingActivity)
            }
        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.arivProDashboardDataTest))
            .subscribe {
                loadProDashboardData()
            }

        // vehicle item
        findViewById<SwitchItemView>(R.id.sivVehicleItem).setOnSwitchListener {
            applyVehicleHealthMonitor(it)
        }

        // When subscribed, the new state is passed to enableDataRecording for the vehicle id,
        // which may be null. Otherwise the upgrade dialog is shown and the switch is forced back
        // off.
        findViewById<SwitchItemView>(R.id.sivLocation).setOnSwitchListener {
            if (mileageSubscribed) {
                DashboardDataRecordManager.enableDataRecording(vehicle?.id, it)
            } else {
                UpgradeToPremiumDialog.show(this@DashboardSettingActivity, 6780831848205L)
                findViewById<SwitchItemView>(R.id.sivLocation).setCheckedSilently(false)
            }
        }
    }

    /**
     * Finishes at once when there is no current vehicle, since every later step needs v.
     */
    private fun initView() {
        val v = mProvider.get()
        if (v == null) {
            finish()
            return
        }

        vehicle = v

        updateSwitchStates()

        findViewById<RightArrowItemView>(R.id.arivDashboardSkin).setContent(v.vehicleConfigManager.dashboardSkin.nameRes)
        // location item
        mSubscriptionDao.getSubscriptionInfo()
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<SubscriptionState>() {
                override fun onNext(it: SubscriptionState) {
                    mileageSubscribed = it.isMileageSubscribed

                    findViewById<SwitchItemView>(R.id.sivVehicleItem).setTitleRightIcon(
                        if (it.isMileageSubscribed) R.drawable.icon_golden_medal else R.drawable.icon_grey_medal,
                        ResourceUtils.getDimen(R.dimen.dp_10)
                    )
                    findViewById<SwitchItemView>(R.id.sivLocation).setTitleRightIcon(
                        if (it.isMileageSubscribed) R.drawable.icon_golden_medal else R.drawable.icon_grey_medal,
                        ResourceUtils.getDimen(R.dimen.dp_10)
                    )
                    findViewById<SwitchItemView>(R.id.sivHudMode).setTitleRightIcon(
                        if (!it.isMileageSubscribed) R.drawable.icon_grey_medal else R.drawable.icon_golden_medal,
                        ResourceUtils.getDimen(R.dimen.dp_10)
                    )

                    if (it.isMileageSubscribed) {
                        bindHudModeSwitch(v.vehicleConfigManager)
                    }

                    // The single-argument enableDataRecording call is used as a Boolean read, so
                    // the switch is checked only when the user is subscribed and recording is
                    // enabled for this vehicle.
                    findViewById<SwitchItemView>(R.id.sivLocation).setCheckedSilently(
                        it.isMileageSubscribed && DashboardDataRecordManager.enableDataRecording(v.id)
                    )
                }
            })

        // The listener captures v from this call, not the vehicle field.
        findViewById<SwitchItemView>(R.id.sivHudMode).setOnSwitchListener {
            updateHudMode(it, v.vehicleConfigManager)
        }
    }

    /**
     * The argument is the switch's new state. When the provider has no vehicle or it lacks a
     * general OBD monitor, the switch is reverted to the opposite value and a device-not-found
     * dialog is shown. Otherwise the flag is saved, the skin row's visibility follows it and
     * DashboardPageChangeEvent is posted.
     */
    private fun applyVehicleHealthMonitor(boolean: Boolean) {
        // Asks the provider again rather than using the cached vehicle field.
        val v = mProvider.get()
        if (v == null || !v.hasGeneralObdMonitor()) {
            // reset to original state
            findViewById<SwitchItemView>(R.id.sivVehicleItem).setCheckedSilently(!boolean)
            showDeviceNotFoundAttention()
            return
        }

        v.vehicleConfigManager.setVehicleHealthMonitorOnly(boolean)

        // Evaluated before the skin row's show call, so it comes ahead of the visibility change.
        with(findViewById<LinearLayout>(R.id.rootView)) {
            beginDelayedTransition
        }

        findViewById<View>(R.id.arivDashboardSkin).show(boolean)

        EventBus.getDefault().post(DashboardPageChangeEvent())
    }

    private fun showDeviceNotFoundAttention() {
        DialogFactory
            .createAttention(this)
            .content(R.string.obd_device_was_not_found)
            .show()
    }

    @Suppress("DEPRECATION")
    private fun showSkinPicker() {
        // Labels are added in DashboardSkin.values() order, so a picked position maps back to the
        // same enum entry.
        val items = mutableListOf<String>()
        DashboardSkin.values().forEach {
            items.add(ResourceUtils.getString(it.nameRes))
        }

        DialogFactory.create(this)
            .items(items)
            .itemsCallback { _, _, position, text ->
                DashboardSkin.values().getOrNull(position)?.apply {
                    findViewById<RightArrowItemView>(R.id.arivDashboardSkin).setContent(text.toString())
                    vehicle?.vehicleConfigManager?.dashboardSkin = this
                }
            }
            .show()
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * initView runs first because it sets the vehicle field; if it calls finish, initClick and
     * initListeners still run in this call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.dashboard_settings)
        initView()
        initClick()
        initListeners()
    }

}
