/*
 * Shows a list of connection warnings and device status messages above a connection-status view on
 * the dashboard, and reacts to OBD voltage callbacks. The adapter publishes its item count, and
 * updateConnectionStatus uses that count to decide whether the list or the connected-device state
 * is shown. Bluetooth state is watched from each onResume until the next pause, and the location
 * requirement arrives as an EventBus LocationFlag. Device messages are replaced through
 * updateDeviceData and cleared by reset. Voltage callbacks arrive only after setObdInitListener
 * registers this fragment with an ObdDataManager, and onDestroyView unregisters it.
 */
package us.tallerio.zus.dashboard.main

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_device_connect_status.*
import app.dashboard.livedemo.LiveDemoManager
import app.dashboard.model.CountdownTimer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.obd.state.LocationFlag
import app.obd.state.LocationSettingsEvent
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.tool.checker.ble.BleStateManager
import us.tallerio.zus.app.tool.checker.location.LocationChecker
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.dashboard.main.adapter.DeviceConnectStatusAdapter
import us.tallerio.zus.dashboard.model.ConnectDeviceType
import us.tallerio.zus.dashboard.model.MessageType
import us.tallerio.zus.dashboard.recording.DashboardDataRecordManager
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.manager.DeviceConnectionManager
import us.tallerio.zus.obd.data.ble.ObdDataManager
import us.tallerio.zus.obd.data.ble.VoltageListener
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.widgets.LiveDemoSeekbarView

class DeviceConnectStatusFragment : ZusFragment(R.layout.fragment_device_connect_status), VoltageListener {

    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository
    @Inject
    lateinit var mVehicleProvider: CurrentVehicleProvider

    /**
     * Created on first access and held by the fragment instance, so onDestroyView must dispose it
     * and its items.
     */
    private val adapter by lazy {
        DeviceConnectStatusAdapter(this)
    }
    /**
     * Set in onViewCreated and disposed in onDestroyView, so count updates never reach the views
     * after they are torn down.
     */
    private var itemCountSubscription: Disposable? = null
    /**
     * Stays false until the first LocationFlag event arrives, so no location message is shown
     * before then.
     */
    private var needLocation: Boolean = false
    private var obdDataHandler: ObdDataManager? = null

    override val isEventBusEnabled = true

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onDestroyView() {
        itemCountSubscription?.takeIf { !it.isDisposed }?.dispose()

        // Each CountdownTimer is a disposable and must be released along with the view.
        adapter.list?.forEach {
            it.dispose()
        }

        adapter.dispose()

        // Unregistering stops voltage callbacks from touching txt_no_connection after the view is
        // gone.
        obdDataHandler?.removeObdInitListener(this)

        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LocationFlag) {
        needLocation = event.needLocation
        refreshLocationMessage()
    }

    override fun onResume() {
        super.onResume()

        // bindUntilEvent(PAUSE) ends this stream at every pause, so each onResume subscribes
        // again.
        BleStateManager.INSTANCE.watchState()
                .compose(RxFactory.async())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(object : CancellableObserver<Int>() {
                    override fun onNext(state: Int) {
                        // Any state other than TURNING_ON or ON shows the Bluetooth message. For
                        // example, STATE_TURNING_OFF or STATE_OFF shows it, while TURNING_ON
                        // already removes it.
                        if (state != BluetoothAdapter.STATE_TURNING_ON && state != BluetoothAdapter.STATE_ON) {
                            updateMessage(MessageType.BLUETOOTH, true)
                        } else {
                            updateMessage(MessageType.BLUETOOTH, false)
                        }
                    }
                })

        // The user may have changed location settings while the fragment was paused, so the check
        // runs again on resume.
        refreshLocationMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every change in the adapter's size updates the header count or the no-connection view.
        itemCountSubscription = adapter.itemCountPublish.subscribe {
            updateConnectionStatus(it)
        }

        // Vertical scrolling is disabled, so the list only shows its top items, and addItemToTop
        // keeps the newest in view.
        rvMessages.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        rvMessages.adapter = adapter

        // auto hide voltage alert
        DeviceConnectionManager.behaviorDevice(ConnectDeviceType.OBD)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(connected: Boolean) {
                        // Only a disconnect clears the NaN voltage alert; while connected, the
                        // voltage callbacks decide what is shown.
                        if (!connected) {
                            txt_no_connection.showVoltageNaN(false)
                        }
                    }
                })

        tvTop.setOnLiveDemoShowListener(object : LiveDemoSeekbarView.OnLiveDemoShowListener {
            override fun show(show: Boolean) {
                // The map is hidden while the live demo bar is showing and shown again when the
                // bar hides.
                with(this@DeviceConnectStatusFragment) { viewMap.show(!show) }
            }
        })

        // Each click fetches the subscription state off the main thread, then passes the current
        // vehicle id (null if there is no vehicle) and the mileage flag to the view.
        tvRecordingStatus.setOnClickListener {
            mSubscriptionDao.getSubscriptionInfo()
                    .map(SubscriptionState::isMileageSubscribed)
                    .compose(bindToDestroy())
                    .compose(RxFactory.async())
                    .subscribe(object : CancellableObserver<Boolean>() {
                        override fun onSuccess(isMileageSubscribed: Boolean) {
                            tvRecordingStatus.onClick(mVehicleProvider.get()?.id, isMileageSubscribed)
                        }
                    })
        }
    }

    override fun onVoltageNaN() {
        txt_no_connection.showVoltageNaN(true, getString(R.string.the_voltage_is_not_read))
    }

    override fun onVoltageNoPass(currentVoltage: Float, voltageThreshold: Float) {
        txt_no_connection.showVoltageNoPass(true, getString(R.string.voltage_is_less_than_the_threshold, currentVoltage, voltageThreshold))
    }

    override fun onVoltagePass() {
        txt_no_connection.showVoltageNoPass(false)
    }

    /**
     * Matching DEVICE entries are collected first so the adapter list is not changed while it is
     * being iterated.
     */
    fun reset() {
        val itemsSetToRemove = HashSet<CountdownTimer>()

        adapter.list?.forEach {
            if (it.messageType === MessageType.DEVICE) {
                itemsSetToRemove.add(it)
            }
        }
        if (itemsSetToRemove.isNotEmpty()) {
            itemsSetToRemove.forEach {
                adapter.remove(it)
            }
        }

        // Called directly so the header reflects the list after the removals.
        updateConnectionStatus(adapter.itemCount)
    }

    fun setObdInitListener(dataHandler: ObdDataManager?) {
        // Detaches from the previous handler before registering, so at most one handler sends
        // voltage callbacks here.
        this.obdDataHandler?.removeObdInitListener(this)
        if (dataHandler == null) {
            return
        }
        dataHandler.addObdInitListener(this)
        this.obdDataHandler = dataHandler
    }

    fun showTopView(pagePosition: Int, vehicleId: String?) {
        // Page 0 can show the live demo bar, page 2 the recording status, and any other page hides
        // both.
        when (pagePosition) {
            0 -> {
                tvRecordingStatus?.dismiss()
                if (LiveDemoManager.isLiveMode) {
                    tvTop?.show()
                } else {
                    tvTop?.dissmiss()
                }
            }
            2 -> {
                tvTop?.dissmiss()
                if (DashboardDataRecordManager.enableDataRecording(vehicleId)) {
                    tvRecordingStatus?.show()
                } else {
                    tvRecordingStatus?.dismiss()
                }
            }
            else -> {
                tvTop?.dissmiss()
                tvRecordingStatus?.dismiss()
            }
        }
    }

    fun updateDeviceData(deviceType: ConnectDeviceType?, statusType: String) {
        val countdownTimers = adapter.list
        if (countdownTimers != null) {
            // Matches by identity on deviceType, so each device type keeps at most one entry and a
            // new status replaces the old one at the top.
            val countdownTimer = countdownTimers.firstOrNull { it.deviceType === deviceType }
            if (countdownTimer != null) {
                adapter.remove(countdownTimer)
            }
        }

        addItemToTop(CountdownTimer(MessageType.DEVICE, deviceType, statusType))
    }

    private fun addItemToTop(item: CountdownTimer) {
        // Inserted at position 0 and scrolled there, because the list cannot be scrolled by the
        // user.
        adapter.add(item, 0)

        rvMessages?.scrollToPosition(0)
    }

    private fun updateConnectionStatus(itemCount: Int) {
        val vehicleId = mVehicleProvider.get()?.id
        // Stays null while messages are listed; it is looked up only when the list is empty.
        var deviceConnected: Int? = null
        // For example, with 2 messages the header shows "2"; with 0 the list hides and the manager
        // is asked which device the vehicle has connected.
        if (itemCount > 0) {
            tvConnectDevices.text = itemCount.toString()
            showWithAnimation(rvMessages, tvConnectDevices)
        } else {
            goneWithAnimation(rvMessages, tvConnectDevices)
            deviceConnected = DeviceConnectionManager.getConnectedDeviceOfVehicle(vehicleId)
        }

        txt_no_connection.showConnection(deviceConnected, vehicleId)
    }

    private fun refreshLocationMessage() {
        // The message is shown only when location is needed and either the permission or the
        // high-accuracy mode is missing. When both are present, a LocationSettingsEvent is posted
        // instead.
        val locationOpen = if (needLocation) {
            val enableLocation = LocationChecker.get().checkLocationPermission() && LocationChecker.get().isHighAccuracyLocationMode()
            if (enableLocation) {
                EventBus.getDefault().post(LocationSettingsEvent())
            }
            !enableLocation
        } else {
            false
        }
        updateMessage(MessageType.LOCATION, locationOpen)
    }

    private fun updateMessage(messageType: MessageType, isShow: Boolean) {
        // DEVICE messages are managed only by updateDeviceData and reset.
        if (messageType === MessageType.DEVICE) {
            return // filter this type
        }
        val countdownTimers = adapter.list
        if (countdownTimers != null) {
            // Each type keeps at most one entry: showing an existing one does nothing, hiding
            // removes it, and showing a missing one adds it at the top.
            val countdownTimer = countdownTimers.firstOrNull { it.messageType === messageType }
            if (countdownTimer != null) {
                if (isShow) {
                    return
                } else {
                    adapter.remove(countdownTimer)
                }
            }
        }

        if (isShow) {
            addItemToTop(CountdownTimer(messageType))
        }
    }

    fun shouldShowTopbar() = true

}
