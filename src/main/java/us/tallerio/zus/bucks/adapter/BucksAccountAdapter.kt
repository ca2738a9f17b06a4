/*
 * Shows the bucks account list through the base recycler adapter with diffing enabled, using one
 * AccountViewHolder per row that binds type, source, signed amount and formatted time.
 */
package us.tallerio.zus.bucks.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bucks.BucksListItem
import java.text.NumberFormat
import kotlin.math.abs
import skin.support.widget.SkinCompatTextView
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.util.NumberFormatUtils
import us.tallerio.zus.R
import us.tallerio.zus.util.TimeUtils

class BucksAccountAdapter : BaseRecyclerAdapter<BucksListItem>() {
    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<BucksListItem> =
            AccountViewHolder(parent)

    override val needDiff: Boolean = true

    private class AccountViewHolder(parent: ViewGroup) : BaseRecyclerHolder<BucksListItem>(parent, R.layout.item_bucks_account) {

        private val numberFormat: NumberFormat = NumberFormatUtils.getRoundNumberFormat(2)

        /**
         * Sets the balance view's selected state once, when the holder is created, rather than on
         * each bind.
         */
        override fun onCreated() {
            (containerView?.findViewById<View>(R.id.txt_balance) as SkinCompatTextView).isSelected = true
        }

        @SuppressLint("SetTextI18n")
        override fun onBind(item: BucksListItem) {
            (containerView?.findViewById<View>(R.id.txt_title) as TextView).text = item.billType
            (containerView?.findViewById<View>(R.id.txt_content) as TextView).text = item.sourceType
            (containerView?.findViewById<View>(R.id.txt_balance) as SkinCompatTextView).text =
                    ((if (item.billBucks > 0) "+" else if (item.billBucks < 0) "-" else "") + " $ " + numberFormat.format(abs(item.billBucks)))
            (containerView?.findViewById<View>(R.id.txt_time) as TextView).text = TimeUtils.DateFormatter.commonFormat(item.billTime)
        }
    }
}
