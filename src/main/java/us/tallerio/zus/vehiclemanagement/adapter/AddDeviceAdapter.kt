/*
 * Shows a list of DeviceInfo entries that can be bound to a vehicle, and reports which one the
 * user tapped. setData swaps in the whole list and redraws every row. getItemCount and
 * onBindViewHolder both read that list, so nothing appears until setData has been called. Each
 * row's tap goes to bindItemClickListener.
 */
package us.tallerio.zus.vehiclemanagement.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.device.DeviceInfo
import kotlinx.android.synthetic.main.item_add_device.view.*
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R

/**
 * 为车辆绑定设备的Adapter
 */
class AddDeviceAdapter : RecyclerView.Adapter<AddDeviceAdapter.DeviceItemViewHolder>() {

    /**
     * Called with the tapped row's DeviceInfo; while null, taps do nothing.
     */
    var bindItemClickListener:((deviceInfo:DeviceInfo)->Unit)? = null

    private var items: List<DeviceInfo>? = null
    /**
     * Keeps the caller's list reference instead of a copy, then requests a full rebind.
     */
    fun setData(bindItemList: List<DeviceInfo>) {
        items = bindItemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0
    override fun onBindViewHolder(holder: DeviceItemViewHolder, position: Int) {
        // Before setData there is no list, so the row stays unbound.
        val bindItemList = items ?: return
        holder.bindData(bindItemList[position])
        holder.itemView.setOnClickListener {
            // Uses the list and position captured at bind time, so a tap reports the item shown in
            // that row.
            bindItemClickListener?.invoke(bindItemList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceItemViewHolder {
        return DeviceItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_add_device, parent, false))
    }

    class DeviceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(bindItem: DeviceInfo) {
            // Every row gets the same tint from R.color.unactivated_text_or_icon, whatever the
            // device.
            val iconColor = SkinUtils.getColor(itemView.context, R.color.unactivated_text_or_icon)
            itemView.ivIcon.setImageResource(bindItem.deviceIconRes)
            itemView.ivIcon.setColorFilter(iconColor)
            itemView.tvDeviceName.text = bindItem.deviceName
        }
    }

}
