/*
 * Lets the user pick a drive mode for one vehicle and save it through VehicleManager. The vehicle
 * is looked up from the id in the launching intent, and its current mode is preselected in a list
 * built from DriveMode's display names. Tapping a row enables the save button and makes that row
 * the only selected one. Saving, or choosing save when leaving with an unsaved change, goes
 * through saveDriveMode, which updates the vehicle, stores it asynchronously and closes the screen
 * on success or failure.
 */
package us.tallerio.zus.vehiclemanagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.zus.R
import us.tallerio.zus.app.data.model.DriveMode
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.vehiclemanagement.adapter.DriveModeAdapter
import us.tallerio.zus.widgets.GeneralBottomButton

class VehicleDriveModeActivity : ZusActivity() {

    /**
     * Stays null when no vehicle matches the intent's id; selectedTitle is then null, so back
     * simply exits and save does nothing.
     */
    private var adapter: DriveModeAdapter? = null
    private var vehicle: Vehicle? = null

    @Inject
    lateinit var mVehicleManager: VehicleManager

    // Title of the selected drive mode, or null when it equals the vehicle's current one
    private val selectedTitle: String?
        get() {
            adapter?.data?.forEach {
                // Example: with current mode A, tapping B returns B, while tapping A again returns
                // null, so going back to the original mode counts as no change.
                if (it.isSelected && it.title != vehicle?.vehicleBO?.driveModeDisplayName) {
                    return it.title
                }
            }

            return null
        }

    private val vehicleId: String?
        get() = intent.getStringExtra(KEY_VEHICLE_ID)

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.drive_mode_title)
        initData()
        // Only a row tap enables the button, even a tap on the current mode, in which case the
        // save click does nothing because selectedTitle is null.
        changeSaveButtonStatus(true)

        findViewById<GeneralBottomButton>(R.id.btnSaveDriveModel).setOnClickListener {
            selectedTitle?.let { saveDriveMode(it) }
        }
    }

    override fun onBackPressed() {
        // Read once so the dialog's save action keeps the title chosen when back was pressed.
        val selectedTitle = selectedTitle
        if (selectedTitle == null) {
            super.onBackPressed()
        } else {
            // The positive button discards the change by finishing; the negative one saves, and
            // saveDriveMode then closes the screen.
            AlertDialog.Builder(this)
                    .setMessage(R.string.drive_mode_change_warning)
                    .setTitle(R.string.dialog_save_warning)
                    .setPositiveButton(R.string.ignore) { _, _ ->
                        finish()
                    }
                    .setNegativeButton(R.string.save) { _, _ ->
                        saveDriveMode(selectedTitle)
                    }
                    .create()
                    .show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Sends the toolbar up arrow through the same unsaved-change check as the back key.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutResId() = R.layout.activity_drive_mode

    private fun initData() {
        vehicle = mVehicleManager.getVehicle(vehicleId)?.also {
            setupAdapter(it)
        }
    }

    private fun setupAdapter(vehicle: Vehicle) {
        val list = ArrayList<DriveModeAdapter.ItemData>()

        val currentDriveMode = vehicle.vehicleBO.driveModeDisplayName

        DriveMode.getDisplayNames().forEach {
            // Preselects the row whose name equals the vehicle's current display name; if none
            // match, no row starts selected.
            list.add(DriveModeAdapter.ItemData(currentDriveMode == it, it))
        }

        adapter = DriveModeAdapter(list).apply {
            setOnItemClickListener { _, _, position ->
                changeSaveButtonStatus(false)
                // Deselects every other row so at most one item is selected, which selectedTitle
                // relies on.
                data.forEachIndexed { index, itemData ->
                    itemData.isSelected = (index == position)
                }
                notifyDataSetChanged()
            }
        }

        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .color(SkinUtils.getColor(this, R.color.line))
                .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
                .build())
    }

    private fun changeSaveButtonStatus(isForbidden: Boolean) {
        if (isForbidden) {
            // Both flags get the inverse of isForbidden, so true locks the button and false
            // unlocks it.
            findViewById<GeneralBottomButton>(R.id.btnSaveDriveModel).isEnabled = !isForbidden
            findViewById<GeneralBottomButton>(R.id.btnSaveDriveModel).isClickable = !isForbidden
        } else {
            findViewById<GeneralBottomButton>(R.id.btnSaveDriveModel).isEnabled = !isForbidden
            findViewById<GeneralBottomButton>(R.id.btnSaveDriveModel).isClickable = !isForbidden
        }
    }

    private fun saveDriveMode(displayName: String) {
        // Changes the in-memory vehicle first, turning the display name back into a mode value
        // with formatModeName; vehicleDO is read after this so the stored object carries the new
        // mode.
        vehicle?.vehicleBO?.setDriveMode(DriveMode.formatModeName(displayName))
        val vehicleDO = vehicle?.vehicleBO?.vehicleDO

        // Runs asynchronously with a waiting indicator and is bound to the activity's lifetime
        // through bindToDestroy.
        mVehicleManager
                .updateToStore(this, vehicleDO)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Vehicle>() {
                    override fun onNext(result: Vehicle) {
                        finish()
                    }

                    // The base observer handles the error first, then the screen closes as it does
                    // on success.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        finish()
                    }
                })
    }

    companion object {
        private const val KEY_VEHICLE_ID = "vehicle_id"

        fun start(context: Context, vehicleId: String?) {
            val intent = Intent(context, VehicleDriveModeActivity::class.java)
            intent.putExtra(KEY_VEHICLE_ID, vehicleId)
            // NEW_TASK lets callers start this from a Context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
