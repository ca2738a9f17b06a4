/*
 * Lists AccessCode invite codes. Each row shows the code, a used or expired status, and a line
 * giving the subscription length and expiry date. The adapter itself only toggles the divider
 * between rows. Each Holder binds one code and wires two taps. Tapping the code copies it and
 * confirms with a dialog, and tapping share logs an event and passes a share message to
 * ShareHelper.
 */
package us.tallerio.zus.app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import model.code.AccessCode
import app.share.config.ShareHelper
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.ClipboardUtil
import us.tallerio.util.DateFormatCache
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory

class PremiumInviteAdapter : BaseRecyclerAdapter<AccessCode>() {

    /**
     * Runs after the base bind, so the divider follows the holder's current adapter position. With
     * 3 items, positions 0 and 1 show the line and position 2 hides it.
     */
    override fun onBindViewHolder(holder: BaseRecyclerHolder<AccessCode>, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // The divider is hidden below the last item only
        if (holder.adapterPosition < itemCount - 1) {
            (holder.containerView?.findViewById<View>(R.id.line)).show()
        } else {
            (holder.containerView?.findViewById<View>(R.id.line)).invisible()
        }
    }

    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): Holder {
        return Holder(parent)
    }

    class Holder(parent: ViewGroup) : BaseRecyclerHolder<AccessCode>(parent, R.layout.item_premium_invite) {
        /**
         * Built on this holder's first bind and reused afterwards without locking. It renders the
         * expiry as month name and day.
         */
        private val dateFormat by lazy(LazyThreadSafetyMode.NONE) {
            DateFormatCache.getSimpleDataFormat("MMMM dd")
        }

        /**
         * The listeners are set once per holder and read the current item, so each tap acts on the
         * code bound most recently.
         */
        override fun onCreated() {
            (containerView?.findViewById<View>(R.id.txt_code) as TextView).setOnClickListener { onCodeClick(it) }
            (containerView?.findViewById<View>(R.id.btn_share) as ImageView).setOnClickListener { onShareClick(it) }
        }

        override fun onBind(item: AccessCode) {
            (containerView?.findViewById<View>(R.id.txt_code) as TextView).text = item.code
            // Order matters here: codeStatus 1 is checked before the expiry test, so a used code
            // past expiringTime still reads "used". Only a code that is unused and unexpired gets
            // selected and has its status hidden.
            if (item.codeStatus == 1) {
                (containerView?.findViewById<View>(R.id.txt_status) as TextView).setText(R.string.used)
                (containerView?.findViewById<View>(R.id.txt_code) as TextView).isSelected = false
                (containerView?.findViewById<View>(R.id.txt_status)).show()
            } else if (System.currentTimeMillis() > item.expiringTime) {
                (containerView?.findViewById<View>(R.id.txt_status) as TextView).setText(R.string.expired)
                (containerView?.findViewById<View>(R.id.txt_code) as TextView).isSelected = false
                (containerView?.findViewById<View>(R.id.txt_status)).show()
            } else {
                (containerView?.findViewById<View>(R.id.txt_code) as TextView).isSelected = true
                (containerView?.findViewById<View>(R.id.txt_status)).gone()
            }
            (containerView?.findViewById<View>(R.id.txt_content) as TextView).text = ResourceUtils.getString(R.string.premium_subscription_valid_through, when (item.serviceTime) {
                // Known lengths in days map to months or a year, so 90 shows as 3 months. Any
                // other value, such as 45, is shown as 45 days.
                30 -> itemView.resources.getQuantityString(R.plurals.month, 1, 1)
                90 -> itemView.resources.getQuantityString(R.plurals.month, 3, 3)
                180 -> itemView.resources.getQuantityString(R.plurals.month, 6, 6)
                365 -> itemView.resources.getQuantityString(R.plurals.year, 1, 1)
                else -> itemView.resources.getQuantityString(R.plurals.day, item.serviceTime, item.serviceTime)
            }, dateFormat.format(item.expiringTime))
        }

        private fun onCodeClick(view: View) {
            // If no item is bound or its code is null, the tap returns early and no dialog
            // appears.
            val code = item ?: return
            ClipboardUtil.copyToClipboard((containerView?.findViewById<View>(R.id.txt_code) as TextView).context, code.code ?: return)
            DialogFactory.create((containerView?.findViewById<View>(R.id.txt_code) as TextView).context)
                .title(R.string.tips)
                .content(R.string.code_has_been_copied)
                .positiveText(R.string.ok)
                .show()
        }

        private fun onShareClick(view: View) {
            val code = item ?: return
            // The event is logged before the share text is built.
            ModuleEvent("premium_invite_code_share").log()
            // The code is inserted twice into share_redeem. A null code becomes empty text here
            // rather than stopping the tap, unlike the copy path.
            ShareHelper.shareText((containerView?.findViewById<View>(R.id.btn_share) as ImageView).context,
                ResourceUtils.getString(R.string.share_redeem, code.code.orEmpty(), code.code.orEmpty()))
        }
    }
}
