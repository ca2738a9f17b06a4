package us.tallerio.zus.safety.ui.activity.searchcode

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.entity.safety.CodeSearchResult
import us.tallerio.entity.safety.RecentIssueCodeResult
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.obd.data.ble.elm327.ObdRemoteApi
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class SafetyCenterSearchCodePresenter @Inject
constructor(view: SafetyCenterSearchCodeContract.View) : BasePresenter<SafetyCenterSearchCodeContract.View>(view),
        SafetyCenterSearchCodeContract.SearchCodeContractPresenter {

    private val sp by lazy {
        PreferenceHelper(javaClass.simpleName)
    }

    @Inject lateinit var mUserManager: AccountService

    private val maxHistorySize = 10

    override fun clearSearchHistory() {
        sp.removeKey(SEARCH_HISTORY_KEY)
        // Both keys must go: if only the per-user key were removed, the next load would find it
        // blank and copy the legacy list back.
        sp.removeKey(SEARCH_HISTORY_KEY + mUserManager.latestUserId)
    }

    // An error becomes an empty list, so the zip in getDefaultPageData still emits the history.
    override fun getCommunityData(): Single<List<RecentIssueCodeResult>> =
            ObdRemoteApi.getRecentIssueCodes()
                    .onErrorReturn { emptyListOnError(it) }

    /**
     * @return the Pair of community list, history list, two value can't be null.
     * the list maybe empty when some error happened.
     */
    override fun getDefaultPageData(): Single<Pair<List<RecentIssueCodeResult>, List<String>>> =
            Single.zip(getCommunityData().observeOn(Schedulers.io()), getSearchHistory().observeOn(Schedulers.io()),
                    combineToPair())
                    .compose(RxFactory.async())
                    .compose(RxFactory.waiting())
                    .compose(bindToDestroy())

    override fun getSearchHistory(): Single<List<String>> =
            Single.create(loadSearchHistory())


    override fun search(keyword: String) {
        // An empty keyword only shows a toast: no search and no history entry.
        if (keyword.isEmpty()) {
            ToastUtils.show(R.string.search_code_message)
            return
        }
        ModuleEvent("issue_code_lookup").put("keywords", keyword).log()
        // A failed search reaches the view as an empty result, not as an error.
        ObdRemoteApi.searchDtcCode(keyword)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .onErrorReturn { emptySearchOnError(it) }
                .subscribe(object : CancellableObserver<List<CodeSearchResult>>() {
                    override fun onNext(result: List<CodeSearchResult>) {
                        mView?.onSearchResult(result)
                    }
                })

        // The history write runs on the io scheduler, independent of whether the search succeeds.
        recordSearchKeyword(keyword).subscribe(CancellableObserver<List<String>>())
    }

    private fun recordSearchKeyword(keyword: String): Single<List<String>> =
            getSearchHistory()
                    .observeOn(Schedulers.io())
                    .doOnSuccess { updateSearchHistory(keyword, it) }

    /**
     * Update the sp with the searched keyword, if the list of history is full,
     * remove the last item until it can contain a new one, and then add new one.
     */
    private fun updateSearchHistory(keyword: String, list: List<String>) {
        val newList = list.toMutableList()
        // A repeated keyword moves to the front instead of appearing twice.
        if (newList.contains(keyword)) newList.remove(keyword)
        // Trims to one below the limit so the insert below keeps at most 10 entries, e.g. 10
        // stored → 9 → 10 after adding.
        while (newList.size >= maxHistorySize) newList.removeAt(newList.size - 1)

        newList.add(0, keyword)

        val builder = StringBuilder()
        // Each entry gets a trailing comma; loading drops the empty piece after the last one.
        newList.forEach { builder.append(it).append(",") }
        sp.putString(SEARCH_HISTORY_KEY + mUserManager.latestUserId, builder.toString())
    }

    /**
     * Load the keyword of search history, if the data of user of new search version is empty,
     * copy the old search version data to it.
     */
    private fun loadSearchHistory(): SingleOnSubscribe<List<String>> {
        return SingleOnSubscribe { emitter ->
            val searchString = sp.obtainString(SEARCH_HISTORY_KEY + mUserManager.latestUserId)
            // A blank per-user entry falls back to the legacy unscoped key and copies it over
            // once; if both are blank, an empty list is emitted.
            if (searchString.isNullOrBlank()) {
                val oldValue = sp.obtainString(SEARCH_HISTORY_KEY, "")
                if (oldValue.isNotBlank())
                    sp.putString(SEARCH_HISTORY_KEY + mUserManager.latestUserId, oldValue)
                emitter.onSuccess(oldValue.split(",").filter { it.isNotEmpty() })
            } else {
                emitter.onSuccess(searchString.split(",").filter { it.isNotEmpty() })
            }
        }
    }

    companion object {

        const val SEARCH_HISTORY_KEY = "issue_search_history"

        /**
         * Combine the list of community and list of search history to the Pair.
         */
        private fun combineToPair(): BiFunction<List<RecentIssueCodeResult>, List<String>, Pair<List<RecentIssueCodeResult>, List<String>>> {
            return BiFunction { communityList, historyList -> Pair(communityList, historyList) }
        }

        /**
         * Return an empty list when error happened in the recent code list of community.
         */
        private fun emptyListOnError(it: Throwable) = emptyList<RecentIssueCodeResult>()

        /**
         * Return an empty list when some error happened in the search.
         */
        private fun emptySearchOnError(it: Throwable) = emptyList<CodeSearchResult>()
    }
}
