/*
 * Drives the dashboard container view from device, vehicle and subscription streams.
 * observeVehicleChanged is the entry point: on each vehicle change it disposes the shared
 * DisposeTrigger, notifies the view and calls bindVehicle. bindVehicle subscribes to connection
 * events for every device type and sends each one to the view, to the DashboardDataRecordManager
 * singleton and to the status card. OBD data goes through the ObdDataManager held in obdDevice,
 * whose PID stream reaches the view once the VoltageListener callback fires. The subscription
 * streams set the premium flag, which getHudEnable combines with the vehicle's HUD setting.
 */
package us.tallerio.zus.dashboard.main.presenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.db.model.VehicleSettings
import us.tallerio.zus.app.domain.device.ChargerDevice
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.dashboard.main.view.IDashboardContainerView
import us.tallerio.zus.dashboard.model.ConnectDeviceType
import us.tallerio.zus.dashboard.recording.DashboardDataRecordManager
import us.tallerio.zus.manager.DeviceConnectionManager
import us.tallerio.zus.obd.data.ObdDataHandlerFactory
import us.tallerio.zus.obd.data.ble.ObdDataManager
import us.tallerio.zus.obd.data.ble.VoltageListener
import us.tallerio.zus.rx.DisposeTrigger
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState

class DashboardPresenter @Inject constructor(view: IDashboardContainerView) : BasePresenter<IDashboardContainerView>(view), VoltageListener {

    companion object {

        const val CONNECTED_STATUS = "connected_status"
        const val DISCONNECTED_STATUS = "disconnected_status"
        const val RECEIVING_STATUS = "receiving_status"
        const val FAIL_RECEIVING_STATUS = "fail_receiving_status"
        const val DEVICE_TYPE = "device_type"
        const val DEVICE_STATUS = "device_status"

    }

    /**
     * Shared through bind() by bindVehicle and observeDeviceChange, and disposed on each vehicle
     * change and by dispose().
     */
    @Inject
    lateinit var mDisposableController: DisposeTrigger

    @Inject
    lateinit var mVehicleManager: VehicleManager

    @Inject
    lateinit var mVehicleProvider: CurrentVehicleProvider

    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    /**
     * Replaced on each OBD connect, and this presenter is detached from the previous handler
     * first.
     */
    private var obdDevice: ObdDataManager? = null

    private var premium = false
    private var hudModeEnabled = false

    /**
     * True only when both flags hold; premium true with the HUD setting off gives false.
     */
    fun getHudEnable() = premium && hudModeEnabled

    private fun bindVehicle(vehicleId: Vehicle?) {
        if (vehicleId == null) {
            return
        }
        DeviceConnectionManager
            .observeAllDevice()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mDisposableController.bind())
            .subscribe(object : CancellableObserver<Pair<ConnectDeviceType?, Boolean>>() {
                override fun onNext(pair: Pair<ConnectDeviceType?, Boolean>) {
                    val deviceType = pair.first
                    val connected = pair.second
                    var voltageObservable: Observable<String>? = null
                    when (deviceType) {
                        ConnectDeviceType.OBD -> {
                            // On disconnect the presenter detaches from the OBD handler and the
                            // view gets no data source; on connect a fresh handler is created and
                            // the view waits for onVoltagePass.
                            if (!connected) {
                                removeObdListener()
                                mView?.updateDashboardReadWaiting(ConnectDeviceType.OBD, false, null)
                            } else {
                                connectObd(vehicleId)
                            }
                            DashboardDataRecordManager.getInstance().setObdConnection(connected)
                        }
                        ConnectDeviceType.ZUS -> {
                            val deviceManager = vehicleId.deviceManager
                            val chargerDevice = deviceManager.generalCharger
                            // Any other charger type leaves voltageObservable null, so the view
                            // gets the connection flag with no voltage stream.
                            if (chargerDevice is ChargerDevice) {
                                voltageObservable = chargerDevice.voltageUpdates().map { integer -> integer.toString() }
                            }
                            mView?.updateDashboardReadWaiting(ConnectDeviceType.ZUS, connected, voltageObservable)
                            DashboardDataRecordManager.getInstance().setChargerConnection(connected)
                        }
                        // TPMS and HEAD_UNIT only update the recording manager, while a null or
                        // other type records nothing; every type still reaches
                        // updateConnectStatus.
                        ConnectDeviceType.TPMS -> DashboardDataRecordManager.getInstance().settpmsConnection(connected)
                        ConnectDeviceType.HEAD_UNIT -> DashboardDataRecordManager.getInstance().setHeadUnitConnection(connected)
                        else -> {
                        }
                    }
                    updateConnectStatus(deviceType, connected)
                }
            })
        // The vehicle's local settings seed hudModeEnabled, and this subscription is bound with
        // bindToDestroy rather than the trigger that vehicle changes dispose.
        vehicleId.vehicleConfigManager.vehicleConfig.map{it.localConfig}.compose(bindToDestroy()).subscribe(object : CancellableObserver<VehicleSettings>(){
            override fun onSuccess(vehicleConfigWrapper: VehicleSettings) {
                hudModeEnabled = vehicleConfigWrapper.hudModeEnable
            }
        })
    }

    private fun updateConnectStatus(deviceType: ConnectDeviceType?, connected: Boolean) {
        mView?.showConnectStatusCard(deviceType, if (connected) CONNECTED_STATUS else DISCONNECTED_STATUS)
    }

    private fun isMileageSubscribed(subscription: SubscriptionState): Boolean {
        return subscription.isMileageSubscribed
    }

    private fun removeObdListener() {
        obdDevice?.removeObdInitListener(this)
    }

    private fun connectObd(currentVehicle: Vehicle) {
        // Detaching first keeps the replaced handler from calling onVoltagePass on this presenter.
        removeObdListener()
        obdDevice = ObdDataHandlerFactory.providerCustomizableObdDataHandler(currentVehicle)
        obdDevice?.addObdInitListener(this)
    }


    fun checkPremium() {
        mSubscriptionDao.getSubscriptionInfo()
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<SubscriptionState>() {
                    override fun onNext(tPurchase: SubscriptionState) {
                        mView?.showPremiumTrialNotice(!tPurchase.isMileageSubscribed)
                    }
                })
    }

    fun dispose() {
        mDisposableController.dispose()
    }

    fun observeDeviceChange(vehicle: Vehicle) {
        // Every emission of the device count, whatever its value, makes the view reload the
        // vehicle.
        vehicle.deviceManager.deviceCountChanges()
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<Int>() {
                    override fun onNext(integer: Int) {
                        mView?.onDeviceChanged(vehicle)
                    }
                })
    }

    fun observeVehicleChanged() {
        mVehicleManager.currentVehicleChanges().compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<VehicleManager.VehicleChange>() {
                    override fun onNext(vehicleChange: VehicleManager.VehicleChange) {
                        // The trigger is disposed before bindVehicle runs, so the new vehicle's
                        // streams are bound to it only after the dispose call.
                        mDisposableController.dispose()
                        mView?.onCurrentVehicleChanges(vehicleChange)
                        bindVehicle(vehicleChange.newVehicle)
                    }
                })
    }

    fun onHudModeEnableChanges(enable: Boolean) {
        hudModeEnabled = enable
    }

    /**
     * Called back by the handler registered in connectObd, which marks OBD as receiving and passes
     * its pidSubject, or null if no handler has been created.
     */
    override fun onVoltagePass() {
        mView?.updateDashboardReadWaiting(ConnectDeviceType.OBD, true, if (obdDevice == null) null else obdDevice!!.pidSubject)
    }

    fun onlyCheckPremium() {
        // Mapping to the mileage flag and dropping repeats means the toolbar updates only when
        // premium flips, so false, false, true yields two calls.
        mSubscriptionDao.getSubscribeChangeObservable()
                .compose(bindToDestroy())
                .map { this.isMileageSubscribed(it) }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(premium: Boolean) {
                        this@DashboardPresenter.premium = premium
                        mView?.showToolBarPremium(premium)
                    }
                })
    }
}
