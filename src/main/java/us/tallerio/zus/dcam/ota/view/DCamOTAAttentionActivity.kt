/*
 * Shows an attention notice before a DCam firmware update and then forwards to
 * DCamOTAUpdateActivity. It resolves the vehicle from the id under the "zus:arg" extra and
 * requires that vehicle to have a DcamDevice. It keeps that device's beating active only while the
 * screen is in the foreground.
 */
package us.tallerio.zus.dcam.ota.view

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.google.inject.Inject
import us.tallerio.base.activity.BaseActivity
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager

class DCamOTAAttentionActivity : BaseActivity() {
    companion object {

        fun start(vehicleId: String) {
            val bundle = Bundle()
            bundle.putString("zus:arg", vehicleId)

            val intent = Intent(ZusApplication.getInstance(), DCamOTAAttentionActivity::class.java)
            intent.putExtras(bundle)
            // A new-task flag is required because the launch uses the application context rather
            // than an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ZusApplication.getInstance().startActivity(intent)
        }
    }

    @Inject
    private var vehicleManager: VehicleManager? = null

    private lateinit var mDcam: DcamDevice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.attention)

        val vehicleId = intent.extras.getString("zus:arg")
        val vehicle: Vehicle = vehicleManager?.getVehicle(vehicleId) ?: throw IllegalArgumentException("invalid vehicle.")

        // A null device throws IllegalArgumentException; a device of another type fails the cast
        // with ClassCastException.
        mDcam = vehicle.deviceManager.generaDCam as DcamDevice? ?: throw IllegalArgumentException("no dcam on vehicle")

        findViewById<Button>(R.id.btnOk).setOnClickListener {
            finish()
            // The whole extras bundle, including the vehicle id, becomes the update screen's
            // intent extras.
            DCamOTAUpdateActivity.start(intent.extras)
        }
    }

    override fun onResume() {
        super.onResume()
        mDcam.resumeBeating()
    }

    override fun onPause() {
        super.onPause()
        mDcam.pauseBeating()
    }

    override fun getLayoutResId() = R.layout.activity_dcam_ota_attention

    fun getTrackerPageName(): String? = null
}
