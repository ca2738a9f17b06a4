/*
 * Declares the view and presenter contract for the bucks settings screen. The presenter reads and
 * writes the notification flag, and the view is told only when a write fails. It also defines
 * Goal, which pairs a dollar amount with a string resource.
 */
package us.tallerio.zus.bucks.activity.settings

import androidx.annotation.StringRes
import us.tallerio.base.view.BaseActivityView
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

interface BucksSettingContract {
    interface View : BaseActivityView {
        fun onSetNotificationOpenFailed()
    }

    interface Presenter : us.tallerio.base.presenter.Presenter {
        fun setNotificationOpen(open: Boolean)

        fun isNotificationOpen(): Boolean
    }

    enum class Goal(val money: Float, @StringRes val contentRes: Int) {
        UPGRADE_TO_PREMIUM(2.99f, R.string.upgrade_to_premium_user),
        CLAIM_FREE_DEVICE(14.93f, R.string.claim_free_device),
        WITHDRAWAL(20.0f, R.string.withdrawal);

        val text: String
            get() {
                // Built again on every read. For WITHDRAWAL it is "$", then formatMoney(20.0),
                // then the withdrawal string in parentheses.
                return "$" + NumberFormatUtils.instance.formatMoney(money.toDouble()) + " (" + ResourceUtils.getString(contentRes) + ")"
            }
    }
}
