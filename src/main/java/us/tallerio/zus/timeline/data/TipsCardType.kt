/*
 * Describes the fixed set of tip cards shown on a timeline, each with a string key, an icon, a
 * title, a body text and an illustration, all given as Android resource ids. Every card is a
 * subclass of one sealed base, so code that receives a card can match it exhaustively with a when
 * expression. A card's action runs through execute, which each subclass overrides to open its
 * screen, help article or web page, and which does nothing for a card that leaves it alone. Cards
 * compare by value rather than identity, so a card rebuilt from a Parcel or from serialization
 * still equals a freshly built one of the same kind.
 */
package us.tallerio.zus.timeline.data

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize
import us.tallerio.zus.R
import us.tallerio.zus.app.sos.activity.insurance.InsuranceListActivity
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.app.ui.adapter.StartupScreen
import us.tallerio.zus.app.ui.user.family.PremiumFamilyActivity
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity
import us.tallerio.zus.mileage.ui.activity.yearlyshare.MileageYearlyShareActivity
import us.tallerio.zus.referral.activity.ReferralProgramActivity
import us.tallerio.zus.safety.ui.activity.repairshopsearch.RepairShopSearchActivity
import us.tallerio.zus.util.UrlOpener
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.vehiclemanagement.VehicleInfoEditActivity
import java.io.Serializable

/**
 * Base for every card; type is a string key, and the four Int fields are resource ids that callers
 * resolve against a Context. iconId and title fall back to the generic tips icon and title when a
 * subclass does not set them.
 */
sealed class TipsCardType(
    val type: String,
    @DrawableRes val iconId: Int = R.drawable.ic_tl_tips,
    @StringRes val title: Int = R.string.tips,
    @StringRes val tip: Int,
    @DrawableRes val pic: Int
) : Parcelable, Serializable {

    /**
     * Keeps the default icon and title and passes 0 for pic. Its action opens a help-center
     * article through ZendeskHelper, given a fixed numeric article id.
     */
    @Parcelize class DC_FORMAT_SDCARD : TipsCardType(
        type = "dc_format_sdcard",
        tip = R.string.dc_sdcard_desc,
        pic = 0) {

        override fun execute(context: Context) {
            ZendeskHelper(context).openArticle(360051412231L)
        }
    }

    /**
     * Does not override execute, so tapping this card runs the empty base action.
     */
    @Parcelize class ADD_SERVICE_RECORD_TIP : TipsCardType(
        type = "add_service_record",
        iconId = R.drawable.icon_add_service_record,
        title = R.string.please_add_service_record,
        tip = R.string.tl_desc_add_service_record,
        pic = R.drawable.img_add_service_record_illustration)

    /**
     * Opens the vehicle edit screen, passing null and the mode string "edit".
     */
    @Parcelize class SERVICE_REMINDER_TIP : TipsCardType(
        type = "service_reminder",
        title = R.string.please_update_your_odometer,
        tip = R.string.desc_add_service_record,
        pic = R.drawable.img_update_odo_meter_illustration) {

        override fun execute(context: Context) {
            VehicleInfoEditActivity.start(context, null, "edit")
        }
    }

    /**
     * Opens the yearly mileage share screen with the fixed argument 1.
     */
    @Parcelize class MILEAGE_YEARLY_REPORT : TipsCardType(
        type = "mileage_yearly_report",
        iconId = R.drawable.icon_notice,
        title = R.string.perhaps_you_don_t_know,
        tip = R.string.click_to_discover_and_share_it,
        pic = R.drawable.timeline_sharing) {

        override fun execute(context: Context) {
            MileageYearlyShareActivity.start(context, 1)
        }
    }

    @Parcelize class SHARING_IS_CARING : TipsCardType(
        type = "TL_SHARING_IS_CARING",
        iconId = R.drawable.icon_notice,
        title = R.string.sharing_is_caring,
        tip = R.string.with_one_payment,
        pic = R.drawable.icon_premium_family
    ) {
        override fun execute(context: Context) {
            PremiumFamilyActivity.start(context)
        }
    }

    /**
     * Like DC_FORMAT_SDCARD, its action opens a help-center article by a fixed numeric id.
     */
    @Parcelize class PREMIUM_CONGRATULATIONS : TipsCardType(
        type = "premium_congratulations",
        iconId = R.drawable.icon_notice,
        title = R.string.congratulations,
        tip = R.string.premium_congratulations,
        pic = R.drawable.img_upgrade_successful
    ) {
        override fun execute(context: Context) {
            ZendeskHelper(context).openArticle(360058304551L)
        }
    }

    /**
     * Passes "referral_click_timeline" as the second argument to the referral screen's start
     * method.
     */
    @Parcelize class REFER_A_FRIEND_TIP : TipsCardType(
        type = "tl_Spread_the_Love",
        iconId = R.drawable.icon_notice,
        title = R.string.refer_a_friend_title,
        tip = R.string.refer_a_friend_desc,
        pic = R.drawable.img_illustration_referral
    ) {
        override fun execute(context: Context) {
            ReferralProgramActivity.start(context, "referral_click_timeline")
        }
    }

    /**
     * Opens its own help-center article by a fixed numeric id.
     */
    @Parcelize class ANNIVERSARY_THANKS_TIP : TipsCardType(
        type = "tl_anniversary_thanks",
        iconId = R.drawable.icon_notice,
        title = R.string.anniversary_thanks_card_title,
        tip = R.string.anniversary_thanks_card_desc,
        pic = R.drawable.img_illustration_anniverasry_thanks
    ) {
        override fun execute(context: Context) {
            ZendeskHelper(context).openArticle(4402604088973L)
        }
    }

    /**
     * Passes "save_on_insurance_timeline" to the insurance list screen's start method.
     */
    @Parcelize class INSURANCE_SAVINGS_ENTER : TipsCardType(
        type = "TL_INSURANCE_SAVINGS_ENTER",
        iconId = R.drawable.icon_insurance_savings,
        title = R.string.save_on_insurance,
        tip = R.string.save_on_insurance_desc,
        pic = R.drawable.img_insurance_savings
    ) {
        override fun execute(context: Context) {
            InsuranceListActivity.start(context, "save_on_insurance_timeline")
        }
    }

    /**
     * Starts its screen with a plain explicit Intent instead of a start helper. Because the Intent
     * has no new-task flag, the Context passed to execute should be an Activity.
     */
    @Parcelize class NEARBY_REPAIR_SHOPS_FOR_ISSUE : TipsCardType(
        type = "nearby_repair_shops_for_issue",
        iconId = R.drawable.icon_notice,
        title = R.string.nearby_repair_shops,
        tip = R.string.tl_nearby_repair_shops_desc,
        pic = R.drawable.img_illustration_repair_shop
    ) {
        override fun execute(context: Context) {
            context.startActivity(Intent(context, RepairShopSearchActivity::class.java))
        }
    }

    /**
     * Also opens a help-center article, with yet another fixed id.
     */
    @Parcelize class CROWDIN_TIP : TipsCardType(
        type = "crowdin",
        iconId = R.drawable.icon_notice,
        title = R.string.tip_crowdin_title,
        tip = R.string.tip_crowdin,
        pic = R.drawable.img_translate_illustration
    ) {
        override fun execute(context: Context) {
            ZendeskHelper(context).openArticle(360028905251L)
        }
    }

    /**
     * Switches MainActivity to the page given by StartupScreen.BUCKS.
     */
    @Parcelize class HAPPY_BIRTHDAY_TIP : TipsCardType(
        type = "tl_happy_birthday",
        iconId = R.drawable.icon_notice,
        title = R.string.happy_birthday,
        tip = R.string.happy_birthday_desc,
        pic = R.drawable.img_illustration_happy_birthday
    ) {
        override fun execute(context: Context) {
            MainActivity.startForPageIndex(context, StartupScreen.BUCKS)
        }
    }

    /**
     * Eight subclasses share the type "tl_premium_selling_point" and all open
     * MileageSubscriptionActivity. They differ only in title, tip and pic, and equals relies on
     * those fields to keep them apart.
     */
    @Parcelize class PREMIUM_SELLING_POINT_FREE_YOUR_FINGERS: TipsCardType(
        type = "tl_premium_selling_point",
        iconId = R.drawable.icon_notice,
        title = R.string.free_your_fingers,
        tip = R.string.free_your_fingers_desc,
        pic = R.drawable.img_illustration_premium_mileage_log_auot_classification
    ) {
        override fun execute(context: Context) {
            MileageSubscriptionActivity.start(context)
        }
    }

    @Parcelize class PREMIUM_SELLING_POINT_NO_FUSS_TRIP_TRACKER: TipsCardType(
        type = "tl_premium_selling_point",
        iconId = R.drawable.icon_notice,
        title = R.string.no_fuss_trip_tracker,
        tip = R.string.no_fuss_trip_tracker_desc,
        pic = R.drawable.img_illustration_premium_mileage_log_unlimited_trips
    ) {
        override fun execute(context: Context) {
            MileageSubscriptionActivity.start(context)
        }
    }

    @Parcelize class PREMIUM_SELLING_POINT_CUSTOMIZE_DASHBOARD: TipsCardType(
        type = "tl_premium_selling_point",
        iconId = R.drawable.icon_notice,
        title = R.string.customize_dashboard,
        tip = R.string.customize_dashboard_desc,
        pic = R.drawable.img_illustration_premium_customize_pro_dashboard
    ) {
        override fun execute(context: Context) {
            MileageSubscriptionActivity.start(context)
        }
    }

    @Parcelize class PREMIUM_SELLING_POINT_A_WAY_TO_MORE_REWARDS: TipsCardType(
        type = "tl_premium_selling_point",
        iconId = R.drawable.icon_notice,
        title = R.string.a_way_to_more_rewards,
        tip = R.string.a_way_to_more_rewards_desc,
        pic = R.drawable.img_illustration_premium_share_more_rewards
    ) {
        override fun execute(context: Context) {
            MileageSubscriptionActivity.start(context)
        }
    }

    @Parcelize class PREMIUM_SELLING_POINT_KEEP_RECEIPTS_ORGANIZED: TipsCardType(
        type = "tl_premium_selling_point",
        iconId = R.drawable.icon_notice,
        title = R.string.keep_receipts_organized,
        tip = R.string.keep_receipts_organized_desc,
        pic = R.drawable.img_illustration_premium_receipt_attachment
    ) {
        override fun execute(context: Context) {
            MileageSubscriptionActivity.start(context)
        }
    }

    @Parcelize class PREMIUM_SELLING_POINT_CREATE_YOUR_OWN_PURPOSE: TipsCardType(
        type = "tl_premium_selling_point",
        iconId = R.drawable.icon_notice,
        title = R.string.create_your_own_purpose,
        tip = R.string.create_your_own_purpose_desc,
        pic = R.drawable.img_illustration_premium_custom_purpose
    ) {
        override fun execute(context: Context) {
            MileageSubscriptionActivity.start(context)
        }
    }

    @Parcelize class PREMIUM_SELLING_POINT_BETTER_EXPERIENCE: TipsCardType(
        type = "tl_premium_selling_point",
        iconId = R.drawable.icon_notice,
        title = R.string.better_experience,
        tip = R.string.better_experience_desc,
        pic = R.drawable.img_illustration_premium_no_google_ads
    ) {
        override fun execute(context: Context) {
            MileageSubscriptionActivity.start(context)
        }
    }

    @Parcelize class PREMIUM_SELLING_POINT_SHARING_IS_CARING: TipsCardType(
        type = "tl_premium_selling_point",
        iconId = R.drawable.icon_notice,
        title = R.string.sharing_is_caring,
        tip = R.string.sharing_is_caring_desc,
        pic = R.drawable.img_illustration_premium_premium_family
    ) {
        override fun execute(context: Context) {
            MileageSubscriptionActivity.start(context)
        }
    }

    /**
     * Opens a fixed web address through UrlOpener.openUrl.
     */
    @Parcelize class AUTO_DIY_CENTER : TipsCardType(
        type = "autoDIYCenter",
        iconId = R.drawable.ic_diy_repair_video_icon,
        title = R.string.auto_diy_center,
        tip = R.string.auto_diy_center_card_desc,
        pic = R.drawable.img_auto_diy_center
    ) {
        override fun execute(context: Context) {
            UrlOpener.openUrl(context, "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")
        }
    }

    /**
     * Default tap action with no effect. Subclasses override it to launch their destination from
     * the given Context.
     */
    open fun execute(context: Context) {
        // Nothing
    }

    override fun equals(other: Any?): Boolean {
        if (other is TipsCardType) {
            return type == other.type &&
                iconId == other.iconId &&
                title == other.title &&
                tip == other.tip &&
                pic == other.pic
        }

        // Any non-card argument reaches Any.equals, which is an identity check. Since a card
        // cannot be identical to a non-card, this returns false.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Combines the same five fields that equals compares, so equal cards always hash the same.
        // For example, a type hash of 1 with the other four fields at 0 gives
        // ((((1·31)·31)·31)·31) = 923521. Large values overflow and wrap silently in Int
        // arithmetic, which is harmless for hashing.
        return (((type.hashCode() * 31 + iconId) * 31 + title) * 31 + tip) * 31 + pic
    }
}
