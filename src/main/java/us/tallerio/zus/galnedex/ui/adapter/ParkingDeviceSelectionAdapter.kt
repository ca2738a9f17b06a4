/*
 * Lists devices in a RecyclerView and marks at most one row with a selection icon. Unbound devices
 * get the description text colour, and bound ones get the normal colour. Changing selection sends
 * Boolean payloads, so only the icon of the old and the new row is redrawn, not the whole row.
 */
package us.tallerio.zus.galnedex.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import app.device.DeviceInfo

import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R

class ParkingDeviceSelectionAdapter
    : BaseQuickAdapter<DeviceInfo, BaseViewHolder>(R.layout.item_parking_device_selection) {

    // -1 means no row is selected.
    private var selectedPosition: Int = -1

    var selection: Int
        get() = selectedPosition
        set(selection) {
            // Setting the same index again is a no-op, so no row is redrawn.
            if (selectedPosition == selection) {
                return
            }

            val itemCount = itemCount
            // Out-of-range indexes are skipped. For example, setting -1 from row 2 only clears row
            // 2, and setting 1 from -1 only marks row 1.
            if (selectedPosition in 0 until itemCount) {
                notifyItemChanged(selectedPosition, false)
            }
            selectedPosition = selection
            if (selectedPosition in 0 until itemCount) {
                notifyItemChanged(selectedPosition, true)
            }
        }

    override fun convert(helper: BaseViewHolder, item: DeviceInfo?) {
        with(helper.getView<TextView>(R.id.txt_name)) {
            text = item?.deviceName
            setTextColor(SkinUtils.getColor(
                if (item?.isBound == true) {
                    R.color.normal_text_or_icon
                } else {
                    R.color.description_text
                }
            ))
        }

        // A full bind compares the holder's position with selectedPosition, so recycled rows show
        // the right icon.
        bindSelection(helper, selectedPosition == helper.adapterPosition)
    }

    // Only Boolean payloads are handled; each one redraws the icon and the divider, and any other
    // payload type is ignored.
    override fun convertPayloads(helper: BaseViewHolder, item: DeviceInfo?, payloads: MutableList<Any>) {
        for (it in payloads) {
            if (it is Boolean) {
                bindSelection(helper, it)
            }
        }
    }

    private fun bindSelection(helper: BaseViewHolder, selected: Boolean) {
        with(helper.getView<ImageView>(R.id.icon_selection)) {
            if (selected) {
                setImageDrawable(SkinUtils.getDrawable(R.drawable.have_add))
            } else {
                setImageDrawable(null)
            }
        }

        // The divider is hidden on the last row. With 3 items, rows 0 and 1 show it and row 2
        // hides it.
        helper.setVisible(R.id.divider, helper.adapterPosition < itemCount - 1)
    }
}
