/*
 * Shows a vehicle's service reminders: one row opens its reservation records, and another shows
 * and changes its drive mode. Callers open it through Launcher.start, which stores the vehicle id
 * as an intent extra. onCreate sets the title and calls setupContent, which reads the id back
 * through getVehicleId and wires both rows. The drive mode row is filled and made clickable only
 * when both the vehicle manager and the vehicle for that id are available; otherwise it keeps its
 * layout defaults.
 */
package us.tallerio.zus.vehiclemanagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import us.tallerio.base.activity.BaseActivity
import us.tallerio.zus.R
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.safety.reservation.ReservationRecordListActivity

/**
 * Vehicle service remind screen including drive mode change reminder
 * and reservation reminder
 */

class VehicleServiceRemindActivity : BaseActivity() {

    /**
     * This is resolved when the activity object is built; if it is null, setupContent skips the
     * drive mode row.
     */
    private var vehicleInteractor: VehicleManager? = ComponentProxy.instance.getIVehicleManager()

    @Override
    override fun getLayoutResId(): Int {
        return R.layout.activity_vehicle_service_remind
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.car_service_title)
        setupContent()
    }

    private fun setupContent() {
        val vehicleId: String = getVehicleId()
        // The reminder row is wired whether or not the vehicle is found.
        findViewById<RelativeLayout>(R.id.rlReminder).setOnClickListener {
            ReservationRecordListActivity.start(this@VehicleServiceRemindActivity, vehicleId)
        }
        vehicleInteractor?.let {
            val vehicle: Vehicle? = it.getVehicle(vehicleId)
            vehicle?.let {
                findViewById<TextView>(R.id.tvDriveModel).text = it.vehicleBO.driveModeDisplayName
                findViewById<RelativeLayout>(R.id.rlDriveMode).setOnClickListener(DriveModeClickListener(it, this, vehicleId))
            }
        }

    }

    @Override
    fun getTrackerPageName(): Void? {
        return null
    }

    /**
     * Returns the id that start stored under PARAM_VEHICLE_ID.
     */
    fun getVehicleId(): String {
        return intent.getStringExtra(PARAM_VEHICLE_ID)
    }

    companion object Launcher {
        private const val PARAM_VEHICLE_ID = "vehicle_id"

        fun start(context: Context, vehicleId: String) {
            val intent = Intent(context, VehicleServiceRemindActivity::class.java)
            intent.putExtra(PARAM_VEHICLE_ID, vehicleId)
            // FLAG_ACTIVITY_NEW_TASK lets start be called with a context that is not an activity,
            // such as the application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * On a tap this opens the drive mode screen, reading the vehicle id from the activity's intent
     * at that moment.
     */
    private class DriveModeClickListener(private val vehicle: Vehicle, private val activity: VehicleServiceRemindActivity, private val vehicleId: String) : View.OnClickListener {

        override fun onClick(view: View?) {
            VehicleDriveModeActivity.start(activity.baseContext, activity.getVehicleId())
        }
    }
}
