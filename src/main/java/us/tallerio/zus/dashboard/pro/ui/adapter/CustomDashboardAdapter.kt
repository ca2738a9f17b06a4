/*
 * A RecyclerView adapter, draggable through its base class, that shows dashboard gauge cards in
 * one of two skins and pads the list with empty placeholder cards up to a fixed count. Data enters
 * through setNewData, which converts each item with the stored vehicle config before padding. The
 * skin, height, permission and connection setters store state and rebind every card. Payload
 * refreshes update only the value or max text. setValueText animates the number from the last
 * shown value to the new one, using an animator kept on the holder and a listener kept in the
 * value TextView's tag.
 */
package us.tallerio.zus.dashboard.pro.ui.adapter

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import config3.VehicleConfigImpl
import kotlinx.android.extensions.LayoutContainer
import us.tallerio.base.interfaces.ViewExtensions
import us.tallerio.base.util.SkinUtils
import us.tallerio.db.model.dashboard.CommandType
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.domain.interfactor.DashboardSkin
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.dashboard.recording.DashboardDisplayHelper

/**
 * maxCount is the minimum number of cards, not a cap. setNewData appends empty items until the
 * list reaches it, and a longer list is kept whole.
 */
class CustomDashboardAdapter(
    private val maxCount: Int = 8
) : BaseItemDraggableAdapter<CustomDashboardItemBean, CustomDashboardAdapter.Holder>(null), ViewExtensions {

    companion object {
        /**
         * Shared by binding and by the animation listener, so every frame is formatted with the
         * item's pid, device, unit and type. A null result clears the text.
         */
        private fun formatValue(item: CustomDashboardItemBean, number: Float?): String? {
            return DashboardDisplayHelper
                .getShowValue(number, item.pid, item.device, item.unit, item.type)
        }
    }

    /**
     * Because getItemViewType returns this skin's ordinal, a change gives every row a new view
     * type. The full rebind then makes onCreateViewHolder build holders of the new skin. Setting
     * the same value does nothing.
     */
    var dashboardSkin: DashboardSkin = DashboardSkin.Standard
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    private var userConfig: VehicleConfigImpl? = null

    /**
     * The config is stored for later setNewData calls. A non-null config also converts the current
     * items in place and rebinds them. Passing null only clears the stored config and leaves the
     * items as they are.
     */
    fun setUserConfig(config: VehicleConfigImpl?) {
        userConfig = config
        config?.let {
            if (data.isNotEmpty()) {
                data.forEach { it.adjustValueWithUnit(config) }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Read only by StandardHolder.updateActivated to set the value text's activated state.
     */
    private var obdConnected: Boolean = false
    private var chargerConnected: Boolean = false
    private var stsmConnected: Boolean = false

    /**
     * The list is rebound only when the state really changes and autoRefresh is true. With
     * autoRefresh false, the new state shows at the next bind, so several status changes can share
     * one refresh.
     */
    fun setObdConnectStatus(isConnected: Boolean, autoRefresh: Boolean) {
        if (obdConnected != isConnected) {
            obdConnected = isConnected
            if (autoRefresh) notifyDataSetChanged()
        }
    }

    fun setStsmConnectStatus(isConnected: Boolean, autoRefresh: Boolean) {
        if (stsmConnected != isConnected) {
            stsmConnected = isConnected
            if (autoRefresh) notifyDataSetChanged()
        }
    }

    fun setChargeConnectStatus(isConnected: Boolean, autoRefresh: Boolean) {
        if (chargerConnected != isConnected) {
            chargerConnected = isConnected
            if (autoRefresh) notifyDataSetChanged()
        }
    }

    /**
     * Only phone GPS cards depend on this flag.
     */
    var isLocationPermissionGranted: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Applied to every card's layout params on each full bind in convert.
     */
    var height: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Every position gets the same type, which changes only with the skin, so holders of the old
     * skin are not reused after a skin change.
     */
    override fun getItemViewType(position: Int): Int {
        return dashboardSkin.ordinal
    }

    override fun convert(holder: Holder, item: CustomDashboardItemBean?) {
        // The height is set even when the item is null and nothing else is bound.
        holder.itemView.layoutParams.height = height
        item?.let { holder.bind(item) }
    }

    /**
     * Refreshes part of a card without a full rebind. Each payload is cast to Int, and values
     * other than the two constants are ignored. A null item skips all payloads.
     */
    override fun convertPayloads(helper: Holder, item: CustomDashboardItemBean?, payloads: MutableList<Any>) {
        item?.let {
            // PAYLOAD_VALUE refreshes the current value, PAYLOAD_MAX_VALUE the max value
            payloads.forEach {
                when (it as Int) {
                    CustomDashboardItemBean.PAYLOAD_VALUE -> helper.setValueText(item)
                    CustomDashboardItemBean.PAYLOAD_MAX_VALUE -> helper.setMaxValueText(item)
                }
            }
        }
    }

    /**
     * Items are converted in place with the stored config, then copied into a new list, so padding
     * never adds to the caller's list. Null or empty input gives maxCount empty cards.
     */
    override fun setNewData(data: MutableList<CustomDashboardItemBean>?) {
        userConfig?.let { value ->
            data?.forEach { item -> item.adjustValueWithUnit(value) }
        }
        val new = mutableListOf<CustomDashboardItemBean>()
        if (data != null && data.isNotEmpty()) {
            new.addAll(data)
        }
        // With 3 items and maxCount 8, the loop appends 5 empty items. With 10 items it appends
        // none.
        var currSize = new.size
        while (currSize < maxCount) {
            currSize++
            new.add(CustomDashboardItemBean.empty())
        }

        super.setNewData(new)
    }

    /**
     * The holder class is chosen from the current dashboardSkin rather than the viewType argument.
     * The two agree because viewType is the skin's ordinal.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = when (dashboardSkin) {
            DashboardSkin.Standard -> StandardHolder(parent)
            DashboardSkin.ClassicRacing -> ClassicRacingHolder(parent)
        }
        bindViewClickListener(holder)
        return holder
    }

    inner class StandardHolder(parent: ViewGroup) : Holder(parent, R.layout.item_customboard_card) {

        /**
         * Device-connected cards follow their connection flag. On the phone, GPS needs location
         * permission, acceleration is always active and any other type is inactive.
         */
        override fun updateActivated(item: CustomDashboardItemBean) {
            val tvValue = getView<TextView>(R.id.tvValue)
            val activated = when (item.device) {
                DashboardDevice.CHARGER -> chargerConnected
                DashboardDevice.OBD, DashboardDevice.QBD66 -> obdConnected
                DashboardDevice.STSM -> stsmConnected
                DashboardDevice.PHONE -> {
                    when (item.type) {
                        CommandType.GPS -> isLocationPermissionGranted
                        CommandType.ACCELERATION -> true
                        else -> false
                    }
                }
            }
            tvValue.isActivated = activated
        }

        override fun bind(item: CustomDashboardItemBean) {
            if (item.isEmptyView) showEmptyState() else showItem(item)
        }

        override fun setMaxValueText(item: CustomDashboardItemBean) {
            setText(R.id.tvMaxValue, formatValue(item, item.maxValueWithUnit))
        }

        /**
         * Shows the card's views and hides the add icon. It then fills the value, max value and
         * activated state, and shows either the icon or the colored dot.
         */
        private fun showItem(item: CustomDashboardItemBean) {
            with(item) {
                setVisible(R.id.iv_add, false)
                    .setVisible(R.id.tvTypeName, true)
                    .setVisible(R.id.tvValueUnit, true)
                    .setVisible(R.id.ivMaxValueIcon, true)
                    .setVisible(R.id.tvValue, true)
                    .setVisible(R.id.tvMaxValue, true)
                    .setText(R.id.tvTypeName, stringName)
                    .setText(R.id.tvValueUnit, stringUnit)
            }
            setValueText(item)
            setMaxValueText(item)
            updateActivated(item)
            item.run {
                val iconRes = iconRes
                val typeIconColorRes = dotColorRes
                // With no dot color, the type icon is shown, tinted with the skin's normal
                // text/icon color, and the dot is hidden. Otherwise the dot is shown in the item's
                // color, and the setting icon is toggled along with it.
                if (typeIconColorRes == null) {
                    setImageResource(R.id.ivTypeIcon, iconRes)
                        .setVisible(R.id.ivTypeIcon, true)
                        .setVisible(R.id.ivTypeDot, false)
                        .setGone(R.id.ivSettingIcon, false)
                    val ivTypeIcon = (getView<ImageView>(R.id.ivTypeIcon))
                    @SuppressLint("SupportAnnotationUsage")
                    @ColorRes val colorRes = R.color.normal_text_or_icon
                    @ColorInt val color = SkinUtils.getColor(ZusApplication.context, colorRes)
                    ivTypeIcon.setColorFilter(color)
                } else {
                    setVisible(R.id.ivTypeDot, true)
                        .setVisible(R.id.ivTypeIcon, false)
                        .setGone(R.id.ivSettingIcon, true)
                    // The dot's background is cast to GradientDrawable. If it is null, the color
                    // is skipped and the dot keeps its previous color.
                    val gradientDrawable: GradientDrawable? = getView<View>(R.id.ivTypeDot).background as GradientDrawable?
                    if (gradientDrawable != null) {
                        gradientDrawable.setColor(typeIconColorRes.color)
                    }
                }
            }
        }

        /**
         * The placeholder card shows only the add icon, so the user can fill the slot.
         */
        private fun showEmptyState() {
            setVisible(R.id.iv_add, true)
                .setVisible(R.id.tvTypeName, false)
                .setVisible(R.id.tvValueUnit, false)
                .setVisible(R.id.ivTypeIcon, false)
                .setVisible(R.id.ivMaxValueIcon, false)
                .setVisible(R.id.tvValue, false)
                .setVisible(R.id.tvMaxValue, false)
                .setVisible(R.id.ivTypeDot, false)
                .setGone(R.id.ivSettingIcon, false)
        }
    }

    /**
     * This is not an inner class, so it cannot see connection state. It keeps the empty
     * updateActivated and setMaxValueText, so PAYLOAD_MAX_VALUE has no effect here.
     */
    class ClassicRacingHolder(parent: ViewGroup) : Holder(parent, R.layout.item_customboard_card_classic_racing) {

        /**
         * The background image switches between the add and normal variants. The type, value and
         * unit texts are passed to gone for empty cards and to show for filled ones. There is no
         * max value or activated state in this skin.
         */
        override fun bind(item: CustomDashboardItemBean) {
            item.apply {
                if (isEmptyView) {
                    containerView.findViewById<ImageView>(R.id.img_bg).let {
                        it.setImageResource(R.drawable.dashboard_classic_racing_small_add)
                    }
                    containerView.run {
                        gone(
                            findViewById(R.id.tvTypeName),
                            findViewById(R.id.tvValue),
                            findViewById(R.id.tvValueUnit)
                        )
                    }
                } else {
                    containerView.findViewById<ImageView>(R.id.img_bg).let {
                        it.setImageResource(R.drawable.dashboard_classic_racing_small)
                    }
                    containerView.run {
                        show(
                            findViewById(R.id.tvTypeName),
                            findViewById(R.id.tvValue),
                            findViewById(R.id.tvValueUnit)
                        )
                    }
                    containerView.findViewById<TextView>(R.id.tvTypeName).let {
                        it.text = item.stringName
                    }
                    containerView.findViewById<TextView>(R.id.tvValueUnit).let {
                        it.text = item.stringUnit
                    }
                    setValueText(item)
                }
            }
        }
    }

    /**
     * Base holder for both skins. The secondary constructor inflates the layout without attaching
     * it to the parent, as RecyclerView requires.
     */
    abstract class Holder(override val containerView: View) : BaseViewHolder(containerView), LayoutContainer, ViewExtensions {

        constructor(parent: ViewGroup, @LayoutRes layoutId: Int) : this(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

        abstract fun bind(item: CustomDashboardItemBean)

        /**
         * Any running animation is canceled and its listeners removed first, so a stale animation
         * cannot overwrite the new value. A null value clears the text and resets the remembered
         * value, so the next animation starts at 0. Phone acceleration is written directly without
         * animation. Other values animate over 250 ms from the last shown value: shown 40 with a
         * new value of 60 animates 40 to 60, and the first bind animates 0 to 60.
         */
        fun setValueText(item: CustomDashboardItemBean) {
            val tvValue = getView<TextView>(R.id.tvValue)
            var animator = getAssociatedObject() as ValueAnimator?
            if (animator != null) {
                animator.cancel()
                animator.removeAllUpdateListeners()
            }

            var updater = tvValue.tag as ValueUpdateListener?
            val currValue = item.valueWithUnit
            if (currValue == null) {
                tvValue.text = null
                updater?.currentValue = null
            } else if (item.device == DashboardDevice.PHONE && item.type == CommandType.ACCELERATION) {
                tvValue.text = formatValue(item, currValue)
            } else {
                if (updater == null) {
                    updater = ValueUpdateListener(tvValue, item)
                    tvValue.tag = updater
                } else updater.item = item
                val startValue = updater.currentValue ?: 0f
                if (animator == null) {
                    animator = ValueAnimator.ofFloat(startValue, currValue).also {
                        setAssociatedObject(it)
                    }
                    animator.duration = 250
                } else animator.setFloatValues(startValue, currValue)
                // The listener is re-added because the cancel step above removed all listeners.
                // This leaves exactly one listener on the animator.
                animator!!.addUpdateListener(updater)
                animator.start()
            }
        }

        /**
         * Both are empty by default, and only StandardHolder overrides them.
         */
        open fun setMaxValueText(item: CustomDashboardItemBean) {}

        protected open fun updateActivated(item: CustomDashboardItemBean) {}

    }

    /**
     * One instance lives in each value TextView's tag. It records the last animated value for the
     * next animation's start and writes each frame as formatted text.
     */
    private class ValueUpdateListener(
        val tvValue: TextView,
        var item: CustomDashboardItemBean
    ) : ValueAnimator.AnimatorUpdateListener {

        var currentValue: Float? = null

        override fun onAnimationUpdate(animation: ValueAnimator) {
            val value = animation.animatedValue as Float
            currentValue = value
            tvValue.text = formatValue(item, value)
        }
    }

}
