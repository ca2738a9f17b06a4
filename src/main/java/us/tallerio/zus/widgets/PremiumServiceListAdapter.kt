/*
 * Shows a fixed list of premium features in a RecyclerView, each row an icon, a title and a
 * description, and opens a help article when a row is tapped. onCreateViewHolder inflates a row
 * binding, onBindViewHolder hands the entry at a position to Holder.onBind, and the holder keeps
 * that entry so its click listener can pass the entry's articlesId to ZendeskHelper.openArticle.
 */
package us.tallerio.zus.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.databinding.ItemPremiumServiceListBinding
import us.tallerio.zus.util.ZendeskHelper

class PremiumServiceListAdapter : RecyclerView.Adapter<PremiumServiceListAdapter.Holder>() {

    /**
     * One row's content: drawable and string resource ids for display, plus the article id opened
     * on tap.
     */
    data class PremiumServiceBean(
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int,
        @StringRes val descRes: Int,
        val articlesId: Long
    )

    /**
     * Array order is display order, and getItemCount is the array size, so adding an entry here
     * adds a row with no other change.
     */
    private val items = arrayOf(
        PremiumServiceBean(R.drawable.icon_unlimited, R.string.mileage_log_unlimited_drives, R.string.content_unlimited, 115001219851),
        PremiumServiceBean(R.drawable.icon_auto_classify, R.string.mileage_log_auto_classify, R.string.content_auto_classify, 360057296532),
        PremiumServiceBean(R.drawable.icon_customize_pro_dashboard, R.string.customize_pro_dashboard, R.string.customize_pro_dashboard_dec, 360058144791),
        PremiumServiceBean(R.drawable.icon_share_more_rewards, R.string.share_more_rewards, R.string.share_more_rewards_dec, 360060658272),
        PremiumServiceBean(R.drawable.ic_receipt_attachment, R.string.receipt_attachment, R.string.receipt_attachment_desc, 6041220334221),
        PremiumServiceBean(R.drawable.ic_premium_custom_purposes, R.string.custom_purposes, R.string.upgrade_now_to_edit_the_trip_purposes, 6283598466061),
        PremiumServiceBean(R.drawable.ic_premium_no_ad, R.string.no_google_ads, R.string.upgrade_now_to_remove_advertisements, 360058304551),
        PremiumServiceBean(R.drawable.ic_premium_family, R.string.premium_family, R.string.upgrade_now_to_enjoy_the_premium_service_with, 6335317064845)
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getOrNull leaves the holder untouched for a position outside the array instead of
        // throwing.
        items.getOrNull(position)?.run {
            holder.onBind(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        LayoutInflater.from(parent.context)
            .run {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                return Holder(ItemPremiumServiceListBinding.inflate(this, parent, false))
            }
    }

    class Holder(binding: ItemPremiumServiceListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first onBind, so a tap before binding does nothing.
         */
        private var boundItem: PremiumServiceBean? = null
        private val iconView by lazy { binding.icon }
        private val titleView by lazy { binding.title }
        private val descView by lazy { binding.desc }

        init {
            // Set once per holder; the listener reads boundItem at click time, so a recycled
            // holder opens the article of the entry it currently shows.
            itemView.setOnClickListener {
                onItemClicked(it)
            }
        }

        private fun onItemClicked(view: View) {
            boundItem?.run {
                ZendeskHelper(view.context)
                    .openArticle(articlesId)
            }
        }

        fun onBind(item: PremiumServiceBean) {
            boundItem = item
            item.run {
                iconView.setImageDrawable(SkinUtils.getDrawable(iconRes))
                titleView.setText(titleRes)
                descView.setText(descRes)
            }
        }

    }
}
