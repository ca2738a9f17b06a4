/*
 * Shows the premium expiration header in the timeline. Tapping anywhere on the row opens
 * SubscriptionActivity, and binding writes the remaining days as a plural string.
 */
package us.tallerio.zus.timeline.ui.widget

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.tl_widget_premium_expiration_header.*
import us.tallerio.zus.R
import us.tallerio.zus.subscription.ui.SubscriptionActivity
import us.tallerio.zus.timeline.data.entity.TLPremiumExpirationHeaderEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLPremiumExpirationHeaderHolder : TLViewHolder<TLPremiumExpirationHeaderEntity> {

    constructor(parent: ViewGroup) : super(parent, R.layout.tl_widget_premium_expiration_header)

    private fun openSubscription(view: View) {
        context.startActivity(Intent(context, SubscriptionActivity::class.java))
    }

    override fun onCreated() {
        // Set once in onCreated, because opening the subscription screen does not depend on the
        // bound item.
        itemView.setOnClickListener { openSubscription(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(item: TLPremiumExpirationHeaderEntity) {
        // leftDays() is passed twice: once to choose the plural form and once as the format
        // argument. For example, 1 picks the singular form and fills in 1.
        leftDay.text = resources.getQuantityString(R.plurals.left_day, item.leftDays(), item.leftDays())
    }
}
