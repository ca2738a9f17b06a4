/*
 * Settings screen with one switch that turns the dash camera's parking monitoring on or off.
 * onCreate reads the camera from the current vehicle, shows the stored setting on the switch, and
 * only then attaches the change listener, so setting the initial state sends no request. Each
 * toggle sends the new mode through DeviceApi, and ParkingMonitoringObserver either stores the
 * confirmed state or flips the switch back.
 */
package us.tallerio.zus.dcam.ui.setting

import android.os.Bundle
import app.config5.DeviceApi
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.dcam.ui.setting.data.ParkingMonitoring
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.widgets.SwitchItemView

/**
 * 电池放电预防
 */
class DcamBDPActivity : ZusActivity() {

    @Inject
    lateinit var mCurrentVehicleProvider: CurrentVehicleProvider
    private var dcamDevice: DcamDevice? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_dcam_battery_discharge_prevention
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() below does not end onCreate: with a null device the switch is shown unchecked
        // and toggles send nothing, because applyParkingMonitoring only acts inside
        // dcamDevice?.let.
        dcamDevice = mCurrentVehicleProvider.get()?.deviceManager?.generaDCam as DcamDevice?
        if (dcamDevice == null) {
            finish()
        }
        setTitle(R.string.dcam_setting_battery_discharge_prevention)
        initView()
        initData()
    }

    private fun initData() {
        findViewById<SwitchItemView>(R.id.view_automatic_turn).setOnCheckedChangeListener { _, isChecked -> applyParkingMonitoring(isChecked) }
    }

    private fun initView() {
        val isParkingMonitoringOpen = dcamDevice?.dcamSettingData?.isParkingMonitoringOpen
        // A null setting, from a missing device or missing data, counts as off.
        if (isParkingMonitoringOpen == true) {
            findViewById<SwitchItemView>(R.id.view_automatic_turn).setCheckedSilently(true)
        } else {
            findViewById<SwitchItemView>(R.id.view_automatic_turn).setCheckedSilently(false)
        }
    }

    private fun applyParkingMonitoring(isChecked: Boolean) {
        // Checked maps to the Medium level and unchecked to OFF; no other level is chosen here.
        val parkingMonitoring = if (isChecked) ParkingMonitoring.Medium.value else ParkingMonitoring.OFF.value
        dcamDevice?.let {
            DeviceApi.setParkingMonitoring(parkingMonitoring)
                    .compose(RxFactory.waiting())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ParkingMonitoringObserver(it, isChecked, this))
        }
    }

    /**
     * Holds the device, the requested state and the activity so the outcome can be applied when
     * the asynchronous call answers.
     */
    private class ParkingMonitoringObserver internal constructor(private val dcamDevice: DcamDevice, private val isChecked: Boolean, private val activity: DcamBDPActivity) : CancellableObserver<Boolean>() {

        override fun onError(e: Throwable) {
            super.onError(e)
            // Any error puts the switch back to its state before the toggle and leaves the stored
            // setting untouched.
            activity.findViewById<SwitchItemView>(R.id.view_automatic_turn).setCheckedSilently(!isChecked)
            ToastUtils.show(ResourceUtils.getString(R.string.failed))
        }

        override fun onNext(aBoolean: Boolean) {
            // Only a true reply updates dcamSettingData; false is handled like an error.
            if (aBoolean) {
                dcamDevice.dcamSettingData.setParkingMonitoringStatus(isChecked)
                ToastUtils.show(ResourceUtils.getString(R.string.successful))
            } else {
                activity.findViewById<SwitchItemView>(R.id.view_automatic_turn).setCheckedSilently(!isChecked)
                ToastUtils.show(ResourceUtils.getString(R.string.failed))
            }
        }
    }
}
