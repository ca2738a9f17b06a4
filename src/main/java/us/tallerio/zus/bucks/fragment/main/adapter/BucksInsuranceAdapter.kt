/*
 * Shows a single fixed row inflated from item_bucks_insurance. Nothing is bound, so the row shows
 * only what the layout itself holds.
 */
package us.tallerio.zus.bucks.fragment.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.zus.R

class BucksInsuranceAdapter : RecyclerView.Adapter<BucksInsuranceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    /**
     * Inflated with attachToRoot false, because RecyclerView attaches the row itself.
     */
    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bucks_insurance, parent, false))

}
