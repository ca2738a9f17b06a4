/*
 * Device row holder that matches a PowerDevice's type code against the five known MiningDeviceType
 * codes and shows that type's icon with the display name from the matching DeviceType.
 */
package us.tallerio.zus.mine.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import mine.model.PowerDevice
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.mine.data.MiningDeviceType

class MiningSelectionDeviceViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

    fun bindDeviceData(data: PowerDevice) {
        // A code that matches none of the five leaves the row untouched, so a recycled row keeps
        // the icon and name of the device it showed before.
        when (data.type) {
            MiningDeviceType.ZUS.type -> {
                bindIconAndName(MiningDeviceType.ZUS.icon, DeviceType.ZUS.displayString)
            }
            MiningDeviceType.TPMS.type -> {
                bindIconAndName(MiningDeviceType.TPMS.icon, DeviceType.TPMS.displayString)
            }
            MiningDeviceType.ZUSTPMS.type -> {
                bindIconAndName(MiningDeviceType.ZUSTPMS.icon, DeviceType.ZUSTPMS.displayString)
            }
            MiningDeviceType.OBD.type -> {
                bindIconAndName(MiningDeviceType.OBD.icon, DeviceType.OBD.displayString)
            }
            MiningDeviceType.LCC.type -> {
                bindIconAndName(MiningDeviceType.LCC.icon, DeviceType.LCC.displayString)
            }
        }
    }

    /**
     * Both views are looked up by id on every call.
     */
    private fun bindIconAndName(@DrawableRes resId: Int, displayName: String) {
        itemView.findViewById<ImageView>(R.id.ivDevice).setImageResource(resId)
        itemView.findViewById<TextView>(R.id.tvDescription).text = displayName
    }
}
