/*
 * Binds each NotificationCheckType to one row showing its title, action label and icon. It
 * registers the action text as a child click target, so the owner's item-child click listener
 * receives taps on it.
 */
package us.tallerio.zus.widgets.notification

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.zus.R

class NotificationAdapter : BaseQuickAdapter<NotificationCheckType, BaseViewHolder>(R.layout.item_notification_check) {
    override fun convert(helper: BaseViewHolder, item: NotificationCheckType) {
        helper.setText(R.id.tvNotificationName, item.titleRes)
            .setText(R.id.tvStartNotification, item.actionRes)
            .setImageResource(R.id.imgNotification, item.iconRes)
            .addOnClickListener(R.id.tvStartNotification)

    }
}
