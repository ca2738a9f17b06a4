/*
 * Renders one bucks history row as an unsigned amount plus a label chosen by sign. Zero or
 * positive billBucks shows the earned text and negative shows spent, so -3.5 appears as the
 * formatted 3.5 with the spent label. The third line joins sourceType and the formatted billTime.
 */
package us.tallerio.zus.bucks.adapter

import app.bucks.BucksListItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.util.NumberFormatUtils
import us.tallerio.zus.R
import us.tallerio.zus.util.TimeUtils

class BucksAccountActivityAdapter : BaseQuickAdapter<BucksListItem, BaseViewHolder>(R.layout.item_bucks_account_activity) {

    private val amountFormat = NumberFormatUtils.getRoundNumberFormat(2)

    override fun convert(helper: BaseViewHolder, item: BucksListItem?) {
        item?.let {
            helper.setText(R.id.txt_balance, "$ " + amountFormat.format(Math.abs(it.billBucks)))
                    .setText(R.id.txt_bucks, mContext.getString(if (it.billBucks >= 0) R.string.bucks_earned_capital else R.string.bucks_spent))
                    .setText(R.id.txt_content, it.sourceType + ", " + TimeUtils.DateFormatter.commonFormat(it.billTime))
        }
    }

}
