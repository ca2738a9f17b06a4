/*
 * Shows a vehicle's service reminder settings: drive mode, current odometer and the last service
 * record, with rows that open editor and list screens. The vehicle is looked up once in onCreate
 * from the intent's id, and initData must run before initClick because the click wiring needs that
 * vehicle. Drive mode and odometer summaries are redrawn in onResume so edits made in child
 * screens show on return. An OK result from a child screen sets resultOk and reloads the last
 * service record, and back then reports RESULT_OK to the caller.
 */
package us.tallerio.zus.vehiclemanagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject
import kotlin.math.roundToLong
import us.tallerio.entity.vehicle.service.ServiceRecordModel
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.dealership.DealershipRepository
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.TimeUtils
import us.tallerio.zus.vehiclemanagement.service.record.VehicleServiceRecordListActivity
import us.tallerio.zus.vehiclemanagement.service.record.details.VehicleServiceRecordDetailsActivity
import us.tallerio.zus.vehiclemanagement.service.tasks.ServiceTasksListActivity
import us.tallerio.zus.widgets.itemview.RightArrowItemView
import us.tallerio.zus.widgets.itemview.RightSummaryItemView

class VehicleServiceRemindSettingsActivity : ZusActivity(R.layout.activity_vehicle_service_remind_settings) {
    private var vehicle: Vehicle? = null
    private var device: Device? = null
    /**
     * Set by any OK result from a child screen and never cleared; onBackPressed reads it to pass
     * success on to the caller.
     */
    private var resultOk = false

    private val mileageHelper: MileageHelper = MileageHelper.getInstance()

    @Inject
    lateinit var mVehicleManager: VehicleManager


    @Inject
    lateinit var mDealershipManager: DealershipRepository

    companion object {
        private const val EXTRA_KEY_VEHICLE_ID = "vehicle_id"
        /**
         * Used only by startForResult; starter relies on the caller's launcher to receive the
         * result instead.
         */
        private const val REQUEST_CODE: Int = 12334

        fun startForResult(activity: Activity, vehicleId: String?) {
            val intent = Intent(activity, VehicleServiceRemindSettingsActivity::class.java)
            intent.putExtra(EXTRA_KEY_VEHICLE_ID, vehicleId)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }

        fun starter(launcher: ActivityResultLauncher<Intent>, context: Context, vehicleId: String?) {
            val intent = Intent(context, VehicleServiceRemindSettingsActivity::class.java)
            intent.putExtra(EXTRA_KEY_VEHICLE_ID, vehicleId)
            launcher.launch(intent)
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.service_reminders_settings)
        initData()
        initClick()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes after returning from the drive mode or odometer editors so their changes
        // appear without a reload.
        vehicle?.let {
            findViewById<RightSummaryItemView>(R.id.item_drive_model).setSummary(it.vehicleBO.driveModeDisplayName)
            updateOdometerSummary(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so an OK result from any child screen, including the
        // odometer editor, triggers the reload.
        if (Activity.RESULT_OK == resultCode) {
            resultOk = true
            loadLastServiceRecord()
        }
    }

    override fun onBackPressed() {
        if (resultOk) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    private fun loadLastServiceRecord() {
        // Without a vehicle nothing is requested and the last-service row keeps whatever the
        // layout shows.
        val vehicle = vehicle ?: return

        vehicle.vehicleDataManager.vehicleServiceRepo.getLastServiceRecord()
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<ServiceRecordModel>() {
                    override fun onSuccess(result: ServiceRecordModel) {
                        super.onSuccess(result)
                        // Builds "distance unit | date": the odometer is converted to the display
                        // unit, rounded to a whole number (12345.6 becomes 12346) and passed to
                        // addComma, and the date is formatted by TimeUtils; a missing odometer or
                        // date falls back to 0.
                        findViewById<RightSummaryItemView>(R.id.item_last_service).setSummary(NumberFormatUtils.addComma(mileageHelper.distanceIntInUnit(result.serviceOdometer ?: 0.0).roundToLong()) + " " + mileageHelper.getDisplayUnit() + " | " + TimeUtils.getMonthsDayYear(result.serviceDate
                                ?: 0, true))

                    }
                })
    }

    private fun initData() {
        // A null or unknown id leaves vehicle null, and the summaries below are then skipped.
        vehicle = mVehicleManager.getVehicle(intent.getStringExtra(EXTRA_KEY_VEHICLE_ID))

        vehicle?.let {
            findViewById<RightSummaryItemView>(R.id.item_drive_model).setSummary(it.vehicleBO.driveModeDisplayName)
            updateOdometerSummary(it)
        }
        device = vehicle?.deviceManager?.generalObd

        // Called even without a vehicle; loadLastServiceRecord returns early in that case.
        loadLastServiceRecord()
    }

    private fun updateOdometerSummary(vehicle: Vehicle) {
        val currentOdometerSummary = vehicle.vehicleBO.odometerCurrent.let {
            // A stored odometer of 0 counts as not set and shows a placeholder string instead of a
            // distance.
            if (it == 0L) {
                ResourceUtils.getString(R.string.not_set_current_odometer)
            } else {
                NumberFormatUtils.addComma(mileageHelper.distanceIntInUnit(it.toDouble()).roundToLong()) + " " + mileageHelper.getDisplayUnit()
            }
        }

        findViewById<RightSummaryItemView>(R.id.item_current_odometer).setSummary(currentOdometerSummary)
    }

    fun initClick() {
        // Returns before attaching any listener when no vehicle was loaded, so every row stays
        // inert.
        val vehicleId = this.vehicle?.id ?: return

        findViewById<RightSummaryItemView>(R.id.item_current_odometer).setOnClickListener {
            // Its result arrives in onActivityResult, which sets resultOk and reloads the last
            // service record.
            VehicleInfoEditActivity.startActivityForResult(this, vehicleId, "edit")
        }

        findViewById<RightSummaryItemView>(R.id.item_drive_model).setOnClickListener {
            // Started without a result; onResume shows the new mode when this screen comes back.
            VehicleDriveModeActivity.start(this, vehicleId)
        }

        findViewById<RightSummaryItemView>(R.id.item_last_service).setOnClickListener {
            // The last-service row and the service records row both open the same record list for
            // a result.
            VehicleServiceRecordListActivity.starterForResult(this, vehicleId)
        }

        findViewById<RightArrowItemView>(R.id.item_service_records).setOnClickListener {
            VehicleServiceRecordListActivity.starterForResult(this, vehicleId)
        }

        findViewById<RightArrowItemView>(R.id.item_custom_service_tasks).setOnClickListener {
            ServiceTasksListActivity.starterForResult(this, vehicleId)
        }

        findViewById<RightArrowItemView>(R.id.item_add_task).setOnClickListener {
            VehicleServiceRecordDetailsActivity.starterForResult(this, vehicleId, null)
        }
    }
}
