/*
 * Binds one data-recording row: the date, then the start and end times. Download and delete taps
 * are registered as child clicks for the adapter's child click listener. The top line and the
 * indent of the bottom line depend on the row's position, so the list reads as one block. The
 * first row shows a top line with a margin, middle rows indent their bottom line, and the last
 * row's bottom line is not indented.
 */
package us.tallerio.zus.dashboard.main.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import recording.data.DataRecordingFile
import us.tallerio.zus.R
import us.tallerio.zus.util.TimeUtils

class DataLogAdapter : BaseQuickAdapter<DataRecordingFile, BaseViewHolder>(R.layout.item_data_log) {
    override fun convert(helper: BaseViewHolder, item: DataRecordingFile?) {
        item?.let {
            helper.setText(R.id.tvDate, TimeUtils.getMonthsDayYear(it.startTime, true)
                    + " " + TimeUtils.formatTimeWithHourFormatHMS(it.startTime)
                    + " - " + TimeUtils.formatTimeWithHourFormatHMS(it.endTime)).
                    addOnClickListener(R.id.ivDownLoad).
                    addOnClickListener(R.id.ivDelete)
            val lineTop = helper.getView<View>(R.id.line_top)
            val lineBottom = helper.getView<View>(R.id.line_bottom)
            val paddingStart: Int
            // Position 0 is tested first, so a one-item list takes that branch, and itemCount 1
            // removes the indent there. With three rows, row 0 gets the top line and an indent,
            // row 1 gets an indent, and row 2 gets no indent.
            when (helper.bindingAdapterPosition) {
                0 -> {
                    // Every branch sets the top line's visibility and padding, because recycled
                    // holders keep the values from their last bind.
                    lineTop.visibility = View.VISIBLE
                    val layoutParams = lineTop.layoutParams
                    (layoutParams as LinearLayout.LayoutParams).topMargin =
                            lineTop.context.resources.getDimension(R.dimen.common_element_margin).toInt()
                    paddingStart = if (itemCount == 1) {
                        R.dimen.dp_0
                    } else {
                        R.dimen.common_item_margin
                    }
                }
                itemCount - 1 -> {
                    paddingStart = R.dimen.dp_0
                    lineTop.visibility = View.GONE
                }
                else -> {
                    lineTop.visibility = View.GONE
                    paddingStart = R.dimen.common_item_margin
                }
            }
            // getDimension returns pixels as a float, and they are truncated to Int for the start
            // padding.
            lineBottom.setPadding(lineBottom.context.resources.getDimension(paddingStart).toInt(), 0, 0, 0)
        }
    }
}
