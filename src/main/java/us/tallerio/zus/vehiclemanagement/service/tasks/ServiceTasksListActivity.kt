/*
 * Shows a vehicle's service tasks in a list and opens the detail screen to add or edit one.
 * onCreate reads the vehicle id from the launching intent and finishes at once if it is absent. It
 * then wires the RecyclerView, its divider and the two click handlers, and calls initData, which
 * loads the tasks off the main thread behind a loading indicator and hands them to the adapter.
 * When a detail screen returns RESULT_OK, the activity reloads, reports RESULT_OK to its own
 * caller and closes. The companion builds the launching intent carrying the vehicle id extra.
 */
package us.tallerio.zus.vehiclemanagement.service.tasks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.vehiclemanagement.service.tasks.details.ServiceTaskDetailsActivity
import us.tallerio.zus.widgets.itemview.RightArrowItemView

class ServiceTasksListActivity : ZusActivity(R.layout.activity_service_tasks_list) {

    private val adapter = ServiceTasksListAdapter()

    @Inject
    lateinit var mVehicleManager: VehicleManager

    lateinit var vehicleId: String

    private fun initData() {
        LoadingManager.show()
        // Every link in this chain is null-safe, so if getVehicle or any repository step yields
        // null, nothing is subscribed and the adapter keeps whatever data it already had.
        mVehicleManager.getVehicle(vehicleId)
                ?.vehicleDataManager
                ?.vehicleServiceTaskRepo
                ?.tasks
                ?.compose(RxFactory.async())
                ?.compose(bindToDestroy())
                ?.doFinally { LoadingManager.hide() }
                ?.subscribe(object : CancellableObserver<List<VehicleServiceTaskDO>>() {
                    override fun onSuccess(result: List<VehicleServiceTaskDO>) {
                        super.onSuccess(result)

                        // The list header views are only shown when there are tasks
                        if (result.isEmpty()) {
                            findViewById<View>(R.id.line_top).visibility = View.GONE
                            findViewById<View>(R.id.line_bottom).visibility = View.GONE
                        } else {
                            findViewById<View>(R.id.line_top).visibility = View.VISIBLE
                            findViewById<View>(R.id.line_bottom).visibility = View.VISIBLE
                        }

                        // setNewData replaces the adapter's whole list rather than appending, so
                        // reloading never duplicates rows.
                        adapter.setNewData(result)
                    }
                })

    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so a RESULT_OK from any screen started for a result
        // triggers the reload and is forwarded to this activity's caller.
        if (resultCode == Activity.RESULT_OK) {
            initData()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here before vehicleId is assigned keeps initData and the click handlers from
        // ever reading the uninitialized lateinit field.
        vehicleId = intent.getStringExtra(KEY_VEHICLE_ID) ?: return finish()
        setTitle(R.string.custom_service_tasks)

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = adapter
        // Rows get a 0.5dp divider, inset on the left by the common item margin and on the right
        // by zero.
        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .color(SkinUtils.getColor(this, R.color.line))
                .size(DisplayUtils.dp2px(0.5f))
                .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
                .build())

        // Tapping a row passes that task to the detail screen for editing, while the add row below
        // passes null to create a new one.
        adapter.setOnItemClickListener { _, _, position ->
            ServiceTaskDetailsActivity.starterForResult(this, vehicleId, adapter.getItem(position)
            )
        }

        adapter.openLoadAnimation()

        initData()

        findViewById<RightArrowItemView>(R.id.item_add_task).setOnClickListener {
            ServiceTaskDetailsActivity.starterForResult(this, vehicleId, null)
        }

    }

    companion object Starter {

        private const val KEY_VEHICLE_ID = "vehicle_id"

        fun starter(context: Context, vehicleId: String?) {
            val intent = Intent(context, ServiceTasksListActivity::class.java)
            intent.putExtra(KEY_VEHICLE_ID, vehicleId)
            context.startActivity(intent)
        }

        fun starterForResult(activity: Activity, vehicleId: String?) {
            val intent = Intent(activity, ServiceTasksListActivity::class.java)
            intent.putExtra(KEY_VEHICLE_ID, vehicleId)
            // The fixed request code 1000 is what the caller sees in its onActivityResult when
            // this screen reports RESULT_OK.
            activity.startActivityForResult(intent, 1000)
        }
    }
}
