/*
 * Drives a dashboard screen that streams live vehicle readings into its view. It keeps the user's
 * chosen dashboard items, groups them by source device and merges each group's data stream; it
 * also streams OBD speed and RPM and reports device connection changes. onStart stores the user
 * config, starts the connection and monitor streams, then loads or reuses the item list and
 * subscribes chart data; onStop disposes all three. The cached item list is shared by loading, the
 * edit callbacks and the connection handler. Every stream is composed with the injected
 * DisposeTrigger's bind(), and onStart calls its dispose() when a delayed check finds no mileage
 * subscription.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard

import com.trello.rxlifecycle2.android.FragmentEvent
import config3.VehicleConfigImpl
import app.dashboard.data.DashboardDataRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.EnumMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import app.obd.state.LocationFlag
import app.obd.state.StartFlag
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.tracker.ModuleEvent
import us.tallerio.tracker.TimeUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.dashboard.customizable.factory.ChargerObservableFactory
import us.tallerio.zus.dashboard.customizable.factory.PhoneObservableFactory
import us.tallerio.zus.dashboard.customizable.factory.TpmsObservableFactory
import us.tallerio.zus.dashboard.model.ConnectDeviceType
import us.tallerio.zus.dashboard.pro.event.PremiumDashboardTrialTimeoutEvent
import us.tallerio.zus.manager.DeviceConnectionManager
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity
import us.tallerio.zus.obd.data.ObdDataHandlerFactory
import us.tallerio.zus.obd.data.ble.ObdDataManager
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed
import us.tallerio.zus.obd.data.model.unit.SpeedUnit
import us.tallerio.zus.rx.DisposeTrigger
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState

class ObdDashboardPresenter @Inject constructor(view: ObdDashboardContract.View) :
    BasePresenter<ObdDashboardContract.View>(view), ObdDashboardContract.Presenter {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    @Inject
    lateinit var mUserManager: AccountService

    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    /**
     * Each chart, connection and monitor stream here is composed with this trigger's bind(); the
     * only dispose() call on it is made in onStart's subscription check.
     */
    @Inject
    lateinit var mNotPremiumDisposableController: DisposeTrigger

    override var needLocation: Boolean = false

    /**
     * Set in onStart before observeMonitorData runs, which reads its speed unit; it stays null
     * until the first onStart.
     */
    private var userConfig: VehicleConfigImpl? = null
    /**
     * Cached dashboard items, shared by getCustomItemList, refreshItem, the edit callbacks and
     * hasDeviceItem; null means nothing has been loaded yet.
     */
    private var customItemList: List<CustomDashboardItemBean>? = null
    private var chartDisposable: Disposable? = null
    private var connectionDisposable: Disposable? = null
    /**
     * Holds the speed and RPM subscriptions. It is emptied with clear() rather than dispose(),
     * because a disposed CompositeDisposable would dispose any later add at once and onStart must
     * add again.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    private fun disposeConnection() {
        connectionDisposable?.takeUnless { it.isDisposed }?.dispose()
        connectionDisposable = null
    }

    private fun disposeChartSubscription() {
        chartDisposable?.takeUnless { it.isDisposed }?.dispose()
        chartDisposable = null
    }

    private fun clearDisposables() {
        disposables.clear()
    }

    /**
     * Keeps at most one chart stream alive: the previous one is disposed first, so a null or empty
     * list simply stops chart updates.
     */
    private fun subscribeChartData(data: List<CustomDashboardItemBean>?) {
        disposeChartSubscription()
        if (data.isNullOrEmpty()) return

        // Without a current vehicle the method returns before the view receives any items.
        val vehicle = mVehicleManager.currentVehicle() ?: return
        mView?.connectChartData(data.filter { !it.isEmptyView })

        // Starts from an empty source, so each matching device group is merged in; if no group
        // matches, the stream completes without emitting.
        var chartObservable = Observable.empty<Collection<CustomDashboardItemBean>>()

        //group by different device
        val separateGroups = EnumMap<DashboardDevice, MutableList<CustomDashboardItemBean>>(DashboardDevice::class.java)
        // Empty-view placeholders are left out here too, so they never join a device group or a
        // data stream.
        data.filter { !it.isEmptyView }
            .forEach {
                val list = separateGroups[it.device]
                if (list == null) {
                    separateGroups[it.device] = arrayListOf(it)
                } else {
                    list.add(it)
                }
            }


        // The getter builds a new handler on each access, so one copy is taken so that the null
        // check and both uses refer to the same instance.
        val obdDataHandler = obdDataHandler
        if (separateGroups.containsKey(DashboardDevice.OBD) && vehicle.deviceManager.hasCustomDashboardOBDDevice() && obdDataHandler != null) {
            // Both OBD and QBD66 groups run through the same handler, each added only when the
            // vehicle has the matching custom dashboard device.
            chartObservable = chartObservable.mergeWith(obdDataHandler.runCustomDashboard(separateGroups[DashboardDevice.OBD]))
        }

        if (separateGroups.containsKey(DashboardDevice.QBD66) && vehicle.deviceManager.hasCustomDashboardQBD66Device() && obdDataHandler != null) {
            chartObservable = chartObservable.mergeWith(obdDataHandler.runCustomDashboard(separateGroups[DashboardDevice.QBD66]))
        }


        if (separateGroups.containsKey(DashboardDevice.CHARGER) && vehicle.deviceManager.hasAnyCharger()) {
            chartObservable = chartObservable.mergeWith(
                ChargerObservableFactory.createChargerObservable(
                    vehicle,
                    separateGroups[DashboardDevice.CHARGER]
                )
            )
        }

        if (separateGroups.containsKey(DashboardDevice.STSM) && vehicle.deviceManager.hasAnySTSM()) {
            chartObservable = chartObservable.mergeWith(
                TpmsObservableFactory.createTPMSObservable(
                    vehicle,
                    separateGroups[DashboardDevice.STSM]
                )
            )
        }

        // The phone group needs no device check; with no phone items a LocationFlag(false) is
        // posted on the EventBus instead.
        if (separateGroups.containsKey(DashboardDevice.PHONE)) {
            chartObservable = chartObservable.mergeWith(
                PhoneObservableFactory.createPhoneObservable(
                    separateGroups[DashboardDevice.PHONE]
                )
            )
        } else {
            EventBus.getDefault().post(LocationFlag(false))
        }

        chartObservable.subscribeOn(Schedulers.io())
            .doOnNext {
                val userConfig: VehicleConfigImpl = mUserManager.userConfigManager.userConfig
                it.forEach { bean ->
                    bean.adjustValueWithUnit(userConfig)
                    mView?.setChartData(bean)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mView?.bindUntilEvent(FragmentEvent.PAUSE))
            .compose(mNotPremiumDisposableController.bind())
            .subscribe(object : CancellableObserver<Collection<CustomDashboardItemBean>>() {
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    // Stored so that the next call or onStop can dispose this chart stream.
                    chartDisposable = disposable
                }

                override fun onNext(collection: Collection<CustomDashboardItemBean>) {
                    if (collection.isNotEmpty()) {
                        mView?.onDateChanged(collection)
                    }
                }
            })
    }

    /**
     * Recomputed from the current vehicle on each read, so it follows vehicle changes and may be
     * null.
     */
    private val obdDataHandler: ObdDataManager?
        get() = ObdDataHandlerFactory.providerCustomizableObdDataHandler(mVehicleManager.currentVehicle())

    /**
     * Answers false when no list is cached yet.
     */
    private fun hasDeviceItem(dashboardDevice: DashboardDevice): Boolean {
        return customItemList?.any { it.device == dashboardDevice } ?: false
    }

    private fun observeConnectionStates() {
        disposeConnection()

        // distinctUntilChanged drops a pair equal to the one just before it, so repeated identical
        // connection states reach the view only once in a row.
        DeviceConnectionManager.behaviorAllDevice()
            .distinctUntilChanged()
            .compose(mNotPremiumDisposableController.bind())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CancellableObserver<Pair<ConnectDeviceType, Boolean>>() {

                // Per subscription and starting at 0, so a disconnect is logged with a duration
                // only after a connect was seen since this subscription began.
                private var connectedAt: Long = 0

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    connectionDisposable = disposable
                }

                override fun onNext(pair: Pair<ConnectDeviceType, Boolean>) {
                    val deviceType = pair.first
                    val isConnected = pair.second

                    when (deviceType) {
                        ConnectDeviceType.OBD -> {
                            if (isConnected) {
                                connectedAt = System.currentTimeMillis()
                                ModuleEvent("obd_connect")
                                    .log()
                            } else if (connectedAt > 0) {
                                ModuleEvent("obd_disconnect")
                                    .put("duration", TimeUtils.secondsFromTimeToNow(connectedAt))
                                    .log()
                            }
                            // The second argument is true when any cached item comes from OBD or
                            // QBD66, for example a list holding one QBD66 item gives true.
                            mView?.onObdConnectionChanged(
                                isConnected,
                                hasDeviceItem(DashboardDevice.OBD) || hasDeviceItem(DashboardDevice.QBD66)
                            )
                        }
                        // ZUS connection changes are reported as charger changes, with whether any
                        // charger item is cached.
                        ConnectDeviceType.ZUS -> {
                            mView?.onChargerConnectionChanged(isConnected, hasDeviceItem(DashboardDevice.CHARGER))
                        }
                        ConnectDeviceType.TPMS -> {
                            mView?.onStsmConnectionChanged(isConnected, hasDeviceItem(DashboardDevice.STSM))
                        }
                        else -> {
                        }
                    }
                }
            })
    }

    /**
     * The speed unit is read once here and defaults to MPH while userConfig is null; a later unit
     * change takes effect on the next call.
     */
    private fun observeMonitorData() {
        val speedUnit = userConfig?.speedUnit ?: SpeedUnit.MPH
        val obdDataHandler = obdDataHandler

        // Earlier speed and RPM subscriptions are dropped first so that repeated calls do not
        // stack duplicate updates.
        clearDisposables()

        // With no OBD handler for the current vehicle no monitor stream starts, and the view keeps
        // its last speed and RPM.
        if (obdDataHandler != null) {
            obdDataHandler.monitorDataProvider.provideSpeed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView?.bindUntilEvent(FragmentEvent.PAUSE))
                .compose(mNotPremiumDisposableController.bind())
                .subscribe(object : CancellableObserver<Speed>() {
                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        disposables.add(disposable)
                    }

                    override fun onNext(speed: Speed) {
                        mView?.updateSpeed(speed, speedUnit)
                    }
                })

            obdDataHandler.monitorDataProvider.provideRPM()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView?.bindUntilEvent(FragmentEvent.PAUSE))
                .compose(mNotPremiumDisposableController.bind())
                .subscribe(object : CancellableObserver<Rpm>() {
                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        disposables.add(disposable)
                    }

                    override fun onNext(rpm: Rpm) {
                        mView?.updateRev(rpm)
                    }
                })
        }
    }

    /**
     * A non-empty argument replaces the cache and is returned as is. A null or empty argument
     * falls back to the cache, and an empty cache is filled from the repository for the current
     * vehicle id.
     */
    override fun getCustomItemList(list: List<CustomDashboardItemBean>?): List<CustomDashboardItemBean> {
        if (list.isNullOrEmpty()) {
            var customList = customItemList

            if (customList.isNullOrEmpty()) {
                // The device group is chosen from the general monitor's device type; a missing
                // vehicle or monitor gives a null type, which takes the first branch.
                val monitor = mVehicleManager.currentVehicle()?.deviceManager?.generalMonitor
                val device = monitor?.deviceType
                val dashboardDevice =
                    if (device != DeviceType.OBD && device != DeviceType.QBD) {
                        DashboardDevice.OBD
                    } else {
                        DashboardDevice.QBD66
                    }
                customList = DashboardDataRepository.getObdPickData(getVehicleId(), dashboardDevice)
                customItemList = customList
            }

            return customList
        }

        customItemList = list

        return list
    }

    override fun getUserConfig(): VehicleConfigImpl = mUserManager.userConfigManager.userConfig

    override fun getVehicleId() = mVehicleManager.currentVehicle()?.id

    /**
     * Only persists the new order; the chart stream and the cached list are left unchanged.
     */
    override fun onDataListMoved(list: List<CustomDashboardItemBean>?) {
        list ?: return
        saveDashboardItemData(list)
    }

    override fun onItemRemoved(list: List<CustomDashboardItemBean>?) {
        // Posted before the null check, so even a null list sends StartFlag(false).
        EventBus.getDefault().post(StartFlag(false))
        list ?: return
        customItemList = list
        saveDashboardItemData(list)
        // Resubscribes so that streams for devices no longer in the list stop and the remaining
        // groups are rebuilt.
        subscribeChartData(list)
    }

    override fun onStart() {
        val userConfig: VehicleConfigImpl = mUserManager.userConfigManager.userConfig
        // Must be stored before observeMonitorData below, which reads its speed unit.
        this.userConfig = userConfig
        mView?.resetSpeedUnit(userConfig.speedUnit)

        observeConnectionStates()
        observeMonitorData()

        // On the first start the items are loaded and passed through refreshItem, which subscribes
        // chart data only when isStart holds; later starts reuse the cache and resubscribe
        // directly.
        if (customItemList == null) {
            refreshItem(getCustomItemList(customItemList))
        } else {
            subscribeChartData(customItemList)
        }

        // Only a state that is not mileage-subscribed passes, and it is handled after a 10 second
        // delay; the chain is bound to PAUSE, so pausing within those 10 seconds cancels the
        // check.
        mSubscriptionDao.getSubscriptionInfo()
            .filter { !it.isMileageSubscribed }
            .delay(10, TimeUnit.SECONDS)
            .compose(RxFactory.async())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .subscribe(object : CancellableObserver<SubscriptionState>() {
                override fun onNext(t: SubscriptionState) {
                    // Disposing the trigger happens before the context check, so it runs even when
                    // the view is gone and no dialog is shown.
                    mNotPremiumDisposableController.dispose()
                    val context = mView?.getContext() ?: return
                    DialogFactory.create(context)
                        .title(R.string.premium_feature)
                        .content(R.string.premium_trial_message)
                        .positiveText(R.string.close)
                        .onPositive { _, _ ->
                            EventBus.getDefault().post(PremiumDashboardTrialTimeoutEvent())
                        }
                        .negativeText(R.string.upgrade_now)
                        .onNegative { _, _ -> MileageSubscriptionActivity.start(mView?.getContext()) }
                        .show()
                }
            })
    }

    /**
     * The chart and monitor streams are also bound to PAUSE, but the connection stream is not, so
     * this call is what ends it.
     */
    override fun onStop() {
        disposeConnection()
        disposeChartSubscription()
        clearDisposables()
    }

    /**
     * A null list is ignored; otherwise it becomes the cache and the view's data, and chart
     * streams are resubscribed only while isStart is true.
     */
    override fun refreshItem(list: List<CustomDashboardItemBean>?) {
        list ?: return
        customItemList = list
        mView?.setNewData(list)
        if (isStart) {
            subscribeChartData(list)
        }
    }

    /**
     * The id comes from the current vehicle and is null when no vehicle is selected; it is passed
     * on as is.
     */
    override fun saveDashboardItemData(list: List<CustomDashboardItemBean>) {
        DashboardDataRepository.saveObdPickData(getVehicleId(), list)
    }
}
