/*
 * Builds a leaderboard list in which each monthly result with a claim list contributes a heading
 * row followed by its rank rows, and renders them with two holder types. Row type comes from
 * ListItem.itemType: 1 creates a TitleViewHolder, and anything else, including a missing item read
 * as 0, creates a RankViewHolder. Both holders are cast to BaseRecyclerHolder<ListItem>, so each
 * item's itemType must match its class, or a holder would receive an item of the wrong class.
 */
package us.tallerio.zus.bucks.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import us.tallerio.zus.safety.data.model.ListItem
import java.text.NumberFormat
import kotlin.math.abs
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.util.SkinUtils
import us.tallerio.entity.bucks.BucksRewardMonthRankResult
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.util.TimeUtils

class BucksDailyLeaderboardAdapter : BaseRecyclerAdapter<ListItem>() {
    override fun getItemViewTypeImpl(position: Int): Int = getItem(position)?.itemType ?: 0

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<ListItem> =
            if (viewType == 1) TitleViewHolder(parent) as BaseRecyclerHolder<ListItem>
            else RankViewHolder(parent) as BaseRecyclerHolder<ListItem>

    /**
     * Every heading uses the same last-month string. Results whose bucksClaimList is null add
     * nothing, while an empty list still adds a lone heading. Two results with 3 and 0 entries
     * give 2 headings plus 3 ranks, 5 rows in all.
     */
    fun setData(list: List<BucksRewardMonthRankResult>) {
        val items = ArrayList<ListItem>()
        list.forEach {
            if (it.bucksClaimList != null) {
                items.add(TitleEntity(ResourceUtils.getString(R.string.last_month_leaderboard)))
                items.addAll(it.bucksClaimList!!)
            }
        }
        setList(items)
    }

    private class RankViewHolder(parent: ViewGroup) : BaseRecyclerHolder<BucksRewardMonthRankResult.PointMonthRank>(parent, R.layout.item_bucks_daily_leaderboard) {

        private val numberFormat: NumberFormat = NumberFormatUtils.getRoundNumberFormat(2)

        @SuppressLint("SetTextI18n")
        override fun onBind(item: BucksRewardMonthRankResult.PointMonthRank) {
            (containerView?.findViewById<View>(R.id.txt_name) as TextView).text = item.name
            (containerView?.findViewById<View>(R.id.txt_money) as TextView).text = "$ " + numberFormat.format(abs(item.point))
        }

        override fun onRecycled() {}

    }

    /**
     * The heading row is a plain TextView built in code rather than inflated. It uses skin
     * colours, 16sp text, dp_14 padding on all sides and a top margin set through LinearLayout
     * params.
     */
    private class TitleViewHolder(parent: ViewGroup) : BaseRecyclerHolder<TitleEntity>(TextView(parent.context).apply {
        setBackgroundColor(SkinUtils.getColor(R.color.card_background))
        setTextColor(SkinUtils.getColor(R.color.normal_text_or_icon))
        textSize = 16f
        val dp14 = ResourceUtils.getDimen(R.dimen.dp_14)
        compoundDrawablePadding = dp14
        setPadding(dp14, dp14, dp14, dp14)
        gravity = Gravity.CENTER_VERTICAL

        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = ResourceUtils.getDimen(R.dimen.common_element_margin)
        }
    }) {
        @SuppressLint("SetTextI18n")
        override fun onBind(item: TitleEntity) {
            (itemView as? TextView)?.apply {
                text = item.title
                // The ranking icon sits left of the text, spaced by compoundDrawablePadding, and
                // is fetched with the same colour resource as the text.
                setCompoundDrawablesWithIntrinsicBounds(SkinUtils.getDrawable(this@TitleViewHolder.context, R.drawable.icon_ranking,
                        R.color.normal_text_or_icon), null, null, null)
            }
        }
    }

    private class UpdateTimeViewHolder(parent: ViewGroup) : BaseRecyclerHolder<BottomDescEntity>(TextView(parent.context).apply {
        setBackgroundColor(SkinUtils.getColor(R.color.card_background))
        setTextColor(SkinUtils.getColor(R.color.color_888c94))
        textSize = 12f
        val dp14 = ResourceUtils.getDimen(R.dimen.dp_14)
        setPadding(dp14, dp14, dp14, dp14)
        gravity = Gravity.CENTER_VERTICAL

        layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            bottomMargin = ResourceUtils.getDimen(R.dimen.dp_8)
        }
    }) {
        @SuppressLint("SetTextI18n")
        override fun onBind(item: BottomDescEntity) {
            (itemView as? TextView)?.apply {
                text = ResourceUtils.getString(R.string.update_at, TimeUtils.DateFormatter.commonFormat(item.updateTime))
            }
        }
    }

    /**
     * The default itemType of 1 is what sends these rows to TitleViewHolder.
     */
    private data class TitleEntity(val title: String, override val itemType: Int = 1) : ListItem

    private data class BottomDescEntity(var updateTime: Long, override val itemType: Int = 2) : ListItem
}
