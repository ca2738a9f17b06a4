/*
 * Shows earning tasks under a single header row that sits at index zero, so every task position is
 * shifted down by one. getItemCountImpl adds the header slot only when at least one task exists,
 * getItemViewTypeImpl gives position 0 the header type, and getItem subtracts one to map adapter
 * positions back onto the task list. Holder binds each task and reads the padded count to hide the
 * divider under the last row.
 */
package us.tallerio.zus.bucks.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.util.SkinUtils
import us.tallerio.db.model.timeline.TLBucksTaskDO
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader

class BucksMainMakeMoneyTaskAdapter : BaseRecyclerAdapter<TLBucksTaskDO>(needClick = true) {

    /**
     * Always true here; it controls the extra count slot, the header view type and the position
     * shift in getItem together, so all three stay consistent only if changed as one.
     */
    private val hasHeader = true

    override fun getItemCountImpl(): Int {
        val itemCountImpl = super.getItemCountImpl()
        // An empty task list gives zero rows rather than a lone header; three tasks give four
        // rows.
        return if (hasHeader && itemCountImpl > 0) {
            itemCountImpl + 1
        } else {
            itemCountImpl
        }
    }

    override fun getItemViewTypeImpl(position: Int): Int {
        return if (hasHeader && getItemCountImpl() > 0 && position == 0) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<TLBucksTaskDO> {
        return if (viewType == TYPE_HEADER) {
            // The header is a plain TextView built in code, with the icon drawn left of the text
            // and padding on every side except the bottom.
            BaseRecyclerHolder<TLBucksTaskDO>(
                TextView(parent.context).apply {
                    setBackgroundColor(SkinUtils.getColor(R.color.card_background))
                    setText(R.string.special_earning)
                    setTextColor(SkinUtils.getColor(R.color.normal_text_or_icon))
                    textSize = 16f
                    setCompoundDrawablesWithIntrinsicBounds(SkinUtils.getDrawable(R.drawable.icon_bucks), null, null, null)
                    val padding = ResourceUtils.getDimen(R.dimen.dp_14)
                    compoundDrawablePadding = padding
                    setPadding(padding, padding, padding, 0)
                    gravity = Gravity.CENTER_VERTICAL
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = ResourceUtils.getDimen(R.dimen.dp_8)
                    }
                }
            )
        } else {
            Holder(parent)
        }
    }

    override fun getItem(position: Int): TLBucksTaskDO? {
        // Adapter position 1 reads task 0 and position 3 reads task 2.
        return super.getItem(if (hasHeader) position - 1 else position)
    }

    class Holder(parent: ViewGroup) : BaseRecyclerHolder<TLBucksTaskDO>(parent, R.layout.item_make_money_task) {

        @SuppressLint("SetTextI18n")
        override fun onBind(item: TLBucksTaskDO) {
            containerView?.findViewById<TextView>(R.id.txt_title)!!.text = item.earnedReminderTitle
            containerView?.findViewById<TextView>(R.id.txt_balance)!!.text =
                "$ ${NumberFormatUtils.getRoundNumberFormat(2).format(item.earnedReminderBucks)}"
            // Types 7 and 13 label the amount per day, 8 and 14 per invite, and every other type
            // as plain bucks.
            containerView?.findViewById<TextView>(R.id.tv_bucks)!!.text = when (item.earnedReminderType.toInt()) {
                7,
                13 -> "per day"
                8,
                14 -> "per invite"
                else -> "bucks"
            }
            containerView?.findViewById<TextView>(R.id.tv_desc)!!.text = item.earnedReminderDescription
            val adapter = bindingAdapter
            // The divider is hidden when the holder is not bound to this adapter or is on the last
            // row: with three tasks the count is 4, so position 3 gives 4 - 3 = 1 and hides it,
            // while position 2 gives 2 and shows it.
            show(
                containerView?.findViewById<View>(R.id.line),
                isShow = !(adapter !is BucksMainMakeMoneyTaskAdapter
                        || adapter.getItemCountImpl() - bindingAdapterPosition <= 1)
            )

            ZusImageLoader.display(context, item.icon, containerView?.findViewById<ImageView>(R.id.imgBucksTask)!!)
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }
}
