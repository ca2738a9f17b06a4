/*
 * Shows, for one vehicle, the devices of a single category that can be bound, and starts binding
 * when one is tapped. Launcher.start puts the vehicle id and category into the Intent. onCreate
 * sets up the RecyclerView before initData looks up the vehicle, asks the helper picked by
 * BindItemHelperFactory for the item list, and passes that list to the adapter along with a click
 * listener. The vehicle field is assigned in initData and read only by that listener. Any result
 * that comes back with RESULT_OK closes the screen.
 */
package us.tallerio.zus.vehiclemanagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device.DeviceInfo
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.DeviceManager
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.vehiclemanagement.adapter.AddDeviceAdapter
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory
import us.tallerio.zus.vehiclemanagement.domian.BindItemHelperFactory
import us.tallerio.zus.vehiclemanagement.domian.VehicleBindHelper
import javax.inject.Inject

class AddDeviceActivity : ZusActivity(R.layout.activity_add_device) {

    @Inject internal lateinit
    var mVehicleManager: VehicleManager

    private lateinit var vehicle: Vehicle
    private val adapter by lazy { AddDeviceAdapter() }

    private fun initData() {
        val vehicleId = intent.getStringExtra("vehicle_id")
        val vehicle = mVehicleManager.getVehicle(vehicleId)
        // An unknown or missing id leaves nothing to show, so the screen closes before vehicle is
        // assigned, and the listener that reads vehicle is never installed.
        if (vehicle == null) {
            finish()
            return
        }

        this.vehicle = vehicle
        val deviceManager = vehicle.deviceManager

        // The non-null cast expects the category extra to be present; Launcher.start only launches
        // when a category is given.
        val curTabName = intent.getSerializableExtra("device_category") as DeviceCategory
        val helper = BindItemHelperFactory().getBindItemHelper(curTabName)
        val bindItemList = helper.getBindItemList(deviceManager)

        adapter.setData(bindItemList)
        adapter.bindItemClickListener = createBindItemListener(deviceManager)

        setTitle(curTabName.title)
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    private fun createBindItemListener(deviceManager: DeviceManager): (bindItem: DeviceInfo) -> Unit {
        return {
            // Only the owner may bind; on a shared vehicle a tap only shows a toast.
            if (vehicle.isMine) {
                val boundDevice = deviceManager.getDeviceByType(it.deviceType)
                // A type that already has a bound device is ignored, so tapping it does nothing.
                if (boundDevice == null) {
                    VehicleBindHelper.checkBleAndBind(this@AddDeviceActivity, it.deviceType, it, vehicle.id)
                }
            } else {
                ToastUtils.show(R.string.family_share_sharer_edit_tip)
            }
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked; any OK result closes this screen.
        if (resultCode == Activity.RESULT_OK) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initData()
    }

    companion object Launcher {

        fun start(context: Context, vehicleId: String?, deviceCategory: DeviceCategory?) {
            // With no category nothing is launched, because initData needs one to choose the
            // helper and the title.
            deviceCategory ?: return

            val intent = Intent(context, AddDeviceActivity::class.java)
            intent.putExtra("vehicle_id", vehicleId)
            intent.putExtra("device_category", deviceCategory)

            context.startActivity(intent)
        }

    }
}
