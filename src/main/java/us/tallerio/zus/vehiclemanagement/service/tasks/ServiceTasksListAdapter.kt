/*
 * Binds each service task to one list row showing its name and a line combining the mileage
 * interval, the current display unit and the interval in months. The mileage is converted through
 * MileageHelper, rounded and passed to addComma.
 */
package us.tallerio.zus.vehiclemanagement.service.tasks

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import kotlin.math.roundToLong

import us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO
import us.tallerio.util.NumberFormatUtils
import us.tallerio.zus.R
import us.tallerio.zus.mileage.util.MileageHelper

class ServiceTasksListAdapter : BaseQuickAdapter<VehicleServiceTaskDO, BaseViewHolder>(R.layout.item_service_tasks_list) {

    override fun convert(helper: BaseViewHolder, item: VehicleServiceTaskDO?) {
        if (item != null) {
            val mileageHelper = MileageHelper.instance
            // A missing intervalMileage counts as 0, so the row then shows a zero distance; a
            // converted value of 4999.6 would round to 5000.
            val s = NumberFormatUtils.addComma(mileageHelper.distanceIntInUnit((item.intervalMileage
                    ?: 0L).toDouble()).roundToLong())
            val displayUnit = MileageHelper.instance.getDisplayUnit()
            val intervalTime = item.intervalTime
            helper.setText(R.id.tv_name, item.taskName)
                    .setText(R.id.tv_content, "$s $displayUnit / $intervalTime months")
        }
    }
}
