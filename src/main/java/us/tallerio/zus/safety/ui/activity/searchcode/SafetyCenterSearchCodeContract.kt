/*
 * Pairs the search screen's View with its presenter. The view only receives results through
 * onSearchResult, while the presenter offers Single queries for history and community data plus
 * search and clear calls that return nothing.
 */
package us.tallerio.zus.safety.ui.activity.searchcode

import io.reactivex.Single
import us.tallerio.base.presenter.Presenter
import us.tallerio.base.view.BaseActivityView
import us.tallerio.entity.safety.CodeSearchResult
import us.tallerio.entity.safety.RecentIssueCodeResult

interface SafetyCenterSearchCodeContract {

    interface View : BaseActivityView {

        fun onSearchResult(result: List<CodeSearchResult>)
    }

    interface SearchCodeContractPresenter : Presenter {

        fun getSearchHistory(): Single<List<String>>

        /**
         * The first list holds community issues and the second holds history keywords.
         */
        fun getDefaultPageData(): Single<Pair<List<RecentIssueCodeResult>, List<String>>>

        fun getCommunityData(): Single<List<RecentIssueCodeResult>>

        fun clearSearchHistory()

        fun search(keyword: String)
    }
}
