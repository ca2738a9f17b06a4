/*
 * Recycler adapter for choosing what takes part in mining, over one mixed list where each item's
 * class picks its row: a String gives a title row, a VehiclePower gives a checkable vehicle row,
 * and anything else gives a device row. Tapping a vehicle row writes the new enabled flag onto the
 * VehiclePower item itself and then calls the listener, which gets no arguments and must read the
 * items to learn what changed.
 */
package us.tallerio.zus.mine.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import mine.model.PowerDevice
import mine.model.VehiclePower
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.mine.ui.widget.MiningHeadView

class MiningSelectionAdapter(val mContext: Context,
                             val mVehicleManager: VehicleManager) : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Stays null until setData; getItemCount returns zero before then, so the other callbacks are
     * not reached without data.
     */
    private var data: ArrayList<Any>? = null

    companion object {
        const val VEHICLE_VIEW_TYPE = 0x00
        const val DEVICE_VIEW_TYPE = 0x01
        const val TITLE_VIEW_TYPE = 0x02
    }


    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val item = data!![position]
        return when (item) {
            is String -> TITLE_VIEW_TYPE
            is VehiclePower -> VEHICLE_VIEW_TYPE
            else -> DEVICE_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holder is MiningSelectionVehicleViewHolder) {
            val item = data!![position] as VehiclePower
            // The manager may not know the vehicle, so the name and avatar are passed on as null.
            val vehicle = mVehicleManager.getVehicle(item.vehicleId)
            holder.bindVehicleData(mContext, vehicle?.name, vehicle?.avatar, item.enabled)
            // The listener is set again on every bind, so the captured item always matches the
            // row's current position.
            holder.itemView.setOnClickListener { onVehicleClick(item, it) }
        } else if (holder is MiningSelectionDeviceViewHolder) {
            // Any item that is neither a String nor a VehiclePower reaches here, and the cast
            // throws unless it is a PowerDevice.
            holder.bindDeviceData(data!![position] as PowerDevice)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        var holder: androidx.recyclerview.widget.RecyclerView.ViewHolder? = null
        holder = when (viewType) {
            VEHICLE_VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_mining_vehicle, parent, false)
                MiningSelectionVehicleViewHolder(view)
            }
            TITLE_VIEW_TYPE -> {
                // Every title row shows the same choose-vehicle text; the String item's own
                // content is never displayed.
                val view = MiningHeadView.get(parent.context).setText(ResourceUtils.getString(R.string.mining_choose_vehicle)).view
                TitleViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_mining_device, parent, false)
                MiningSelectionDeviceViewHolder(view)
            }
        }
        return holder
    }

    fun setData(dataList: ArrayList<Any>) {
        data = dataList
        notifyDataSetChanged()
    }

    // Stores the inverted check state on the item, notifies the listener, then flips the checkbox.
    private fun onVehicleClick(item: VehiclePower, view: View) {
        // The flag changes before the checkbox does, so the listener sees the new value on the
        // item while the box still shows the old state.
        item.enabled = !view.findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked
        onItemClickListener?.onItemClick()
        view.findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked = view.findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked != true
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick()
    }
}
