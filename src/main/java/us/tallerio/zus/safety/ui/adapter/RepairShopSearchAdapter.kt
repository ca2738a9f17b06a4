/*
 * Lists repair shop search results and service entries in one diffed list, optionally followed by
 * a trailing submit row that opens the submit screen. getItemCount adds that extra position past
 * the data, and getItemViewTypeImpl maps it to TYPE_SUBMIT. It maps service entities to
 * TYPE_SERVICES and everything else to the base type, and onCreateViewHolderImpl builds the
 * matching holder. Shop rows show name, rating, review count, favorites and an address prefixed by
 * distance from myLatLng, and tapping a row opens the detail screen.
 */
package us.tallerio.zus.safety.ui.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import diff.Diffable
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.util.SkinUtils
import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailActivity
import us.tallerio.zus.safety.ui.activity.repairshopsubmit.RepairShopSubmitActivity
import us.tallerio.zus.safety.ui.widget.StarsView
import us.tallerio.zus.timeline.data.entity.TLRepairShopServiceEntity
import us.tallerio.zus.timeline.ui.widget.TLRepairShopServiceHolder
import us.tallerio.zus.timeline.utils.SpanStyler

/**
 * showSubmit defaults to true; passing false removes the trailing submit row entirely.
 */
open class RepairShopSearchAdapter(private val showSubmit: Boolean = true) : BaseRecyclerAdapter<Diffable>() {

    // one extra trailing row for the submit entry
    override fun getItemCount(): Int = super.getItemCount() + if (showSubmit) 1 else 0

    override fun getItemViewTypeImpl(position: Int): Int {
        return when {
            // The submit row sits at index size, one past the last data item, so it is checked
            // first and getItem is never asked for that position.
            showSubmit && position == size -> TYPE_SUBMIT
            getItem(position) is TLRepairShopServiceEntity -> TYPE_SERVICES
            else -> super.getItemViewTypeImpl(position)
        }
    }

    override val needDiff = true

    private val mileageUtil = MileageHelper.getInstance()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<Diffable> {
        return when (viewType) {
            // The submit holder shows no item data; it only sets up a click listener when created.
            TYPE_SUBMIT -> object : BaseRecyclerHolder<Diffable>(parent, R.layout.item_repair_shop_submit) {

                override fun onCreated() {
                    containerView.setOnClickListener { openSubmitActivity(it) }
                }

                private fun openSubmitActivity(view: View) {
                    view.context.startActivity(Intent(view.context, RepairShopSubmitActivity::class.java))
                }
            }
            TYPE_SERVICES -> TLRepairShopServiceHolder(parent) as BaseRecyclerHolder<Diffable>
            else -> Holder(parent, R.layout.item_repair_shop_search) as BaseRecyclerHolder<Diffable>
        }
    }

    /**
     * This is the reference point for the distance text, and when it is null, rows show the plain
     * address. Assigning it does not rebind existing rows by itself.
     */
    var myLatLng: LatLng? = null

    /**
     * Holder is inner so onBind can read the adapter's myLatLng and mileageUtil.
     */
    inner class Holder(parent: ViewGroup, @LayoutRes resId: Int) : BaseRecyclerHolder<TLRepairShopDo>(parent, resId), View.OnClickListener {

        private fun buildFavoriteText(result: TLRepairShopDo): CharSequence {
            return SpannableStringBuilder().apply {
                SpanStyler.appendWithSpan(result.favoriteCount.toString(), this, ForegroundColorSpan(SkinUtils.getColor(R.color.normal_text_or_icon)))
                append(" ")
                append(ResourceUtils.getString(R.string.zus_user_like_it))
            }
        }

        @CallSuper
        override fun onCreated() {
            itemView.setOnClickListener(this)
        }

        @SuppressLint("SetTextI18n")
        @CallSuper
        override fun onBind(item: TLRepairShopDo) {
            containerView.findViewById<TextView>(R.id.tv_shop_name).text = item.name
            containerView.findViewById<TextView>(R.id.tv_rating).text = item.rating.toString()
            containerView.findViewById<StarsView>(R.id.stars_view).setStars(item.rating)
            containerView.findViewById<TextView>(R.id.tv_review_count).text = "(${item.reviewCount})"

            myLatLng?.also {
                val distance = it.getDistance(LatLng(item.lat, item.lng))
                // A NaN distance from getDistance shows "--" while the unit is still appended, and
                // buildAddress then adds " - " and the address.
                containerView.findViewById<TextView>(R.id.tv_address).text = AddressFormatter.buildAddress("${if (distance.isNaN()) "--" else mileageUtil.distanceInTimeline(distance)} ${mileageUtil.distanceUnitInMileage}", item.address)

            } ?: let {
                containerView.findViewById<TextView>(R.id.tv_address).text = item.address
            }


            // With zero or fewer favorites the line is hidden; otherwise it shows the count and
            // its selected state follows favoriteShopStatus.
            if (item.favoriteCount > 0) {
                containerView.findViewById<TextView>(R.id.tv_favorite).show()
                containerView.findViewById<TextView>(R.id.tv_favorite).text = buildFavoriteText(item)
                containerView.findViewById<TextView>(R.id.tv_favorite).isSelected = item.favoriteShopStatus
            } else {
                containerView.findViewById<TextView>(R.id.tv_favorite).gone()
            }
        }

        override fun onClick(v: View) {
            // The id passed on is null if the holder has no bound item.
            RepairShopDetailActivity.start(v.context, item?.id)
        }
    }

    companion object AddressFormatter {
        private const val TYPE_SUBMIT = -1
        private const val TYPE_SERVICES = 1

        /**
         * Only the distance part is colored, and a null address leaves just the distance with no
         * separator.
         */
        fun buildAddress(distanceWithUnit: String, address: String?): SpannableStringBuilder {
            return SpannableStringBuilder().apply {
                val typeColor = SkinUtils.getColor(R.color.normal_text_or_icon)
                SpanStyler.appendWithSpan(distanceWithUnit, this, ForegroundColorSpan(typeColor))
                if (address != null) {
                    append(" - ")
                    append(address)
                }
            }
        }
    }

}
