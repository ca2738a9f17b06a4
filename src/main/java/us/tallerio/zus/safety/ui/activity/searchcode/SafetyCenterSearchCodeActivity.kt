/*
 * Shows a search screen for issue codes. On open it asks the presenter for default page data, made
 * of community issues and search-history keywords, and shows whichever lists have items. Each
 * keyword from the search view clears the old results and asks the presenter to search. Results
 * come back through onSearchResult, which fills the list and hides the default page.
 */
package us.tallerio.zus.safety.ui.activity.searchcode

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_safety_center_search_code.*
import skin.support.widget.SkinCompatEditText
import us.tallerio.base.util.SkinUtils
import us.tallerio.entity.safety.CodeSearchResult
import us.tallerio.entity.safety.RecentIssueCodeResult
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity
import us.tallerio.zus.safety.ui.adapter.SafetyCodeCommunityHistoryAdapter
import us.tallerio.zus.safety.ui.adapter.SafetyCodeSearchAdapter
import us.tallerio.zus.safety.ui.adapter.SafetyCodeSearchHistoryAdapter
import us.tallerio.zus.widgets.SearchView

/**
 * Implements the contract View, so the injected presenter delivers search results by calling
 * onSearchResult instead of returning them.
 */
class SafetyCenterSearchCodeActivity : ZusActivity(R.layout.activity_safety_center_search_code), SafetyCenterSearchCodeContract.View {

    @Inject
    lateinit var presenter: SafetyCenterSearchCodeContract.SearchCodeContractPresenter

    /**
     * One adapter for results, kept across searches: it is cleared for each new keyword and its
     * list is replaced by onSearchResult.
     */
    private val searchAdapter = SafetyCodeSearchAdapter()

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.search_code_title)
        showTopDivider(false)
        // initView runs first, so the result list has its adapter before any keyword can be
        // published.
        initView()
        initData()
        initListeners()
    }

    private fun initListeners() {
        searchView.searchPublisher
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<String>() {
                    // The old results and the empty view are cleared first, so neither shows while
                    // the new search is pending.
                    override fun onNext(key: String) {
                        searchAdapter.clear()
                        emptyView.visibility = View.GONE
                        presenter.search(key)
                    }
                })
    }

    private fun initData() {
        // The pair's first list holds community issues and its second holds history keywords, as
        // updateHistoryViews reads them.
        presenter.getDefaultPageData()
                .subscribe(object : CancellableObserver<Pair<List<RecentIssueCodeResult>, List<String>>>() {
                    override fun onNext(historyAndCommunityPair: Pair<List<RecentIssueCodeResult>, List<String>>) {
                        updateHistoryViews(historyAndCommunityPair)
                    }
                })
    }

    private fun initView() {
        recyclerView.adapter = searchAdapter

        searchView.findViewById<SkinCompatEditText>(R.id.editText)
                .setHint(R.string.search_code_hint)

        val historyIcon = SkinUtils.getDrawable(this, R.drawable.ic_history, R.color.normal_text_or_icon)
        historyTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(historyIcon, null, null, null)
    }

    /**
     * Called back by the presenter after a search. Zero results show emptyView and three hide it,
     * and the default page is hidden in both cases.
     */
    override fun onSearchResult(result: List<CodeSearchResult>) {
        searchAdapter.setList(result)

        emptyView.visibility = if (result.isNotEmpty()) View.GONE else View.VISIBLE
        historyScrollView.visibility = View.GONE
    }

    private fun updateHistoryViews(historyAndCommunityPair: Pair<List<RecentIssueCodeResult>, List<String>>) {
        val communityList = historyAndCommunityPair.first
        val historyList = historyAndCommunityPair.second

        // The scroll view is shown when at least one list has items; for example, two history
        // keywords and no community issues still show it.
        if (historyList.isEmpty() && communityList.isEmpty()) {
            historyScrollView.visibility = View.GONE
        } else {
            historyScrollView.visibility = View.VISIBLE
        }

        if (historyList.isNotEmpty()) {
            historyLayout.visibility = View.VISIBLE
            // The adapter gets its own mutable copy. Clicks look the keyword up in the original
            // historyList, and getOrNull ignores an index outside it.
            historyRecyclerView.adapter = SafetyCodeSearchHistoryAdapter(historyList.toMutableList()).apply {
                setOnItemClickListener { _, _, index ->
                    val key = historyList.getOrNull(index) ?: return@setOnItemClickListener
                    // Goes straight to the presenter, without the clearing done for keywords from
                    // the search view.
                    presenter.search(key)
                }
            }
            // Clearing hides only the history section, and historyScrollView and the community
            // section keep their visibility.
            clearHistoryButton.setOnClickListener {
                presenter.clearSearchHistory()
                historyLayout.visibility = View.GONE
            }
        }

        if (communityList.isNotEmpty()) {
            communityLayout.visibility = View.VISIBLE
            communityRecyclerView.adapter = SafetyCodeCommunityHistoryAdapter(communityList).apply {
                setOnItemClickListener { _, _, index ->
                    val communityResult = communityList.getOrNull(index) ?: return@setOnItemClickListener
                    // The detail screen gets a new CodeSearchResult whose only field set here is
                    // obdCode, taken from the community issue's code.
                    SafetyCenterIssueDetailActivity.start(this@SafetyCenterSearchCodeActivity, CodeSearchResult().apply {
                        obdCode = communityResult.issueCode
                    })
                }
            }
        }

    }
}
