/*
 * Builds the account header card and wires its taps: the avatar runs a callback set by the caller,
 * and the subscription icon, family widget and mileage link each start their own activity. Callers
 * push data in through updateUserInfo, updateUserAvatar and updateSubscriptionData. The view keeps
 * no state besides the callback and looks each child up by id on every update. The mileage flag
 * decides whether the mileage prompt or the family widget shows and how the avatar border is
 * coloured, and the member list fills up to three family avatars.
 */
package us.tallerio.zus.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.JvmOverloads
import model.user.UserProfile
import skin.support.constraint.SkinCompatConstraintLayout
import us.tallerio.base.interfaces.ViewExtensions
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.util.load
import us.tallerio.db.model.premiumfamily.PremiumFamilyDO
import us.tallerio.util.DisplayUtils
import us.tallerio.widget.RoundImageView
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.app.ui.user.family.PremiumFamilyActivity
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.subscription.ui.SubscriptionActivity

class UserAccountMainSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr), ViewExtensions {

    /**
     * Run when the avatar is tapped; while it is null the tap does nothing.
     */
    var avatarViewClickCallback: (() -> Unit)? = null

    init {
        // With attachToRoot set to true, the inflated children sit directly under this layout,
        // which is why the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.user_account_main_setting_view, this, true)

        val itemPadding = resources.getDimensionPixelSize(R.dimen.common_item_margin)
        // The same common_item_margin value pads all four sides of the card.
        setPadding(itemPadding, itemPadding, itemPadding, itemPadding)

        findViewById<RoundImageView>(R.id.ivUseAvatar).setOnClickListener { onAvatarViewClick(it) }
        findViewById<ImageView>(R.id.ivSubscription).setOnClickListener { openSubscription(it) }
        findViewById<LinearLayout>(R.id.premiumFamilyWidget).setOnClickListener { openPremiumFamily(context, it) }
        findViewById<TextView>(R.id.tvMileageSubscribe).setOnClickListener { openMileageSubscription(it) }
    }

    private fun onAvatarViewClick(view: View) {
        avatarViewClickCallback?.invoke()
    }

    private fun openSubscription(view: View) {
        SubscriptionActivity.start(view.context)
    }

    private fun openPremiumFamily(context: Context, view: View) {
        PremiumFamilyActivity.start(context)
    }

    private fun openMileageSubscription(view: View) {
        MileageSubscriptionActivity.start(view.context)
    }

    fun updateUserInfo(user: UserProfile) {
        findViewById<TextView>(R.id.name).text = user.userName
        findViewById<RoundImageView>(R.id.ivUseAvatar).load(
            context,
            user.avatarUrl,
            R.drawable.ic_avatar_normal
        )
    }

    fun updateUserAvatar(selectedFilePath: String) {
        ZusImageLoader.display(
            context,
            selectedFilePath,
            R.drawable.ic_avatar_normal,
            findViewById<RoundImageView>(R.id.ivUseAvatar)
        )
    }

    fun updateSubscriptionData(subscriptionData: Pair<SubscriptionState, List<PremiumFamilyDO.SharingWith>>) {
        this.beginDelayedTransition

        // The mileage flag drives three views at once: when it is true the unsubscribed layout and
        // subscribe link hide and the family widget shows, and when it is false the reverse
        // happens.
        show(findViewById<LinearLayout>(R.id.mileageUnsubscribedLayout), isShow = !subscriptionData.first.isMileageSubscribed)
        show(findViewById<TextView>(R.id.tvMileageSubscribe), isShow = !subscriptionData.first.isMileageSubscribed)
        show(findViewById<LinearLayout>(R.id.premiumFamilyWidget), isShow = subscriptionData.first.isMileageSubscribed)

        updateAvatarBorder(subscriptionData.first.isMileageSubscribed)

        show(
            *arrayOf<View>(
                findViewById<RoundImageView>(R.id.ivFamilyAvatar1),
                findViewById<RoundImageView>(R.id.ivFamilyAvatar2),
                findViewById<RoundImageView>(R.id.ivFamilyAvatar3)
            ),
            isShow = !subscriptionData.first.isPremiumFamilySubscribed
        )

        // An empty list leaves any avatar images from an earlier call in place; a two-member list
        // reloads slots 1 and 2 and leaves slot 3 as it was.
        if (subscriptionData.second.isNotEmpty()) {
            subscriptionData.second.forEachIndexed { index, sharingWithDO ->
                // Only the first three members have an avatar slot
                when (index) {
                    0 -> findViewById<RoundImageView>(R.id.ivFamilyAvatar1)
                    1 -> findViewById<RoundImageView>(R.id.ivFamilyAvatar2)
                    2 -> findViewById<RoundImageView>(R.id.ivFamilyAvatar3)
                    else -> null
                }?.let {
                    it.load(
                        it.context,
                        sharingWithDO.avatar,
                        R.drawable.ic_family_share_default_avatar
                    )

                    // Each loaded family avatar gets a 1dp border in bucks_text_or_icon, the same
                    // colour the owner avatar gets when the mileage flag is true.
                    it.borderWidth = DisplayUtils.dp2pxFloat(1F)
                    it.borderColor = SkinUtils.getColor(R.color.bucks_text_or_icon)
                }
            }
        }
    }

    /**
     * The owner avatar's border width is set to 1dp on every call; only the colour depends on the
     * flag, bucks_text_or_icon when true and line otherwise.
     */
    private fun updateAvatarBorder(vip: Boolean) = with(findViewById<RoundImageView>(R.id.ivUseAvatar)) {
        borderWidth = DisplayUtils.dp2pxFloat(1F)
        borderColor = SkinUtils.getColor(if (vip) R.color.bucks_text_or_icon else R.color.line)
    }
}
