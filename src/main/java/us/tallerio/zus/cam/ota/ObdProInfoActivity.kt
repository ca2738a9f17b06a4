/*
 * Shows the identifier of one device attached to a vehicle, with actions to delete the device or
 * contact support. start puts the vehicle id and device type into the intent. onCreate resolves
 * the vehicle through the injected VehicleManager and the device by type, then binds the views and
 * creates the removal dialog helper. Any failed lookup throws, so the screen never opens without a
 * matching vehicle and device. A completed deletion closes the activity.
 */
package us.tallerio.zus.cam.ota

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.google.inject.Inject

import us.tallerio.base.activity.BaseActivity
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.vehiclemanagement.domian.DeviceRemoveDialog

class ObdProInfoActivity : BaseActivity() {

    /**
     * If this was not injected, getVehicle is skipped, vehicle stays null and onCreate throws
     * "invalid vehicle".
     */
    @Inject
    internal var mVehicleManager: VehicleManager? = null

    /**
     * These lateinit fields are set in loadVehicleAndDevice, which must run before setupViews and
     * before any click reads them.
     */
    private lateinit var device: Device
    private lateinit var vehicle: Vehicle
    private lateinit var deleteDeviceManager: DeviceRemoveDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.default_obd_pro)
        loadVehicleAndDevice()
        setupViews()
        // This is created after the listeners are attached, which works because
        // DeleteClickListener reads it only when a click happens.
        deleteDeviceManager = DeviceRemoveDialog(this)
    }

    /**
     * Throws IllegalStateException when the vehicle, its deviceManager or the device of the
     * requested type is missing.
     */
    private fun loadVehicleAndDevice() {
        val vehicleId = intent.getStringExtra(EXTRA_VEHICLE_ID)
        val vehicle = mVehicleManager?.getVehicle(vehicleId)
        if (vehicle != null) {
            this.vehicle = vehicle
            val deviceManager = this.vehicle.deviceManager
                    ?: throw IllegalStateException("invalid DeviceManager")
            // Reads back the device type that start wrote with attachTo.
            val device = deviceManager.getDeviceByType(DeviceType.detachFrom(intent))

            if (device != null) {
                this.device = device
            } else {
                throw IllegalStateException("invalid Device")
            }
        } else {
            throw IllegalStateException("invalid vehicle")
        }
    }

    private fun setupViews() {
        findViewById<TextView>(R.id.tvImei).text = device.identifier
        val deleteDevice = findViewById<TextView>(R.id.tvDeleteDevice)
        // Underline is added to the existing paint flags.
        deleteDevice.paint.flags = deleteDevice.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextView>(R.id.tvDeleteDevice).setOnClickListener(DeleteClickListener(this))
        findViewById<Button>(R.id.btnContactUs).setOnClickListener { openContactUs() }
    }

    private fun openContactUs() {
        ZendeskHelper(this).openSendARequestActivity()
    }

    fun getTrackerPageName(): String? {
        return null
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_obd_pro_info
    }

    /**
     * The callback passed to the dialog finishes the activity, so the screen closes once the
     * device is removed.
     */
    private class DeleteClickListener(private val activity: ObdProInfoActivity) : View.OnClickListener {

        override fun onClick(v: View) {
            activity.deleteDeviceManager.showDeleteDeviceDialog(
                activity.device.id,
                activity.vehicle
            ) {
                activity.finish()
            }
        }
    }

    companion object {
        private const val EXTRA_VEHICLE_ID = "VEHICLE_ID"

        fun start(vehicleId: String, deviceType: DeviceType) {
            val i = Intent(ZusApplication.getInstance(), ObdProInfoActivity::class.java)
            i.putExtra(EXTRA_VEHICLE_ID, vehicleId)
            deviceType.attachTo(i)
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context, not from an Activity.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ZusApplication.getInstance().startActivity(i)
        }
    }

}
