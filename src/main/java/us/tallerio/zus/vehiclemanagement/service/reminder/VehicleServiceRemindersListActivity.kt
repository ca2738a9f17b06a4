/*
 * Shows the service reminders of one vehicle, whose id comes from the launching intent, and
 * reloads them when another screen reports success. onCreate resolves the vehicle through the
 * injected VehicleManager and finishes early if the id or the vehicle is missing, so every later
 * reload has a vehicle to read. loadReminders reads all reminders from that vehicle's repository
 * and converts each one to a ServiceReminderBO stamped with the current odometer and time. It then
 * passes the list to showReminders, which toggles the tip cards and the repair-shop link and diffs
 * the adapter. A RESULT_OK from resultLauncher or onActivityResult, or any call to onNewIntent,
 * triggers a reload.
 */
package us.tallerio.zus.vehiclemanagement.service.reminder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import db.model.ServiceReminderDO
import us.tallerio.db.model.service_reminder.ServiceReminderBO
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.ui.activity.repairshopsearch.RepairShopSearchActivity
import us.tallerio.zus.vehiclemanagement.VehicleInfoEditActivity
import us.tallerio.zus.vehiclemanagement.VehicleServiceRemindSettingsActivity
import us.tallerio.zus.vehiclemanagement.service.record.VehicleServiceRecordListActivity
import us.tallerio.zus.vehiclemanagement.service.reminder.details.ServiceRemindersDetailsActivity
import us.tallerio.zus.widgets.TipsImageCardView

class VehicleServiceRemindersListActivity : ZusActivity(R.layout.activity_service_reminders_list) {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    /**
     * Stays null until onCreate runs, and is assigned even when the extra is missing, just before
     * the activity finishes.
     */
    private var vehicleId: String? = null
    private var vehicle: Vehicle? = null

    /**
     * Receives results from the details screen opened by the adapter's click listener; that screen
     * sets RESULT_OK after a delete or update, which causes a reload here.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = starterLauncher {
        handleResult(it)
    }

    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) loadReminders()
    }

    /**
     * The click listener reads the activity's mutable vehicleId at click time, and copies it to a
     * local so the null check can smart-cast it.
     */
    private val adapter: ServiceReminderListAdapter by lazy {
        ServiceReminderListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let {
                    val reminderId = it.baseId
                    val vehicleId = vehicleId

                    // Items without a baseId, or a click before an id is set, are ignored.
                    if (vehicleId != null && reminderId != null) {
                        ServiceRemindersDetailsActivity.starter(
                                resultLauncher, this@VehicleServiceRemindersListActivity, vehicleId, reminderId)
                    }
                }
            }
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.service_reminders)

        // Stores the extra in the field and keeps a local copy that the null check below makes
        // non-null for the click lambdas.
        val vehicleId = intent.getStringExtra("vehicle_id").let { this.vehicleId = it; it }

        if (vehicleId == null) {
            finish()
            return
        }

        // Same pattern as vehicleId: the field is set before the null check so loadReminders can
        // read it later.
        val vehicle = mVehicleManager.getVehicle(vehicleId).let { this.vehicle = it; it }

        if (vehicle == null) {
            finish()
            return
        }

        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Runs only after both checks pass, so loadReminders does not take its early return here.
        loadReminders()

        findViewById<TextView>(R.id.repairShopLink).setOnClickListener {
            openRepairShopSearch(it)
        }

        findViewById<TipsImageCardView>(R.id.tipsOdometer).setOnClickListener {
            openVehicleEdit(vehicleId, it)
        }

        findViewById<TipsImageCardView>(R.id.tipsEmpty).setOnClickListener {
            openServiceRecords(vehicleId, it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            // super is still called, so the menu's default handling also runs for this item.
            VehicleServiceRemindSettingsActivity.startForResult(this, vehicleId)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_settings, menu)
        menu.findItem(R.id.action_save).setIcon(R.drawable.icon_service_reminder_settings)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK reloads the list, whatever the request code.
        if (resultCode == RESULT_OK) loadReminders()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only reloads; vehicle_id is not re-read from the new intent, so the list stays on the
        // same vehicle.
        loadReminders()
    }

    private fun loadReminders() {
        // Returns silently if onCreate finished before a vehicle was found.
        val vehicle = vehicle ?: return
        // Captured once, so the converted reminders and the odometer tip use the same reading.
        val odometer = vehicle.vehicleBO.odometerCurrent
        vehicle.vehicleDataManager.vehicleServiceRepo.allReminder
                .compose(RxFactory.listConverter { toServiceReminderBO(odometer, it) })
                .compose(RxFactory.waiting())
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<List<ServiceReminderBO>>() {
                    // A failed load is shown as an empty list, which brings up the empty-state tip
                    // and hides the repair-shop link.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showReminders(odometer, emptyList())
                    }

                    override fun onSuccess(result: List<ServiceReminderBO>) {
                        super.onSuccess(result)
                        showReminders(odometer, result)
                    }
                })
    }

    /**
     * Every reminder in one load gets the same odometer, and a time read separately for each item,
     * e.g. odometer 12000 with the clock at the moment of conversion.
     */
    private fun toServiceReminderBO(odometer: Long, reminderDO: ServiceReminderDO): ServiceReminderBO {
        return ServiceReminderBO.create(reminderDO).apply {
            currentMileage = odometer
            currentTime = System.currentTimeMillis()
        }
    }

    private fun openRepairShopSearch(view: View) {
        startActivity(Intent(this, RepairShopSearchActivity::class.java))
    }

    private fun openVehicleEdit(vehicleId: String, view: View) {
        VehicleInfoEditActivity.startActivityForResult(this, vehicleId, "edit")
    }

    private fun openServiceRecords(vehicleId: String, view: View) {
        VehicleServiceRecordListActivity.starterForResult(this, vehicleId)
    }

    /**
     * Odometer 0 with no reminders passes true to both tip cards and false to the link; odometer
     * 12000 with three reminders passes true only to the link.
     */
    private fun showReminders(odometerCurrent: Long, list: List<ServiceReminderBO>) {
        findViewById<View>(R.id.tipsOdometer).showWithAnimation(odometerCurrent <= 0L)
        findViewById<View>(R.id.tipsEmpty).showWithAnimation(list.isEmpty())
        findViewById<View>(R.id.repairShopLink).showWithAnimation(list.isNotEmpty())
        adapter.setNewDiffData(ReminderListDiffCallback(list))
    }

    companion object Starter {
        /**
         * A null vehicleId still starts the activity, which then finishes in onCreate.
         */
        fun starter(context: Context, vehicleId: String?) {
            context.startActivity(Intent(context, VehicleServiceRemindersListActivity::class.java).apply {
                putExtra("vehicle_id", vehicleId)
            })
        }
    }
}
