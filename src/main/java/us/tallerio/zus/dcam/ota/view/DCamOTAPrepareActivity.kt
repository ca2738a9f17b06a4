/*
 * Shows the checks before a DCam firmware update and only lets the user continue while the device
 * reports a connection. onCreate resolves the vehicle and its DcamDevice from the id extra. Each
 * onResume resumes beating and subscribes to connection changes, and each onPause stops both.
 * Every true or false emission toggles the Wi-Fi check item and the update-now button. Pressing
 * the button closes this screen and opens DCamOTAAttentionActivity with the same vehicle id.
 */
package us.tallerio.zus.dcam.ota.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import com.google.inject.Inject
import com.trello.rxlifecycle2.android.ActivityEvent
import us.tallerio.base.activity.BaseActivity
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.rx.SimpleObserver
import us.tallerio.zus.rx.transformer.RxSchedulers
import us.tallerio.zus.cam.ota.widget.UpdateCheckItemView

class DCamOTAPrepareActivity : BaseActivity() {

    companion object {
        private const val VEHICLE_ID_EXTRA = "key_vehicle_id"

        fun start(vehicleId: String) {
            val intent = Intent(ZusApplication.getInstance(), DCamOTAPrepareActivity::class.java)
            intent.putExtra(VEHICLE_ID_EXTRA, vehicleId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ZusApplication.getInstance().startActivity(intent)
        }
    }

    @Inject
    private var mVehicleManager: VehicleManager? = null

    private lateinit var mDcam: DcamDevice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.prepare_for_firmware_update)

        val vehicleId = intent.getStringExtra(VEHICLE_ID_EXTRA)
        // If the injected manager is null or has no vehicle for this id, creation fails with
        // IllegalArgumentException.
        val vehicle: Vehicle = mVehicleManager?.getVehicle(vehicleId) ?: throw IllegalArgumentException("invalid vehicle.")

        mDcam = vehicle.deviceManager.generaDCam as DcamDevice? ?: throw IllegalArgumentException("no dcam on vehicle")

        findViewById<Button>(R.id.btnUpdateNow).setOnClickListener {
            finish()
            // Only the id string is passed; DCamOTAAttentionActivity stores it under its own
            // "zus:arg" key.
            DCamOTAAttentionActivity.start(vehicleId)
        }
    }

    override fun onResume() {
        super.onResume()

        mDcam.resumeBeating()
        subscribeConnection()
    }

    override fun onPause() {
        super.onPause()

        mDcam.pauseBeating()
    }

    private fun subscribeConnection() {
        mDcam.behaviorConnectChanged()
                .compose(RxSchedulers.async())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(object : SimpleObserver<Boolean>() {
                    override fun onNext(aBoolean: Boolean) {
                        if (aBoolean) {
                            showWifiConnected()
                        } else if (!aBoolean) {
                            showWifiDisconnected()
                        }
                    }
                })
    }

    private fun showWifiDisconnected() {
        findViewById<UpdateCheckItemView>(R.id.itemCheckWifi).apply {
            stateUpdate(false)
            // While disconnected, tapping the check item opens the system Wi-Fi settings.
            setOnClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
        }

        findViewById<Button>(R.id.btnUpdateNow).isEnabled = false
    }

    private fun showWifiConnected() {
        findViewById<UpdateCheckItemView>(R.id.itemCheckWifi).apply {
            stateUpdate(true)
            // An empty listener replaces the Wi-Fi settings shortcut set during a disconnect, so
            // tapping does nothing once connected.
            setOnClickListener { }
        }

        findViewById<Button>(R.id.btnUpdateNow).isEnabled = true
    }

    override fun getLayoutResId() = R.layout.activity_dcam_ota_prepare

    fun getTrackerPageName(): String? = null
}
