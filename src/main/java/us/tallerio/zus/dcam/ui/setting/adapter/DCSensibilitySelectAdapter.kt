/*
 * Binds sensitivity titles to rows that show a name, a remark and a check icon on the single
 * selected row. Each title is looked up among the CollisionSensitivity values, and a change of
 * selection sends Boolean payloads so only the two affected rows redraw their icon.
 */
package us.tallerio.zus.dcam.ui.setting.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.zus.R
import us.tallerio.zus.dcam.ui.setting.data.CollisionSensitivity

class DCSensibilitySelectAdapter(list: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dc_setting_sensibility, list) {

    private val sensitivities: Array<CollisionSensitivity>

    /**
     * In the setter, selection reads the old value before field is assigned and the new one after,
     * so a move from 2 to 5 sends false to row 2 and true to row 5; -1 or an index past the end
     * notifies nothing.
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

    init {
        this.sensitivities = CollisionSensitivity.values()
    }

    private fun updateSelectionIcon(helper: BaseViewHolder, isSelected: Boolean) {
        helper.getView<ImageView>(R.id.icon_selection).setImageResource(if (isSelected) R.drawable.have_add else 0)
    }

    /**
     * The title match ignores case and takes the first hit; an unmatched item shows its own text
     * as the name and an empty remark.
     */
    override fun convert(helper: BaseViewHolder, item: String?) {
        var sensitivity: CollisionSensitivity? = null
        for (s in sensitivities) {
            if (s.title.equals(item, ignoreCase = true)) {
                sensitivity = s
                break
            }
        }

        helper.setText(R.id.tv_name, sensitivity?.name ?: item)
                .setText(R.id.tv_remark, sensitivity?.remark ?: "")
        updateSelectionIcon(helper, selection == helper.adapterPosition)
    }

    /**
     * Only Boolean payloads are handled, and they redraw the icon without rebinding the text;
     * drawable 0 clears the icon.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: String?, payloads: List<Any>) {
        for (o in payloads) {
            if (o is Boolean) {
                updateSelectionIcon(helper, o)
            }
        }
    }
}
