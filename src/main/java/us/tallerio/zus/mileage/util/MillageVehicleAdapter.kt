package us.tallerio.zus.mileage.util

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.base.util.load
import us.tallerio.zus.databinding.ItemVehicleBinding
import us.tallerio.zus.mileage.ui.list.VehicleSelectItem

/**
 * One row a vehicle, with its picture, its name and a switch showing whether it is selected.
 * Tapping a switch reports the row and whether it was selected until then; the items change only
 * when the listener has the new state saved, and the rows show them again on notify.
 */
class MillageVehicleAdapter(private val items: List<VehicleSelectItem>, private val context: Context?) :
    RecyclerView.Adapter<MillageVehicleAdapter.Holder>() {

    private var onSwitchClick: ((position: Int, isChecked: Boolean) -> Unit)? = null

    fun setOnSwitchClickListener(listener: (position: Int, isChecked: Boolean) -> Unit) {
        onSwitchClick = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemVehicleBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.itemName.text = item.vehicleName
        holder.binding.itemIcon.load(holder.itemView.context, item.vehicleIconUrl)
        holder.binding.itemSwitch.isChecked = item.selected
        holder.binding.itemSwitch.setOnClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onSwitchClick?.invoke(adapterPosition, items[adapterPosition].selected)
            }
        }
    }

    class Holder(val binding: ItemVehicleBinding) : RecyclerView.ViewHolder(binding.root)
}
