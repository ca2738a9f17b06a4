/*
 * Binds recording-duration labels to rows and puts a check icon on the single selected row,
 * redrawing only the changed rows through Boolean payloads.
 */
package us.tallerio.zus.dcam.ui.setting.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.zus.R

class DCVideoRecordingDurationAdapter(list: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dc_video_recording_duration, list) {

    /**
     * A new index sends false to the previous row and true to the new one, because selection reads
     * the old field before assignment and the new one after; indices outside the list are skipped.
     */
    var selection: Int = -1
        set(value) {
            if (field != value) {
                val itemCount = itemCount
                if (selection in 0 until itemCount) {
                    notifyItemChanged(selection, false)
                }
                field = value
                if (selection in 0 until itemCount) {
                    notifyItemChanged(selection, true)
                }
            }
        }

    private fun updateSelectionIcon(helper: BaseViewHolder, isSelected: Boolean) {
        helper.getView<ImageView>(R.id.icon_selection).setImageResource(if (isSelected) R.drawable.have_add else 0)
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        // A null item shows an empty label.
        helper.getView<TextView>(R.id.txt_name).text = item ?: ""
        updateSelectionIcon(helper, selection == helper.adapterPosition)
    }

    /**
     * Payloads that are not Boolean are ignored, so the row stays as it is.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: String?, payloads: List<Any>) {
        for (o in payloads) {
            if (o is Boolean) {
                updateSelectionIcon(helper, o)
            }
        }
    }

}
