/*
 * Shows a fixed list of purposes, each as an icon on a background chosen by its type plus its
 * name, and reports taps through itemClickListener. The click handler is attached once per holder
 * when the holder is created. The purpose is looked up from the holder's position at tap time, so
 * rebinding needs no new listener.
 */
package us.tallerio.zus.mileage.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import us.tallerio.base.util.load
import us.tallerio.db.model.mileage.PurposeDO
import us.tallerio.zus.R
import us.tallerio.zus.mileage.data.model.MileageTrip

class PurposePickAdapter(
        private val purposes: List<PurposeDO>,
        private val type: String?
) : RecyclerView.Adapter<PurposePickAdapter.PurposeVH>() {

    /**
     * Receives the tapped purpose, or null when the holder no longer has an adapter position.
     */
    var itemClickListener: ((purpose: PurposeDO?) -> Unit)? = null

    override fun getItemCount(): Int = purposes.size


    class PurposeVH(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private var purpose: PurposeDO? = null
        private var type: String? = null
        /**
         * Stores the purpose and type on the holder before drawing them.
         */
        fun onRefreshItem(purpose: PurposeDO, type: String?) {
            this.purpose = purpose
            this.type = type
            containerView.findViewById<ImageView>(R.id.img_icon).also { image ->
                image.setBackgroundResource(purpose.type.let {
                    when (it) {
                        // Business and personal types get their own round backgrounds. Any other
                        // type gets resource 0, which clears a background left behind by a
                        // recycled row.
                        MileageTrip.factory.TYPE_BUSINESS -> R.drawable.round_0282fb
                        MileageTrip.factory.TYPE_PERSONAL -> R.drawable.round_3ec493
                        else -> 0
                    }
                })

                image.load(itemView.context, purpose.icon)
            }

            containerView.findViewById<TextView>(R.id.txt_name).also { view ->
                view.text = purpose.purpose
            }
        }
    }

    private fun onItemClick(holder: PurposeVH, view: View) {
        // bindingAdapterPosition is -1 while the holder is detached from data, and getOrNull turns
        // that into null instead of throwing.
        itemClickListener?.invoke(purposes.getOrNull(holder.bindingAdapterPosition))
    }

    override fun onBindViewHolder(holder: PurposeVH, position: Int) {
        // type is one adapter-wide value, passed unchanged to every row.
        holder.onRefreshItem(purposes[position], type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurposeVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_purpose_picker, parent, false)
        return PurposeVH(view).also {
            view.setOnClickListener { v ->
                onItemClick(it, v)
            }
        }
    }

}
