/*
 * Runs a screen for picking which device detects drives for one vehicle, found by the "vehicle_id"
 * extra that Launcher.start puts in the intent. onCreate runs init, which looks up the vehicle and
 * closes the screen if it is missing. init then asks the presenter for the automatic-switch state
 * and the priority device, and initListeners wires the clicks. The presenter answers through
 * setAutomaticallySwitch and onGetSelection. Every user pick goes through selectDevice, which
 * updates the view first and then calls the presenter.
 */
package us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import javax.inject.Inject
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.galnedex.ui.adapter.ParkingDeviceSelectionAdapter
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.vehiclemanagement.domian.DeviceBindItemHelper
import us.tallerio.zus.widgets.SwitchItemView
import us.tallerio.zus.widgets.itemview.RightArrowItemView

class ParkingDeviceSelectionActivity : ZusActivity(), ParkingDeviceSelectionContract.View, BaseQuickAdapter.OnItemClickListener {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    /**
     * Set only in init once the vehicle is found, and selectDevice does nothing while it is null.
     */
    private var currentVehicle: Vehicle? = null

    @Inject
    lateinit var presenter: ParkingDeviceSelectionContract.ParkingDeviceSelectionContractPresenter

    private val adapter = ParkingDeviceSelectionAdapter()

    // Index -1 stands for the "Activity" option instead of a listed device
    private fun selectDevice(index: Int) {
        val vehicle = currentVehicle
        if (vehicle != null) {
            // Picking the current choice again is ignored, so with selection 2 a tap on position 2
            // sends no update.
            if (adapter.selection != index) {
                var type = if (index == -1) "Activity" else adapter.getItem(index)?.deviceType?.type
                // If the item or its device type is null, the click is dropped and the selection
                // stays as it was.
                if (type != null) {
                    // The view shows the new selection before the presenter is asked to store it.
                    onGetSelection(index)
                    (presenter).updatePriorityDevice(vehicle, type)
                }
            }
        }
    }

    private fun updateContainerVisibility(enable: Boolean) {
        findViewById<LinearLayout>(R.id.ll_container_device).beginDelayedTransition
        // Passed !enable by setAutomaticallySwitch, so the list and options show only while
        // automatic mode is off.
        val visibility = if (enable) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.recycler_view).visibility = visibility
        findViewById<LinearLayout>(R.id.ll_options).visibility = visibility
    }

    private fun init() {
        val vehicleId = intent.getStringExtra("vehicle_id")

        // Without an id or a known vehicle the screen closes, and the return keeps the rest of
        // init from running.
        if (vehicleId == null) {
            finish()
            return
        }

        val vehicle = mVehicleManager.getVehicle(vehicleId)
        if (vehicle == null) {
            finish()
            return
        }

        currentVehicle = vehicle

        (presenter).getAutomaticallyEnable(vehicle.vehicleConfigManager)
        findViewById<SwitchItemView>(R.id.item_automatically).setOnSwitchListener {
            (presenter).setTripAutomaticallyEnable(vehicle, it)
        }

        // The list goes into the adapter before checkPriorityDeviceIndex is called, so an index
        // reported back through onGetSelection refers to rows that are already shown.
        val data = DeviceBindItemHelper.getGalneDexBindItemList(vehicle.deviceManager)
        adapter.setNewData(data)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        (presenter).checkPriorityDeviceIndex(vehicle, data)
    }

    private fun initListeners() {
        // onItemClick passes the adapter position straight to selectDevice as the index.
        adapter.setOnItemClickListener(this)
        findViewById<RightArrowItemView>(R.id.item_how).setOnClickListener {
            ZendeskHelper(this).openArticle(4416428926861L)
        }
        findViewById<TextView>(R.id.txt_mobile_phone).setOnClickListener {
            // This text row stands for the "Activity" option.
            selectDevice(-1)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_parking_device_selection
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.drive_detection_device)
        // If init finishes the activity, initListeners still runs, but currentVehicle stays null
        // and selectDevice does nothing.
        init()
        initListeners()
    }

    override fun setAutomaticallySwitch(enable: Boolean) {
        findViewById<SwitchItemView>(R.id.item_automatically).setCheckedSilently(enable)
        updateContainerVisibility(!enable)
    }

    override fun onGetSelection(index: Int) {
        // Only index -1 shows the end drawable on the phone row, and any list index clears it with
        // 0.
        val endDrawable = if (index == -1) R.drawable.have_add else 0
        findViewById<TextView>(R.id.txt_mobile_phone).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, endDrawable, 0)
        adapter.selection = index
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectDevice(position)
    }

    companion object Launcher {

        fun start(context: Context, vehicle: Vehicle?) {
            // A null vehicle starts nothing.
            if (vehicle == null) {
                return
            }
            val intent = Intent(context, ParkingDeviceSelectionActivity::class.java)
            intent.putExtra("vehicle_id", vehicle.id)
            context.startActivity(intent)
        }
    }
}
