/*
 * Wraps a CommonConfigDO record (a freshly constructed one by default) and exposes its settings as
 * read-only properties that are evaluated again on every read. URL getters return the record's
 * value when it is non-empty and otherwise fall back to a built-in constant. TextUtils.isEmpty
 * treats null and "" alike, so either one triggers the fallback. Several fallbacks append the
 * current app version name. Feature flags and the nullable product, activity and survey strings
 * are passed through unchanged, with no default.
 */
package us.tallerio.zus.app.data.model

import android.text.TextUtils
import app.compression.NetworkHelper
import app.model2.RatingRule
import app.numeric.DateFormatter
import us.tallerio.db.model.CommonConfigDO
import us.tallerio.zus.app.ZusApplication

class AppConfig @JvmOverloads constructor(private val mConfigDO: CommonConfigDO = CommonConfigDO()) {
    companion object {
        /**
         * These base URLs end in "utm_content=", so appending appVersionName fills that query
         * value; for example, version "3.2.1" yields "...&utm_content=3.2.1".
         */
        private const val PROFILE_URL = "https://r.company.example/r/app_profile?new_login=1&utm_source=app&utm_medium=profile_profile&utm_content="
        private const val COUPON_URL = "https://r.company.example/r/app_coupon?new_login=1&utm_source=app&utm_medium=profile_coupon&utm_content="
        private const val ORDER_URL = "https://r.company.example/r/app_order?new_login=1&utm_source=app&utm_medium=profile_order&utm_content="

        private const val OS_KILL_HELP_URL = "https://support.company.example/hc/en-us/articles/360030854231-How-to-Prevent-the-App-from-being-Killed-by-Your-Phone-s-Operating-System-Samsung-Huawei-Phones-"

        /**
         * Both the mileage-log and parking-location tip getters fall back to this one help
         * article.
         */
        private const val DEFAULT_HELP_URL = OS_KILL_HELP_URL

        private const val CARBLOCK_HOMEPAGE_URL = "https://homepage.example"
        private const val TELEGRAM_GLOBAL_URL = "https://t.me/ExampleGlobal"
        private const val TELEGRAM_CN_URL = "https://t.me/ExampleCN"

        private const val PRIVACY_POLICY_URL = "https://www.company.example/pages/privacy-policy?utm_source=app&utm_medium=privacy_policy&utm_content="
        private const val TERMS_OF_SERVICE_URL = "https://www.company.example/pages/terms-of-service?utm_source=app&utm_medium=terms_of_service&utm_content="

        private const val ACKNOWLEDGEMENTS_URL = "https://support.company.example/hc/en-us/articles/223461387-Acknowledgements"
    }

    /**
     * A non-empty profile URL in the config is returned as-is, without the version suffix that the
     * fallback receives.
     */
    val profileProfileUrl: String
        get() = if (!TextUtils.isEmpty(mConfigDO.userProfileUrl)) mConfigDO.userProfileUrl else PROFILE_URL + appVersionName

    val profileCouponUrl: String
        get() = if (!TextUtils.isEmpty(mConfigDO.userCouponUrl)) mConfigDO.userCouponUrl else COUPON_URL + appVersionName

    val profileOrderUrl: String
        get() = if (!TextUtils.isEmpty(mConfigDO.userOrderUrl)) mConfigDO.userOrderUrl else ORDER_URL + appVersionName

    val mileageLogMissingTipsUrl: String
        get() = if (!TextUtils.isEmpty(mConfigDO.mileageLogMissingTipsUrl)) mConfigDO.mileageLogMissingTipsUrl else DEFAULT_HELP_URL

    val parkingLocationNotUpdatedUrl: String
        get() = if (!TextUtils.isEmpty(mConfigDO.parkingNotUpdatedTipsUrl)) mConfigDO.parkingNotUpdatedTipsUrl else DEFAULT_HELP_URL

    val carblockHomepageUrl: String
        get() = if (!TextUtils.isEmpty(mConfigDO.carblockHomepage)) mConfigDO.carblockHomepage else CARBLOCK_HOMEPAGE_URL

    /**
     * The Telegram, homepage and help fallbacks are fixed links that never get a version suffix.
     */
    val carblockTelegramChannelGlobalUrl: String
        get() = if (!TextUtils.isEmpty(mConfigDO.carblockTgChannelGlobalUrl)) mConfigDO.carblockTgChannelGlobalUrl
        else TELEGRAM_GLOBAL_URL

    val carblockTelegramChannelCNUrl: String
        get() = if (!TextUtils.isEmpty(mConfigDO.carblockTgChannelCNUrl)) mConfigDO.carblockTgChannelCNUrl
        else TELEGRAM_CN_URL

    /**
     * Formatting of the raw release date is left entirely to DateFormatter.
     */
    val withdrawalReleaseDate: String
        get() = DateFormatter.formatWithdrawalDate(mConfigDO.withdrawalReleaseDate)

    val isWithdrawalEnable: Boolean
        get() = mConfigDO.withdrawalEnabled

    val isBcamCustomerSupportEnabled : Boolean
        get() = mConfigDO.bcamCustomerSupportEnabled

    val isMiningEnable: Boolean
        get() = mConfigDO.miningEnabled

    val isRatingPushEnable: Boolean
        get() = mConfigDO.commentPushEnabled

    /**
     * A null rule list becomes a new empty list, so callers can iterate without a null check.
     */
    val ratingRules: List<RatingRule>
        get() = mConfigDO.commentPushRules?: kotlin.collections.ArrayList()

    val isActivityEnabled: Boolean
        get() = mConfigDO.projectCAEnabled

    val activityEntranceTitle: String?
        get() = mConfigDO.projectCAEntranceTitle

    val activityIcon: String?
        get() = mConfigDO.projectCACornerIcon

    val activityEntranceUrl: String?
        get() = mConfigDO.projectCEntranceUrl

    /**
     * Privacy policy and terms of service follow the same pattern as the profile links: the config
     * value wins, otherwise the base URL plus the version name.
     */
    val privacyPolicyUrl: String
        get() = if (!TextUtils.isEmpty(mConfigDO.privatePolicyUrl)) mConfigDO.privatePolicyUrl else PRIVACY_POLICY_URL + appVersionName

    val termsOfServiceUrl: String
        get() = if (!TextUtils.isEmpty(mConfigDO.termOfServiceUrl)) mConfigDO.termOfServiceUrl else TERMS_OF_SERVICE_URL + appVersionName

    /**
     * Unlike the privacy and terms links, this fallback is used without a version suffix.
     */
    val acknowledgementsUrl: String
        get() = if (!TextUtils.isEmpty(mConfigDO.acknowledgementsUrl)) mConfigDO.acknowledgementsUrl else ACKNOWLEDGEMENTS_URL

    val isAwsTrackingEnabled: Boolean
        get() = mConfigDO.awsTrackingEnabled

    /**
     * These product links have no fallback and stay null when the config leaves them unset.
     */
    val tallerioProductObdUrl: String?
        get() = mConfigDO.tallerio_product_obd_url

    val tallerioProductChargerUrl: String?
        get() = mConfigDO.tallerio_product_charger_url

    val tallerioProductTpmsUrl: String?
        get() = mConfigDO.tallerio_product_tpms_url

    val tallerioProductBcamUrl: String?
        get() = mConfigDO.tallerio_product_bcam_url

    val tallerioProductDcamUrl: String?
        get() = mConfigDO.tallerio_product_dcam_url

    val stsmSurveyUrl: String?
        get() = mConfigDO.stsmSurveyUrl

    /**
     * The version is looked up through NetworkHelper with the application context on each access;
     * only the fallback URLs above use it.
     */
    private val appVersionName: String
        get() = NetworkHelper.getVersionName(ZusApplication.context)
}
