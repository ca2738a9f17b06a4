/*
 * Lists driving tips under one header row. Position 0 is a header TextView built in code.
 * Positions 1 to n bind tip position − 1 into an inflated row. An empty list yields no items at
 * all, so the header never appears on its own.
 */
package us.tallerio.zus.mileage.ui.activity.drivingscore.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.base.util.SkinUtils
import us.tallerio.db.model.mileage.DrivingScoreReportResponse
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader

class DrivingScoreTipsAdapter(private val list: List<DrivingScoreReportResponse.DrivingScoreTipsResponseDO>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The extra slot is the header, so 3 tips give 4 items.
     */
    override fun getItemCount() = if (list.isEmpty()) 0 else list.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? Holder)?.bind(list.getOrNull(position - 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType == TYPE_TITLE) TitleHolder(parent) else Holder(parent)

    override fun getItemViewType(position: Int) = if (position == 0) TYPE_TITLE else TYPE_ITEM

    class Holder(parent: ViewGroup)
        : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_driving_tips, parent, false)) {
        private val ivIcon by lazy { itemView.findViewById<ImageView>(R.id.img_driving_tips) }
        private val tvDesc by lazy { itemView.findViewById<TextView>(R.id.tv_driving_tips) }
        private val lineView by lazy { itemView.findViewById<View>(R.id.line) }

        fun bind(data: DrivingScoreReportResponse.DrivingScoreTipsResponseDO?) {
            data ?: return

            ZusImageLoader.display(data.img, ivIcon)
            tvDesc.text = data.desc
            // Hides the divider on the first tip row, the one directly under the header.
            lineView.visibility = if (bindingAdapterPosition == 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * The header view is created and styled here in code rather than inflated from a layout.
     */
    class TitleHolder(parent: ViewGroup) : RecyclerView.ViewHolder(TextView(parent.context).apply {
        setBackgroundColor(SkinUtils.getColor(R.color.card_background))
        setText(R.string.last_day_driving_tips)
        setTextColor(SkinUtils.getColor(R.color.normal_text_or_icon))
        textSize = 16f
        setCompoundDrawablesWithIntrinsicBounds(SkinUtils.getDrawable(R.drawable.ic_tl_tips), null, null, null)

        val padding = ResourceUtils.getDimen(R.dimen.dp_14)
        compoundDrawablePadding = ResourceUtils.getDimen(R.dimen.dp_12)
        /**
         * Bottom padding is zero, so the header sits right on top of the first tip row.
         */
        setPadding(padding, padding, padding, 0)
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = ResourceUtils.getDimen(R.dimen.dp_8)
        }
    })

    /**
     * The view type constants tell the header (position 0) apart from the tip rows.
     */
    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_TITLE = 1
    }
}
