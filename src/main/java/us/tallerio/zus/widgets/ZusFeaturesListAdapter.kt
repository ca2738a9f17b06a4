/*
 * Fills a RecyclerView with a fixed, hard-coded list of feature rows, each with an icon, a title
 * and a description, all given as resource ids. The item count and binding both read the private
 * featuresList, so rows appear in array order. Holder resolves its views from the view binding and
 * hides the arrow once when the holder is created.
 */
package us.tallerio.zus.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.databinding.ItemPremiumServiceListBinding

class ZusFeaturesListAdapter : RecyclerView.Adapter<ZusFeaturesListAdapter.Holder>() {
    override fun getItemCount(): Int {
        return featuresList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getOrNull skips binding instead of throwing if a position falls outside the array.
        featuresList.getOrNull(position)?.apply {
            holder.onBind(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToParent is false because RecyclerView attaches the returned view itself.
        val binding = ItemPremiumServiceListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    /**
     * Row order on screen is this array's order, and adding an entry here is all that is needed to
     * show one more row.
     */
    private val featuresList = arrayOf(
        ZusFeaturesBean(R.drawable.icon_plug_and_play, R.string.plug_and_play, R.string.plug_and_play_dec, 0L),
        ZusFeaturesBean(R.drawable.icon_mileage_log_tax_deduction, R.string.mileage_log_tax_deduction, R.string.mileage_log_tax_deduction_dec, 0L),
        ZusFeaturesBean(R.drawable.icon_clear_engine_error_codes, R.string.clear_engine_error_codes, R.string.clear_engine_error_codes_dec, 0L),
        ZusFeaturesBean(R.drawable.icon_safety_center, R.string.safety_center, R.string.safety_center_dec, 0L),
        ZusFeaturesBean(R.drawable.icon_car_repair_diy_video_guide, R.string.car_repair_diy_video_guide, R.string.car_repair_diy_video_guide_dec, 0L),
        ZusFeaturesBean(R.drawable.icon_automatic_car_finder, R.string.automatic_car_finder, R.string.automatic_car_finder_dec, 0L),
        ZusFeaturesBean(R.drawable.icon_driving_behavior_analysis, R.string.driving_behavior_analysis, R.string.driving_behavior_analysis_dec, 0L),
        ZusFeaturesBean(R.drawable.icon_pro_dashboard, R.string.pro_dashboard, R.string.pro_dashboard_dec, 0L)
    )

    data class ZusFeaturesBean(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int, @StringRes val descRes: Int, val articlesId: Long)

    class Holder(binding: ItemPremiumServiceListBinding) : RecyclerView.ViewHolder(binding.root) {

        // Each lazy wraps a binding field so the view is read on first access through the getters
        // below.
        private val iconLazy = lazy { binding.icon }
        private val titleLazy = lazy { binding.title }
        private val descLazy = lazy { binding.desc }
        private val arrowLazy = lazy { binding.arrow }

        private val iconView: ImageView
            get() = iconLazy.value
        private val titleView: TextView
            get() = titleLazy.value
        private val descView: TextView
            get() = descLazy.value
        private val arrowView: ImageView
            get() = arrowLazy.value

        // Keeps the bean most recently bound to this holder, replaced on every onBind.
        private var item: ZusFeaturesBean? = null

        init {
            // onBind never touches the arrow, so it stays hidden for every row, including recycled
            // holders.
            arrowView.visibility = View.GONE
        }

        fun onBind(item: ZusFeaturesBean) {
            this.item = item
            // The drawable is obtained through SkinUtils together with the normal_text_or_icon
            // color resource instead of being set directly from iconRes.
            iconView.setImageDrawable(SkinUtils.getDrawable(iconView.context, item.iconRes, R.color.normal_text_or_icon))
            titleView.setText(item.titleRes)
            descView.setText(item.descRes)
        }
    }
}
