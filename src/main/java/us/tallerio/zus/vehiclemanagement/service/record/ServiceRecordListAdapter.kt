/*
 * Binds one service record row. It hides the connecting lines at the two ends of the list and
 * shows the record's date and its odometer reading in the unit MileageHelper reports.
 */
package us.tallerio.zus.vehiclemanagement.service.record

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.math.roundToLong
import us.tallerio.entity.vehicle.service.ServiceRecordModel
import us.tallerio.util.NumberFormatUtils
import us.tallerio.zus.R
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.util.TimeUtils

class ServiceRecordListAdapter : BaseQuickAdapter<ServiceRecordModel, BaseViewHolder>(
    R.layout.item_service_record_list
) {
    override fun convert(
        helper: BaseViewHolder,
        item: ServiceRecordModel?
    ) {
        val position = helper.adapterPosition
        // With three items, position 0 hides line_top and position 2 hides line_bottom. A single
        // item hides both.
        helper.setGone(R.id.line_top, position == 0)
            .setGone(R.id.line_bottom, position == itemCount - 1)

        item?.run {
            // When the date is missing, the row shows the literal text null.
            val date = serviceDate?.let { TimeUtils.getMonthsDayYear(it) } ?: "null"
            // A missing odometer counts as 0. The converted distance is rounded, so 1234.6 becomes
            // 1235, before comma formatting.
            val mileage = MileageHelper.getInstance().distanceIntInUnit(serviceOdometer ?: 0.0).roundToLong()
            val mileageStr = NumberFormatUtils.addComma(mileage)+" "+MileageHelper
                .getInstance().getDisplayUnit()
            helper.setText(R.id.tv_date_from, date).setText(R.id.tv_mileage, mileageStr)
        }

    }

}
