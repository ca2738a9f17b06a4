/*
 * Shows the auto-classify location rules in a RecyclerView and passes row taps to a callback the
 * caller sets. Assigning data redraws every row. Each new holder gets a click handler that looks
 * up the tapped entry by the holder's current position, and onBind fills the origin, destination,
 * trip type and purpose views.
 */
package us.tallerio.zus.mileage.ui.activity.classify.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.db.model.mileage.AutoClassifyLocationDO
import us.tallerio.zus.R

class AutoClassifyFromLocationAdapter : RecyclerView.Adapter<AutoClassifyFromLocationAdapter.LocationViewHolder>() {

    class LocationViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_auto_classify_location, parent, false)
        ) {
        /**
         * Each view is looked up once, on first use, and then kept for the life of the holder.
         */
        private val findFromName by lazy { itemView.findViewById<TextView>(R.id.tvFromName) }
        private val findToName by lazy { itemView.findViewById<TextView>(R.id.tvToName) }
        private val findTypeSymbol by lazy { itemView.findViewById<TextView>(R.id.tvTypeSymbol) }
        private val findType by lazy { itemView.findViewById<TextView>(R.id.tvType) }
        private val findPurpose by lazy { itemView.findViewById<TextView>(R.id.tvPurpose) }

        lateinit var item: AutoClassifyLocationDO

        fun onBind(item: AutoClassifyLocationDO) {
            this.item = item

            findFromName.text = item.fName
            findToName.text = item.tName
            // Type 0 shows the two-way arrow and the round-trip label; every other value falls to
            // one way.
            if (item.type == 0) {
                // round trip
                findTypeSymbol.text = "\u2194"
                findType.setText(R.string.round_trip)
            } else {
                // one way
                findTypeSymbol.text = "\u2192"
                findType.setText(R.string.one_way)
            }
            findPurpose.text = item.purposeValue
        }
    }

    var itemClickListener: ((AutoClassifyLocationDO?) -> Unit)? = null

    /**
     * If the row is no longer bound, the position is NO_POSITION, so getOrNull returns null and
     * the listener is called with null.
     */
    private fun onItemClicked(holder: LocationViewHolder, view: View) {
        itemClickListener?.let { listener ->
            listener(data?.getOrNull(holder.bindingAdapterPosition))
        }
    }

    var data: List<AutoClassifyLocationDO>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Any assignment, including null or the same list, makes every visible row rebind.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        data?.getOrNull(position)?.let(holder::onBind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        return LocationViewHolder(parent).also {
            // The handler is set once per holder, and the item is found only when the click
            // happens, so a recycled holder reports the row it shows now.
            it.itemView.setOnClickListener { view -> onItemClicked(it, view) }
        }
    }
}
