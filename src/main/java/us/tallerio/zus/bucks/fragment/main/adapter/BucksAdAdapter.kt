/*
 * Shows a list of native ads, one per row, with each ad drawing itself into a plain FrameLayout
 * that the holder provides. setNewData destroys the ads it held before taking the new list.
 */
package us.tallerio.zus.bucks.fragment.main.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.zus.app.ad.NativeAdItem

class BucksAdAdapter : RecyclerView.Adapter<BucksAdAdapter.AdsViewHolder>() {
    /**
     * Starts with a capacity of 3, but the list still grows to any size passed to setNewData.
     */
    private val ads = ArrayList<NativeAdItem>(3)

    fun destroyAds() {
        ads.forEach { it.destroy() }
    }

    override fun getItemCount(): Int {
        return ads.size
    }

    fun setNewData(data: List<NativeAdItem>) {
        destroyAds()

        ads.clear()
        ads.addAll(data)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AdsViewHolder, position: Int) {
        // getOrNull skips a position with no ad instead of throwing.
        ads.getOrNull(position)?.let {
            holder.onBind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsViewHolder {
        return AdsViewHolder(parent)
    }

    class AdsViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            FrameLayout(parent.context).apply {
                /**
                 * Full width, with the height taken from the ad content.
                 */
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
    ) {

        fun onBind(item: NativeAdItem) {
            val itemView = itemView
            if (itemView is FrameLayout) {
                item.onBindViewHolder(itemView)
            }
        }
    }

}
