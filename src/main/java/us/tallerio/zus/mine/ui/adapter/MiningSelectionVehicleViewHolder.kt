/*
 * Vehicle row holder that loads the avatar through the image loader, passing the default car
 * drawable along with it. It shows the name, or an empty string when the name is null, and sets
 * the checkbox from the enabled flag.
 */
package us.tallerio.zus.mine.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import us.tallerio.widget.RoundImageView
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader

class MiningSelectionVehicleViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

    fun bindVehicleData(context: Context, name: String?, avatar: String?, enabled: Boolean) {
        ZusImageLoader.display(context, avatar, R.drawable.icon_car_default, itemView.findViewById<RoundImageView>(R.id.ivVehicleAvatar))
        itemView.findViewById<TextView>(R.id.tvVehicleName).text = name ?: ""
        itemView.findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked = enabled
    }
}
