/*
 * Fills each row of the item_service_task_select layout from one VehicleServiceTaskDO. The task
 * name goes into tv_name, and iv_arrow follows the task's isSelected flag.
 */
package us.tallerio.zus.vehiclemanagement.service.record.details

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO
import us.tallerio.zus.R

class ServiceTasksSelectListAdapter : BaseQuickAdapter<VehicleServiceTaskDO, BaseViewHolder>(R.layout.item_service_task_select) {

    override fun convert(helper: BaseViewHolder, item: VehicleServiceTaskDO?) {
        // A null item leaves the row's views as they already are.
        if (item != null) {
            // setVisible switches between visible and invisible, so the arrow keeps its space in
            // the row even when hidden.
            helper.setText(R.id.tv_name, item.taskName)
                    .setVisible(R.id.iv_arrow, item.isSelected)
        }
    }
}
