/*
 * Shows a vehicle's devices as RecyclerView rows and sends row taps to a listener the caller
 * supplies. DeviceVH.onBind styles each row from its DeviceInfo. A bound device is coloured by
 * whether it is connected and shows its name with an optional red tip link, an information icon
 * and the right icon. An unbound device is drawn in the unactivated colour, shows an add icon and
 * hides the right icon. Tapping a row calls onItemClick for a bound device and onAdd for an
 * unbound one, while the tip link opens a reminder dialog by itself, apart from the row listener.
 */
package us.tallerio.zus.vehiclemanagement

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.device.DeviceInfo
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory

class DeviceListAdapter : BaseRecyclerAdapter<DeviceInfo>() {

    interface ItemClickListener {
        fun onItemClick(view: View, bindItem: DeviceInfo)
        fun onAdd(view: View, bindItem: DeviceInfo)
        fun onDelete(view: View, bindItem: DeviceInfo)
    }

    /**
     * Stays null until setOnItemClickListener is called; while it is null, row taps are ignored.
     */
    private var itemClickListener: ItemClickListener? = null

    @SuppressLint("SetTextI18n")
    private fun bindDeviceName(bindItem: DeviceInfo, deviceName: TextView) {
        val tips = bindItem.tipsWithLink

        // Null, empty or whitespace-only tips leave just the plain name; only tips with visible
        // text are appended as a link.
        if (tips.isNullOrBlank()) {
            deviceName.text = bindItem.deviceName
        } else {
            deviceName.text = "${bindItem.deviceName}".trimIndent()
            val tipsLink = SpannableString(tips)
            // The span runs from 0 to the length of the tips, so a tap anywhere on the tip text
            // opens the reminder dialog.
            tipsLink.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showUnsupportedReminder(widget.context)
                }

                // Keeps the default link styling, then forces the tip text to red and underlined.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ResourceUtils.getColor(R.color.tl_color_red)
                    ds.isUnderlineText = true
                }
            }, 0, tips.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


            deviceName.append(tipsLink)
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan,
            // so the tip would not respond.
            deviceName.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun showUnsupportedReminder(context: Context) {
        DialogFactory
                .create(context)
                .title(R.string.reminder_title)
                .content(R.string.device_not_support_tips)
                .positiveText(R.string.got_it)
                .show()
    }

    fun setOnItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): DeviceVH {
        return DeviceVH(parent, R.layout.item_paired_devices_list_content)
    }

    inner class DeviceVH(parent: ViewGroup, @LayoutRes resId: Int)
        : BaseRecyclerHolder<DeviceInfo>(parent, resId), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: DeviceInfo) {
            val bound = item.isBound

            // Both branches set the title colour, the left-icon filter, the dot image and the
            // right-icon visibility, so a recycled holder does not keep the previous row's state.
            if (bound) {
                if (item.isConnected) {
                    containerView?.findViewById<ImageView>(R.id.device_left_icon)!!.setColorFilter(SkinUtils.getColor(context, R.color.active_text_or_icon))
                    containerView?.findViewById<TextView>(R.id.device_title)!!.setTextColor(SkinUtils.getColor(context, R.color.active_text_or_icon))
                } else {
                    containerView?.findViewById<ImageView>(R.id.device_left_icon)!!.setColorFilter(SkinUtils.getColor(context, R.color.normal_text_or_icon))
                    containerView?.findViewById<TextView>(R.id.device_title)!!.setTextColor(SkinUtils.getColor(context, R.color.normal_text_or_icon))
                }

                // Runs after the title colour is set, so the plain name uses that colour and the
                // tip span replaces the colour only for its own text.
                bindDeviceName(item, containerView?.findViewById<TextView>(R.id.device_title)!!)

                val infoIconDrawable = SkinUtils.getDrawable(context, R.drawable.icon_information)
                containerView?.findViewById<ImageView>(R.id.device_left_icon_dot)!!.setImageDrawable(infoIconDrawable)
                containerView?.findViewById<ImageView>(R.id.device_right_icon)!!.visibility = View.VISIBLE
            } else {
                // Unbound rows show only the plain name; any tips are not shown.
                containerView?.findViewById<TextView>(R.id.device_title)!!.text = item.deviceName
                containerView?.findViewById<TextView>(R.id.device_title)!!.setTextColor(SkinUtils.getColor(context, R.color.unactivated_text_or_icon))

                val addIconDrawable = SkinUtils.getDrawable(context, R.drawable.icon_add)
                containerView?.findViewById<ImageView>(R.id.device_left_icon_dot)!!.setImageDrawable(addIconDrawable)
                // INVISIBLE rather than GONE keeps the icon's space, so unbound rows stay laid out
                // like bound ones.
                containerView?.findViewById<ImageView>(R.id.device_right_icon)!!.visibility = View.INVISIBLE
                containerView?.findViewById<ImageView>(R.id.device_left_icon)!!.setColorFilter(SkinUtils.getColor(context, R.color.unactivated_text_or_icon))
            }

            // The device's own icon is set for every row, bound or not.
            containerView?.findViewById<ImageView>(R.id.device_left_icon)!!.setImageResource(item.deviceIconRes)
        }

        override fun onClick(v: View) {
            itemClickListener?.let {
                val item: DeviceInfo? = this.item
                // If the holder has no item yet, onClick returns without telling the listener.
                val isBound = item?.isBound ?: return
                val view = v
                val bindItem:DeviceInfo = item

                // Bound state picks the callback: a bound device goes to onItemClick and an
                // unbound device goes to onAdd.
                if (isBound) {
                    it.onItemClick(view, bindItem)
                } else {
                    it.onAdd(view, bindItem)
                }
            }
        }
    }
}
