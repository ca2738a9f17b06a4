/*
 * Lists tire-sensor change-log entries in a RecyclerView, with a code-built title row above them.
 * The title row is shown only while the list holds at least one entry. The entries live in
 * changeLogs, and every adapter position after the title is one higher than its index in that
 * list. addData prepends a single entry, newData replaces them all, and Holder turns each entry
 * into a tire name, the old and new sensor ids and a time.
 */
package us.tallerio.zus.dashboard.tpms.sensor

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.base.util.SkinUtils
import us.tallerio.db.model.tpms.TpmsChangeLogDO
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.dashboard.tpms.TireSensorParser
import us.tallerio.zus.util.TimeUtils

class SensorChangeLogListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Fixed at true, but itemCount, view types and the insert positions in addData are all written
     * to depend on it.
     */
    private val hasTitle = true
    private val changeLogs = mutableListOf<TpmsChangeLogDO>()

    fun addData(data: TpmsChangeLogDO) {
        // New entries go to the top, just below the title row; the first entry brings the title in
        // with it. newData replaces the whole list.
        changeLogs.add(0, data)
        // With one entry, itemCount is 2, so positions 0 and 1 (title and entry) are announced
        // together. With 3 entries, itemCount is 4 and 4 - 3 = 1, so the new entry is announced at
        // position 1.
        if (changeLogs.size == 1) notifyItemRangeInserted(0, itemCount) else notifyItemInserted(itemCount - changeLogs.size)
    }

    fun newData(data: List<TpmsChangeLogDO>) {
        changeLogs.clear()
        changeLogs.addAll(data)
        notifyDataSetChanged()
    }

    // The title row is only shown above a non-empty list.
    override fun getItemCount(): Int {
        return if (hasTitle && changeLogs.isNotEmpty()) changeLogs.size + 1 else changeLogs.size
    }

    /**
     * An empty list gives itemCount 0, so position 0 is the title only while entries exist.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasTitle && itemCount > 0 && position == 0) TYPE_TITLE else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> TitleHolder(parent)
            else -> Holder(parent)
        }
    }


    /**
     * TitleHolder is left unbound because its text and look are fixed when it is built.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is Holder -> {
                // Position 0 is the title row.
                val realPosition = position - 1
                // getOrNull leaves the row untouched if the position maps outside changeLogs.
                changeLogs.getOrNull(realPosition)?.run {
                    holder.onBind(this)
                }
            }
        }
    }

    class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_tpms_change_log, parent, false)
    ) {
        private val descView by lazy { itemView.findViewById<TextView>(R.id.tvDesc) }
        private val dateView by lazy { itemView.findViewById<TextView>(R.id.tvDate) }

        fun onBind(item: TpmsChangeLogDO) {
            // The tire name comes from the entry's index through TireSensorParser's title
            // resource.
            val tireName = ResourceUtils.getString(TireSensorParser.getTitleRes(item.index))
            // A null sensor id is shown as empty text rather than failing the format.
            descView.text = ResourceUtils.getString(R.string.tpms_change_log_item, tireName, item.fromSensorId.orEmpty(), item.toSensorId.orEmpty())
            dateView.text = TimeUtils.DateFormatter.commonFormat(item.createTime)
        }
    }

    class TitleHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            TextView(parent.context).apply {
                setText(R.string.change_log)
                setTextColor(SkinUtils.getColor(R.color.normal_text_or_icon))
                setTextSize(16f)
                setCompoundDrawablesWithIntrinsicBounds(SkinUtils.getDrawable(parent.context, R.drawable.safety_icon_description, R.color.normal_text_or_icon), null, null, null)
                /**
                 * The same dimension sets the padding on all four sides and the gap between the
                 * icon and the text.
                 */
                val padding = ResourceUtils.getDimen(R.dimen.dp_14)
                compoundDrawablePadding = padding
                setPadding(padding, padding, padding, padding)
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
    )

    companion object {
        // Returned by getItemViewType and used by onCreateViewHolder to pick the holder type.
        private const val TYPE_TITLE = 0
        private const val TYPE_ITEM = 1
    }
}
