/*
 * Renders a timeline card that offers a bucks-earning task and sends a tap to the screen for that
 * task. onBind switches on earnedReminderType twice, once to pick the content string and once to
 * pick the illustration. The reward amount is formatted, placed into the string and tinted by
 * styleMoneyText. onClick reads the bound item again at tap time and switches on the same type
 * codes to start an activity, show a dialog or route a redirect URL, so new types must be added to
 * all three switches.
 */
package us.tallerio.zus.timeline.ui.widget

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.imageview.ShapeableImageView
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.sos.activity.insurance.AutoInsuranceActivity
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.app.ui.ProfileSettingActivity
import us.tallerio.zus.app.ui.user.profile.UserProfileActivity
import us.tallerio.zus.bucks.fragment.main.webview.WebViewUriRouter
import us.tallerio.zus.referral.activity.ReferralProgramActivity
import us.tallerio.zus.timeline.data.entity.TLBucksTaskEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.timeline.ui.event.TLManualMileageGuideEvent
import us.tallerio.zus.timeline.ui.event.TLManualParkingGuideEvent
import us.tallerio.zus.vehiclemanagement.VehicleEditActivity
import us.tallerio.zus.vehiclemanagement.VehicleInfoEditActivity

class TLBucksTaskHolder(parent: ViewGroup) : TLViewHolder<TLBucksTaskEntity>(parent, R.layout.tl_widget_bucks_task), View.OnClickListener {
    /**
     * Created once per holder and reused for every bind, so formatting the amount allocates no new
     * formatter.
     */
    private val numberFormat = NumberFormatUtils.instance.getRoundNumberFormat(2)

    // 示例：赚 $500，赚的金额已高亮显示
    private fun styleMoneyText(@StringRes resId: Int, money: String): SpannableStringBuilder {
        // The string resource is formatted with the amount as its argument, so the amount text
        // appears inside the resulting message.
        val builder = SpannableStringBuilder(ResourceUtils.getString(resId, money))
        // Only the first occurrence of the amount is tinted; if the formatted string does not
        // contain it, the builder is returned with no span.
        val start = builder.indexOf(money).takeIf { it >= 0 } ?: return builder
        val color = SkinUtils.getColor(R.color.bucks_text_or_icon)
        // The span covers exactly the amount characters, for example start 4 and length 3 for
        // "500" in "Earn 500 bucks".
        builder.setSpan(ForegroundColorSpan(color), start, start + money.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * Runs once per holder, so the click listener and the title's leading bucks icon are set here
     * rather than on every bind.
     */
    override fun onCreated() {
        itemView.setOnClickListener(this)
        containerView.findViewById<TextView>(R.id.tvTaskTitle)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(SkinUtils.getDrawable(context, R.drawable.icon_bucks), null, null, null)
    }

    override fun onBind(item: TLBucksTaskEntity) {
        containerView.findViewById<TextView>(R.id.tvTaskTitle).text = item.taskDO.earnedReminderTitle
        val tv = containerView.findViewById<TextView>(R.id.tvTaskContent)
        // An unlisted type returns here, after the title is set but before the content text and
        // illustration are touched.
        val textResId = when (item.taskDO.earnedReminderType) {
            1 -> R.string.bucks_task_verify_email
            2 -> R.string.bucks_task_parking
            3 -> R.string.bucks_task_vehicle_information
            4 -> R.string.bucks_task_mileage_manually
            5 -> R.string.bucks_task_device
            6 -> R.string.bucks_task_user_profile
            7 -> R.string.bucks_task_trip
            8 -> R.string.bucks_task_invite
            11 -> R.string.bucks_task_insurance
            12 -> R.string.bucks_task_quote
            else -> return
        }
        // The amount is formatted before styling so the same string is both inserted and searched
        // for in styleMoneyText.
        val moneyText = numberFormat.format(item.taskDO.earnedReminderBucks)
        tv.text = styleMoneyText(textResId, moneyText)
        val ivIcon = containerView.findViewById<ShapeableImageView>(R.id.ivTaskIllustration)
        // Uses the same type codes as the text switch above; an unlisted type returns before
        // setImageResource.
        val iconResId = when (item.taskDO.earnedReminderType) {
            1 -> R.drawable.illustrator_verify_email
            2 -> R.drawable.illustrator_timeline_parking
            3 -> R.drawable.illustrator_vehicle_information
            4 -> R.drawable.illustrator_mileage_parking
            5 -> R.drawable.illustrator_add_device
            6 -> R.drawable.illustrator_profile
            7 -> R.drawable.illustrator_claim
            8 -> R.drawable.illustrator_start_earning
            11 -> R.drawable.illustrator_insurance
            12 -> R.drawable.illustrator_quote
            else -> return
        }
        ivIcon.setImageResource(iconResId)
    }

    override fun onClick(v: View) {
        // The item is read when the tap happens, so the action follows the latest bind, and a
        // holder with no item ignores the tap.
        val taskDO = item?.taskDO ?: return
        when (taskDO.earnedReminderType) {
            1 -> ProfileSettingActivity.start(v.context)
            2 -> MainActivity.startWithBucksGuild(v.context, TLManualParkingGuideEvent())
            3 -> VehicleInfoEditActivity.start(context, null, "edit")
            4 -> MainActivity.startWithBucksGuild(v.context, TLManualMileageGuideEvent())
            5 -> VehicleEditActivity.start(v.context)
            6 -> UserProfileActivity.start(v.context)
            // Type 7 shows an informational dialog instead of opening a screen.
            7 -> DialogFactory.create(context)
                    .title(R.string.log_daily_trips)
                    .content(R.string.log_daily_trips_content)
                    .positiveText(R.string.got_it).show()
            8 -> ReferralProgramActivity.start(v.context)
            11 -> AutoInsuranceActivity.starterNewProfile(v.context)
            12 -> {
                // With no redirect URL the tap does nothing.
                val redirectUrl = taskDO.redirectUrl ?: return
                WebViewUriRouter.parseUri(context, Uri.parse(redirectUrl))
            }
        }
    }
}
