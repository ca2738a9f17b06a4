/*
 * Runs the OBD dashboard in demo mode, fed by the per-second recording stream from LiveDemoManager
 * rather than a vehicle. onStart loads the user config, resets the speed unit and passes the
 * cached or default item list to refreshItem. refreshItem shows the list on the view and, while
 * started, calls refreshData. refreshData adds a hidden speed item, zeroes max values, copies each
 * emission's recordings onto matching items, converts units on the main thread, then updates
 * connection badges, gauges and visible items. The only subscription is held in disposable and
 * released on stop or before resubscribing; the edit callbacks do nothing.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard

import app.dashboard.livedemo.LiveDemoManager
import app.obd.model.VehicleIntLimitDO
import app.obd.model.VehicleSpeedDO
import config3.VehicleConfigImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import recording.data.DataRecording
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.db.model.dashboard.CommandType
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.db.model.dashboard.DashboardUnit
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.dashboard.customizable.factory.DashboardCommandFactory
import us.tallerio.zus.obd.data.ble.elm327.PidUtils
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed
import us.tallerio.zus.obd.data.model.unit.SpeedUnit
import us.tallerio.zus.rxjava.observer.CancellableObserver

class ObdLiveDemoPresenter @Inject constructor(view: ObdDashboardContract.View) : BasePresenter<ObdDashboardContract.View>(view), ObdDashboardContract.Presenter {
    private var disposable: Disposable? = null
    private var customItems: List<CustomDashboardItemBean>? = null
    private var userConfig: VehicleConfigImpl? = null
    override var needLocation: Boolean = false

    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mUserManager: AccountService

    override fun onStart() {
        userConfig = mUserManager.userConfigManager.userConfig
        // The `!!` throws if the config manager returns no config; refreshData later reads its
        // speed unit.
        mView?.resetSpeedUnit(userConfig!!.speedUnit)
        // On the first start customItems is null, so getCustomItemList creates and caches the
        // default items.
        refreshItem(getCustomItemList(customItems))
    }

    override fun onStop() {
        disposeSubscription()
    }

    override fun getUserConfig(): VehicleConfigImpl {
        return mUserManager.userConfigManager.userConfig
    }


    /**
     * The field is also cleared, so a second call does nothing; refreshData calls this first so
     * two streams never write into the same items.
     */
    private fun disposeSubscription() {
        if (disposable != null) {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
            disposable = null
        }
    }

    override fun onItemRemoved(data: List<CustomDashboardItemBean>?) {
    }

    override fun onDataListMoved(data: List<CustomDashboardItemBean>?) {
    }

    override fun saveDashboardItemData(list: List<CustomDashboardItemBean>) {

    }

    override fun refreshItem(data: List<CustomDashboardItemBean>?) {
        if (data == null) {
            return;
        }
        customItems = data
        mView?.setNewData(data)
        // When not started the view only gets the list; data streaming waits for a later call.
        if (isStart) {
            refreshData(data)
        }
    }

    /**
     * The argument is ignored: the cached list is returned, and defaults are created and cached
     * when it is null or empty.
     */
    override fun getCustomItemList(list: List<CustomDashboardItemBean>?): List<CustomDashboardItemBean> {
        if (customItems == null || customItems!!.size == 0) {
            customItems = createDefaultItems()
        }
        return customItems!!
    }

    override fun getVehicleId(): String? {
        val currentVehicle = mVehicleManager.currentVehicle()
        return if (currentVehicle != null) currentVehicle!!.id else null
    }

    private fun createDefaultItems(): List<CustomDashboardItemBean> {
        return DashboardCommandFactory.createObdDashboardDefaultItem()
    }

    private fun refreshData(data: List<CustomDashboardItemBean>) {
        disposeSubscription()
        // MPH is the fallback when onStart has not loaded a config yet.
        val speedUnit = userConfig?.speedUnit ?: SpeedUnit.MPH
        //show charts box view
        mView?.connectChartData(data.filter { item -> !item.isEmptyView })

        // Speed (PID 0D) is appended so the speed gauge gets a value even when the user's items
        // lack it; onNext filters it out again before onDateChanged.
        val defaultSpeedItem = CustomDashboardItemBean("0D",
                "command_0D_A",
                DashboardUnit.SPEED,
                CommandType.A,
                DashboardDevice.OBD, true, false, false, null)

        //add speed into the data
        val itemDataList = ArrayList<CustomDashboardItemBean>()
        itemDataList.addAll(data)
        itemDataList.add(defaultSpeedItem)

        //reset max value
        for (itemData in itemDataList) itemData.maxValue = 0f

        // The map runs on whatever thread getSecondData emits on; doOnNext touches the view, so it
        // follows observeOn.
        LiveDemoManager.getSecondData().map { recordingDOs -> applyRecordingValues(recordingDOs, itemDataList) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { result ->
                    val config: VehicleConfigImpl = mUserManager.userConfigManager.userConfig
                    // The config is read again on every emission, so a unit change applies from
                    // the next second.
                    for (bean in result) {
                        //change value
                        bean.adjustValueWithUnit(config)
                        //update chart data
                        mView?.setChartData(bean)
                    }
                }
                .compose(bindToDestroy<List<CustomDashboardItemBean>>())
                .subscribe(object : CancellableObserver<List<CustomDashboardItemBean>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Stored so disposeSubscription can cancel this stream on stop or before
                        // the next refreshData.
                        disposable = d
                    }

                    override fun onNext(result: List<CustomDashboardItemBean>) {
                        updateConnectionStates(result)
                        updateGauges(result, speedUnit)

                        //update items except for the added speed item
                        val newList = result.filter { bean -> !PidUtils.pidEquals(bean.pid, defaultSpeedItem.pid) }

                        // Skips the view call when the speed item was the only entry.
                        if (newList.isNotEmpty()) {
                            mView?.onDateChanged(newList)
                        }
                    }
                })

    }

    /**
     * Updates the shared beans in place and returns the same list, so every emission carries the
     * same objects; charger_voltage recordings go to the RV item, and unmatched recordings are
     * dropped. Max example: value 42 with stored max 30 gives 42, and a null value counts as 0.
     */
    private fun applyRecordingValues(recordingDOs: List<DataRecording>, itemDataList: List<CustomDashboardItemBean>): List<CustomDashboardItemBean> {
        for (recording in recordingDOs) {
            val newPid = if (PidUtils.pidEquals("charger_voltage", recording.pid)) "RV" else recording.pid
            val matchingItem = itemDataList.firstOrNull { data -> PidUtils.pidEquals(data.pid, newPid) }

            matchingItem?.value = recording.value
            matchingItem?.maxValue = kotlin.math.max(recording.value ?: 0f, matchingItem?.maxValue ?: 0f)
        }
        return itemDataList
    }

    /**
     * Missing values become 0; rpm is truncated to Int, so 812.7 shows as 812.
     */
    private fun updateGauges(result: List<CustomDashboardItemBean>, speedUnit: SpeedUnit) {
        //update speed
        val speedValue = result.firstOrNull { PidUtils.pidEquals(it.pid, "0D") }
        speedValue?.run {
            val speed = Speed(VehicleSpeedDO("", value ?: 0f, maxValue ?: 0f))
            mView?.updateSpeed(speed, speedUnit)
        }
        //update rpm
        val rpmValue = result.firstOrNull { PidUtils.pidEquals(it.pid, "0C") }
        rpmValue?.run {
            val rpm = Rpm(VehicleIntLimitDO("", value?.toInt() ?: 0))
            mView?.updateRev(rpm)
        }
    }

    /**
     * A device counts as connected when any item of its type is in the list; because the added
     * speed item uses DashboardDevice.OBD, the OBD state is reported connected on every emission.
     */
    private fun updateConnectionStates(result: List<CustomDashboardItemBean>) {
        val charger = result.firstOrNull { it.device == DashboardDevice.CHARGER }
        val isChargerConnected = charger != null
        mView?.onChargerConnectionChanged(isChargerConnected, true)
        val stsm = result.firstOrNull { it.device == DashboardDevice.STSM }
        val isStsmConnected = stsm != null
        mView?.onStsmConnectionChanged(isStsmConnected, true)
        val qbd66 = result.firstOrNull { it.device == DashboardDevice.OBD || it.device == DashboardDevice.QBD66 }
        val isQbd66Connected = qbd66 != null
        mView?.onObdConnectionChanged(isQbd66Connected, true)
    }
}
