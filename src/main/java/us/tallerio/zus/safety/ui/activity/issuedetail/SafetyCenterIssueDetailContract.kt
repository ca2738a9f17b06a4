/*
 * Declares the two sides of the issue detail screen. View callbacks receive the issue's title and
 * code, its detail fields, the Asc description, image URL and page link, offers and repair shops
 * near a location, and the outcome of a clear-code request. Presenter members are what the screen
 * calls to read its data from an Intent, report helpfulness, search, share and clear codes.
 */
package us.tallerio.zus.safety.ui.activity.issuedetail

import android.content.Context
import android.content.Intent
import io.reactivex.Single
import us.tallerio.base.view.BaseActivityView
import us.tallerio.db.entity.safety.IssueInformation
import us.tallerio.db.model.safety.IssueOfferResult
import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.sdk.map.core.model.LatLng

interface SafetyCenterIssueDetailContract {

    interface View : BaseActivityView {
        fun onSetIssue(title: String?, code: String?)

        fun onClearCodeFinished(isDTCCode: Boolean)

        /**
         * Delivers all detail fields in one call; the booleans say whether to show the clear-DTC
         * menu, whether the issue came from a search, and whether the code is a DTC code.
         */
        fun onGetDetails(
            causes: String?,
            symptoms: String?,
            desc: String?,
            solutions: String?,
            cost: String?,
            repair_difficulty_level: String?,
            information: List<IssueInformation>?,
            repair_importance_level: String?,
            showClearDTCMenu: Boolean,
            isSearch: Boolean,
            videoId: String?,
            count: Long,
            isDTCCode: Boolean,
            settingsUrl: String?
        )

        fun onGetAsc(ascDescription: String?, ascImgUrl: String?, ascPageLink: String?)

        fun onGetOffersResult(offerList: List<IssueOfferResult>, latLng: LatLng)

        fun onGetRepairShopsResult(repairShopsResult: List<TLRepairShopDo>, myLatLng: LatLng)

        fun showAdView()
    }

    interface Presenter : us.tallerio.base.presenter.Presenter {

        val isSearch: Boolean
        val settingUrlData: Map<String, Any>

        fun initData(intent: Intent)

        val issueCode: String?

        val userId: Single<String>

        val showRateUs: Single<Boolean>

        fun sendIsHelpful(helpful: Boolean)

        fun searchOnGoogle(context: Context)

        fun share()

        /**
         * isDTCCode defaults to true, so callers that omit it pass the code as a DTC code.
         */
        fun showClearCodeDialog(context: Context, isDTCCode: Boolean = true)
    }
}
