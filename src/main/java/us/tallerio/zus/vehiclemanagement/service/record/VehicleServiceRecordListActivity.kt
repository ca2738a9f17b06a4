/*
 * Lists a vehicle's service records and opens the details screen for result, either to add a
 * record or to edit one. The vehicle id comes in as the vehicle_id extra, and onCreate turns it
 * into a Vehicle interactor. initData then loads the record list from that interactor's service
 * repository into the adapter. Each RESULT_OK from a details screen reloads the list and sets
 * resultOk, so pressing back passes RESULT_OK on to this screen's caller.
 */
package us.tallerio.zus.vehiclemanagement.service.record

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import javax.inject.Inject
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.entity.vehicle.service.ServiceRecordModel
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.vehiclemanagement.service.record.details.VehicleServiceRecordDetailsActivity
import us.tallerio.zus.widgets.itemview.RightArrowItemView

class VehicleServiceRecordListActivity : ZusActivity(R.layout.activity_service_records_list) {
    /**
     * onCreate reads this field, so injection through injectComponent must have run by then.
     * Reading a lateinit field before it is set throws.
     */
    @Inject
    lateinit var mVehicleManager: VehicleManager
    private val adapter: ServiceRecordListAdapter =
        ServiceRecordListAdapter()
    private var vehicleId: String? = null
    /**
     * When this is null, initData does nothing and the list stays empty.
     */
    private var vehicleInteractor: Vehicle? = null
    // Set once a record was changed, so the caller gets RESULT_OK on back.
    private var resultOk = false

    /**
     * Passing null as the record opens the details screen with no existing record.
     */
    private fun openNewRecordDetails(view: View) =
        VehicleServiceRecordDetailsActivity.starterForResult(this, vehicleId, null)

    private fun initData() {
        vehicleInteractor?.run {
            vehicleDataManager.vehicleServiceRepo.getRecordList()
                .compose(RxFactory.waiting())
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<List<ServiceRecordModel>>() {
                    override fun onSuccess(result: List<ServiceRecordModel>) {
                        super.onSuccess(result)
                        // setNewData replaces the whole list, so a reload after an edit leaves no
                        // stale rows.
                        adapter.setNewData(result)
                    }
                })
        }
    }

    private fun onRecordItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Reads from the activity's own adapter, not the parameter. The let skips the tap when
        // getItem gives null.
        val record = this.adapter.getItem(position)
        record?.let {
            VehicleServiceRecordDetailsActivity.starterForResult(
                this,
                vehicleId,
                it
            )
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so RESULT_OK from any screen started for result here
        // triggers a reload.
        if (RESULT_OK == resultCode) {
            resultOk = true
            initData()
        }
    }

    override fun onBackPressed() {
        if (resultOk) {
            // This must run before super.onBackPressed, which finishes the activity with whatever
            // result is set at that moment.
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.service_records)
        // Uses the same extra key the Starter methods write. A missing extra leaves vehicleId
        // null.
        vehicleId =
            intent.getStringExtra("vehicle_id")
        vehicleInteractor = mVehicleManager.getVehicle(vehicleId)
        findViewById<RecyclerView>(R.id.recycler_view).adapter =
            adapter
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(SkinUtils.getColor(this, R.color.line))
                .marginResId(
                    R.dimen.middle,
                    R.dimen.dp_0
                )
                .build()
        )
        adapter.openLoadAnimation()
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position -> onRecordItemClick(adapter, view, position) }
        findViewById<RightArrowItemView>(R.id.item_add_task).setOnClickListener {
            openNewRecordDetails(
                it
            )
        }
        initData()
    }

    companion object Starter {
        fun starter(
            context: Context,
            vehicleId: String
        ) {
            val intent = Intent(context, VehicleServiceRecordListActivity::class.java)
            intent.putExtra("vehicle_id", vehicleId)
            context.startActivity(intent)
        }

        fun starterForResult(
            activity: Activity,
            vehicleId: String
        ) {
            val intent = Intent(activity, VehicleServiceRecordListActivity::class.java)
            intent.putExtra("vehicle_id", vehicleId)
            // Callers that match on the request code in onActivityResult must compare against this
            // same value.
            activity.startActivityForResult(intent, 12313)
        }
    }
}
