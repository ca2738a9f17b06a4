/*
 * Streams live values for a user-arranged dashboard and reports device connection states to the
 * view. subscribeDashboardData groups the item list by device and merges one data observable per
 * group whose device is present. Each emission is unit-adjusted on an io thread and delivered to
 * the view on the main thread. The OBD, charger and TPMS connection streams are bound to
 * mDisposableConnection, whose dispose() runs on every resubscription and in onStop, so only one
 * set is active at a time. The item list lives in cachedItems: it is loaded from
 * DashboardDataRepository when missing, dropped when the vehicle id changes between starts, and
 * saved back on reorder or removal.
 */
package us.tallerio.zus.dashboard.pro.ui.presenter

import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.EnumMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import app.obd.state.LocationFlag
import app.obd.state.StartFlag
import app.dashboard.data.DashboardDataRepository
import config3.VehicleConfigImpl
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleInfo
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.dashboard.customizable.factory.ChargerObservableFactory
import us.tallerio.zus.dashboard.customizable.factory.PhoneObservableFactory
import us.tallerio.zus.dashboard.customizable.factory.TpmsObservableFactory
import us.tallerio.zus.dashboard.pro.ui.view.ICustomizableDashBoardView
import us.tallerio.zus.dashboard.recording.DashboardDataRecordManager
import us.tallerio.zus.obd.data.ObdDataHandlerFactory
import us.tallerio.zus.obd.data.ble.ObdDataManager
import us.tallerio.zus.rx.DisposeTrigger
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class CustomizableDashboardPresenter @Inject constructor(view: ICustomizableDashBoardView,
                                                         val mVehicleManager: VehicleManager,
                                                         val mUserManager: AccountService)
    : BasePresenter<ICustomizableDashBoardView>(view), CustomizableDashboardPresenter2 {

    /**
     * Last item list handed to the view; null means onStart must load it through initData, and it
     * is reset to null when the vehicle changed since the previous start.
     */
    private var cachedItems: List<CustomDashboardItemBean>? = null
    /**
     * Items grouped by device, without empty-view placeholders; only replaced when
     * subscribeDashboardData gets past its empty-list and no-vehicle returns.
     */
    override var dataMap: EnumMap<DashboardDevice, List<CustomDashboardItemBean>>? = null
    override var needLocation = false
    /**
     * Captured in onSubscribe of the data observer so disposeSubscriptions can cancel the merged
     * data stream separately from the connection streams.
     */
    private var dataDisposable: Disposable? = null

    @Inject
    lateinit var mDisposableConnection: DisposeTrigger

    /**
     * Vehicle id recorded at the last onStart, compared against the current one by
     * isVehicleChanged.
     */
    private var vehicleId: String? = null

    /**
     * Starts at false so a new subscriber sees "disconnected" at once; the same subject is reused
     * across resubscriptions, so its latest value carries over.
     */
    private val chargerConnectionSubject = BehaviorSubject.createDefault(false)
    private val tpmsConnectionSubject = BehaviorSubject.createDefault(false)

    private fun disposeSubscriptions() {
        mDisposableConnection.dispose()
        val dataDisposable = dataDisposable
        if (dataDisposable != null) {
            if (!dataDisposable.isDisposed) {
                dataDisposable.dispose()
            }
            this.dataDisposable = null
        }
    }

    private fun subscribeDashboardData(data: List<CustomDashboardItemBean>) {
        // Disposing first keeps repeated calls (onStart, onItemRemoved, refreshItem) from stacking
        // duplicate streams; an empty list or missing vehicle therefore leaves nothing running.
        disposeSubscriptions()

        // Recorded before the empty check, so an empty list is recorded too.
        DashboardDataRecordManager.getInstance().setCustomDashboardPageItems(data)

        if (data.isEmpty()) {
            return
        }

        val vehicle: Vehicle = mVehicleManager.currentVehicle() ?: return

        // Each qualifying device group is merged in; if none qualifies the stream completes
        // without emitting.
        var observable = Observable.empty<Collection<CustomDashboardItemBean>>()
        val dataMap = EnumMap<DashboardDevice, MutableList<CustomDashboardItemBean>>(DashboardDevice::class.java)

        // Example: [OBD a, PHONE b, OBD c, empty-view d] becomes {OBD: [a, c], PHONE: [b]}.
        for (bean in data) {
            if (bean.isEmptyView) {
                continue
            }
            val list = dataMap[bean.device]
            if (list == null) {
                dataMap[bean.device] = arrayListOf(bean)
            } else {
                list.add(bean)
            }
        }

        //get Obd Or Charger Or Phone Observable
        val obdHandler = getObdDataHandler()

        //obd data
        if (dataMap.containsKey(DashboardDevice.OBD)) {
            // Connection state is observed whenever OBD items exist, even when no OBD device is
            // present and no data stream is added.
            observeObdConnection(vehicle)
            if (vehicle.deviceManager.hasCustomDashboardOBDDevice() && obdHandler != null) {
                val obdDashboardItems = dataMap[DashboardDevice.OBD]!!
                observable = observable.mergeWith(obdHandler.runCustomDashboard(obdDashboardItems))
            }
        }

        //qbd66 data
        if (dataMap.containsKey(DashboardDevice.QBD66)) {
            // QBD66 items also go through observeObdConnection, so having both OBD and QBD66 items
            // starts two identical connection subscriptions.
            observeObdConnection(vehicle)
            if (vehicle.deviceManager.hasCustomDashboardQBD66Device() && obdHandler != null) {
                val obdDashboardItems = dataMap[DashboardDevice.QBD66]!!
                observable = observable.mergeWith(obdHandler.runCustomDashboard(obdDashboardItems))
            }
        }

        //charger data
        if (dataMap.containsKey(DashboardDevice.CHARGER)) {
            observeChargerConnection(vehicle)
            if (vehicle.deviceManager.hasAnyCharger()) {
                val chargerDashboardItems = dataMap[DashboardDevice.CHARGER]!!
                observable = observable.mergeWith(ChargerObservableFactory
                        .createChargerObservable(vehicle, chargerDashboardItems))
            }
        }

        //tpms data
        if (dataMap.containsKey(DashboardDevice.STSM)) {
            observeTpmsConnection(vehicle)
            if (vehicle.deviceManager.hasAnySTSM()) {
                val tpmsDashboardItems = dataMap[DashboardDevice.STSM]!!
                observable = observable.mergeWith(TpmsObservableFactory
                        .createTPMSObservable(vehicle, tpmsDashboardItems))
            }
        }

        //phone data
        if (dataMap.containsKey(DashboardDevice.PHONE)) {
            val phoneDashboardItems = dataMap[DashboardDevice.PHONE]!!
            observable = observable.mergeWith(PhoneObservableFactory
                    .createPhoneObservable(phoneDashboardItems))
        } else {
            // Without phone items a LocationFlag(false) is posted on the EventBus.
            EventBus.getDefault().post(LocationFlag(false))
        }

        // Unchecked cast; it relies on the map only ever being read as lists.
        this.dataMap = dataMap as EnumMap<DashboardDevice, List<CustomDashboardItemBean>>

        //执行查询
        val disposable = observable.subscribeOn(Schedulers.io())
                .doOnNext { dashboardItems -> applyUnitAdjustments(data, dashboardItems) }
                .observeOn(AndroidSchedulers.mainThread())

        disposable.compose(mView?.bindUntilEvent<Collection<CustomDashboardItemBean>>(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : CancellableObserver<Collection<CustomDashboardItemBean>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    dataDisposable = d
                }

                override fun onNext(dashboardItemBeans: Collection<CustomDashboardItemBean>) {
                    // Empty emissions are dropped and never reach the view.
                    if (dashboardItemBeans.isNotEmpty()) {

                        mView?.onDateChanged(dashboardItemBeans)
                    }
                }
            })
    }

    /**
     * Each emitted bean is adjusted in place with the user's unit config, then the complete raw
     * list, not just the emitted beans, is recorded again.
     */
    private fun applyUnitAdjustments(rawItems: List<CustomDashboardItemBean>,
                                     dashboardItems: Collection<CustomDashboardItemBean>) {
        val config = mUserManager.userConfigManager.userConfig
        for (bean in dashboardItems) {
            bean.adjustValueWithUnit(config)
        }
        DashboardDataRecordManager.getInstance().setCustomDashboardPageItems(rawItems)
    }

    private fun getObdDataHandler(): ObdDataManager? {
        return ObdDataHandlerFactory.providerCustomizableObdDataHandler(mVehicleManager.currentVehicle())
    }

    /**
     * False on the first start, while vehicleId is still null; true when the recorded id differs
     * from the current one, including when there is no current vehicle.
     */
    private fun isVehicleChanged(): Boolean {
        return vehicleId != null && vehicleId != getVehicleId()
    }

    /**
     * The single boolean is flatMapped into the shared subject; distinctUntilChanged then turns,
     * for example, true, true, false into true, false.
     */
    private fun observeChargerConnection(vehicle: Vehicle) {
        Observable.just(vehicle.hasGeneralCharger())
                .flatMap { hasGeneralCharger -> chargerConnectionSource(vehicle, hasGeneralCharger) }
                .compose(mDisposableConnection.bind())
                .distinctUntilChanged()
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        mView?.onChargerConnectionChanged(result)
                        DashboardDataRecordManager.getInstance().setChargerConnection(result)
                    }
                })
    }

    /**
     * With a general charger a vehicle-info watch pushes true into the subject; otherwise false is
     * pushed directly. The subject is returned either way and replays its latest value.
     */
    private fun chargerConnectionSource(vehicle: Vehicle, hasGeneralCharger: Boolean): ObservableSource<Boolean> {
        val subject = chargerConnectionSubject
        if (hasGeneralCharger) {
            observeVehicleInfo(vehicle, Predicate { this.isChargerConnected(it) }, subject)
        } else {
            subject.onNext(false)
        }
        return subject
    }

    private fun isChargerConnected(vehicleInfo: VehicleInfo) = vehicleInfo.isChargerConnected

    /**
     * Only infos passing the predicate count. If none arrives within 3 seconds the timeout error
     * pushes false, and retry resubscribes and restarts the window. The subject thus drops to
     * false after 3 silent seconds and returns to true on the next matching info.
     */
    private fun observeVehicleInfo(vehicle: Vehicle, predicate: Predicate<VehicleInfo>, subject: Subject<Boolean>) {
        vehicle.vehicleInfoChanges()
                .compose<VehicleInfo>(mDisposableConnection.bind())
                .filter(predicate)
                .timeout(3, TimeUnit.SECONDS)
                .doOnError { throwable -> this.onVehicleInfoError(subject, throwable) }
                .retry()
                .subscribe(VehicleInfoObserver(subject))
    }

    private fun onVehicleInfoError(subject: Subject<Boolean>, throwable: Throwable) {
        subject.onNext(false)
    }

    /**
     * Unlike the charger and TPMS streams there is no distinctUntilChanged, so repeated states
     * reach the view.
     */
    private fun observeObdConnection(vehicle: Vehicle?) {
        if (vehicle == null) {
            return
        }
        Observable.just(vehicle.hasCustomizableDashboard())
                .flatMap { hasCustomizableDashboard -> obdConnectionSource(vehicle, hasCustomizableDashboard) }
                .compose(mDisposableConnection.bind())
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        DashboardDataRecordManager.getInstance().setObdConnection(result)
                        mView?.onObdConnectionChanged(result)
                    }
                })
    }

    private fun obdConnectionSource(vehicle: Vehicle, hasCustomizableDashboard: Boolean): Observable<Boolean>? {
        return if (hasCustomizableDashboard) {
            vehicle.generalObdMonitor?.behaviorConnectChanged()
        } else {
            Observable.just(false)
        }
    }

    private fun observeTpmsConnection(vehicle: Vehicle) {
        Observable.just(vehicle.hasGeneralTpms())
                .flatMap { hasStsm -> tpmsConnectionSource(vehicle, hasStsm) }
                .distinctUntilChanged()
                .compose(mDisposableConnection.bind())
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        mView?.onStsmConnectionChanged(result)
                        DashboardDataRecordManager.getInstance().settpmsConnection(result)
                    }
                })
    }

    private fun tpmsConnectionSource(vehicle: Vehicle, hasStsm: Boolean): Observable<Boolean> {
        val subject = tpmsConnectionSubject
        if (hasStsm) {
            observeVehicleInfo(vehicle, Predicate { this.isTireFrameAvailable(it) }, subject)
        } else {
            subject.onNext(false)
        }
        return subject
    }

    private fun isTireFrameAvailable(vehicleInfo: VehicleInfo) = vehicleInfo.isTireFrameAvailableReally()

    override fun getVehicleId(): String? {
        return mVehicleManager.currentVehicle()?.id
    }

    override fun getUserConfig(): VehicleConfigImpl {
        return mUserManager.userConfigManager.userConfig
    }

    /**
     * Example: null or empty data with an empty cache loads the saved list for the current vehicle
     * id and caches it; non-empty data replaces the cache and is returned unchanged.
     */
    override fun initData(data:  List<CustomDashboardItemBean>?):  List<CustomDashboardItemBean>? {
        var result: List<CustomDashboardItemBean>?
        if (data == null || data.isEmpty()) {
            if (cachedItems == null || cachedItems!!.isEmpty()) {
                cachedItems = DashboardDataRepository.getPickData(getVehicleId())
            }
            result = cachedItems
        } else {
            cachedItems = data
            result = data
        }

        return result
    }

    /**
     * Persists the new order only; running streams are left as they are.
     */
    override fun onDataListMoved(beans:  List<CustomDashboardItemBean>?) {
        if (beans == null) {
            return
        }
        saveDashboardItemData(beans)
    }

    /**
     * StartFlag(false) is posted even when the list is null. Otherwise the cache, the stored list
     * and the data streams are all switched to the reduced list.
     */
    override fun onItemRemoved(list: List<CustomDashboardItemBean>?) {
        EventBus.getDefault().post(StartFlag(false))
        if (list == null) {
            return
        }
        cachedItems = list
        saveDashboardItemData(list)
        subscribeDashboardData(list)
    }

    override fun onStart() {
        // Must run before vehicleId is updated below, or the comparison would always see the same
        // id.
        if (isVehicleChanged()) {
            cachedItems = null
        }
        vehicleId = getVehicleId()

        if (cachedItems == null) {
            // refreshItem hands the loaded list to the view and subscribes only when isStart is
            // true.
            refreshItem(initData(null))
        } else {
            subscribeDashboardData(cachedItems!!)
        }
    }

    override fun onStop() {
        // A flagged configuration change suppresses StartFlag(false) for exactly one stop; the
        // flag is then cleared so the next stop posts it.
        if (!configurationChanged) {
            EventBus.getDefault().post(StartFlag(false))
        }
        configurationChanged = false
        disposeSubscriptions()
    }

    override fun refreshItem(list: List<CustomDashboardItemBean>?) {
        if (list == null) {
            return
        }
        // Cached even when not started, so the next onStart subscribes this list.
        cachedItems = list
        mView?.setNewData(list)

        if (isStart) {
            subscribeDashboardData(list)
        }
    }

    override fun saveDashboardItemData(list: List<CustomDashboardItemBean>) {
        DashboardDataRepository.savePickData(getVehicleId(), list)
    }

    /**
     * Every filtered vehicle info becomes true; false only comes from the error path or the
     * no-device branch.
     */
    private class VehicleInfoObserver constructor(private val subject: Subject<Boolean>) : CancellableObserver<VehicleInfo>() {

        override fun onNext(vehicleInfo: VehicleInfo) {
            subject.onNext(true)
        }
    }

    companion object {

        /**
         * Shared by every instance of the presenter, set from outside through
         * isConfigurationChanged and read and cleared in onStop.
         */
        private var configurationChanged = false

        var isConfigurationChanged: Boolean
            get() = configurationChanged
            set(configurationChanged) {
                CustomizableDashboardPresenter.configurationChanged = configurationChanged
            }
    }
}
