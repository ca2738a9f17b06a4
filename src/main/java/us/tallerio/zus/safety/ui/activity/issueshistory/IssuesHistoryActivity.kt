/*
 * Shows a paged history of code search results and opens an issue's detail screen when a row is
 * tapped. onCreate starts the presenter, which answers through the View callbacks: onGetVehicleId
 * stores the vehicle id on the adapter, onLoadResult fills the first page, and onLoadMoreResult or
 * onLoadMoreError settle each later page that the scroll listener requests through
 * presenter.loadMore. The adapter is built lazily on first use, and that build also attaches it to
 * the RecyclerView.
 */
package us.tallerio.zus.safety.ui.activity.issueshistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import us.tallerio.base.util.SkinUtils
import us.tallerio.entity.safety.CodeSearchResult
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.ui.widget.LoadMoreView
import us.tallerio.zus.safety.data.model.SafetyIssue
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity
import us.tallerio.zus.safety.ui.adapter.IssuesHistoryAdapter

class IssuesHistoryActivity : ZusActivity(R.layout.activity_issues_history), IssuesHistoryContract.View {

    companion object {
        fun starter(context: Context) {
            context.startActivity(Intent(context, IssuesHistoryActivity::class.java))
        }
    }

    @Inject
    lateinit var presenter: IssuesHistoryContract.Presenter

    /**
     * The block calls findViewById, so the adapter must not be touched before the layout exists;
     * in this class only presenter callbacks and clicks reach it.
     */
    private val adapterLazy: Lazy<IssuesHistoryAdapter> = lazy {
        IssuesHistoryAdapter().apply {
            setLoadMoreView(LoadMoreView())
            setOnLoadMoreListener({
                presenter.loadMore()
            }, this@IssuesHistoryActivity.findViewById<RecyclerView>(R.id.recyclerView))
            disableLoadMoreIfNotFullPage()
            setOnItemClickListener({ _, _, position ->
                val item = getItem(position)
                // Taps are ignored until onGetVehicleId has set the id, because the issue built
                // for the detail screen needs it.
                if (vehicleId != null && item != null) {
                    val issue = SafetyIssue.createIssueFromSearchResult(vehicleId, item)
                    SafetyCenterIssueDetailActivity.start(
                        this@IssuesHistoryActivity,
                        issue,
                        getViewByPosition(
                            this@IssuesHistoryActivity.findViewById<RecyclerView>(R.id.recyclerView),
                            position,
                            R.id.issueView
                        )
                    )
                }
            })
            // Attaching here means the list is not wired to the RecyclerView until the adapter's
            // first access.
            this@IssuesHistoryActivity.findViewById<RecyclerView>(R.id.recyclerView).adapter = this
        }
    }

    private val adapter by adapterLazy

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.issues_history)
        presenter.start()
    }

    override fun onGetVehicleId(vehicleId: String) {
        adapter.vehicleId = vehicleId
    }

    /**
     * The message is not shown; the adapter only marks the page request as failed.
     */
    override fun onLoadMoreError(errorMsg: String?) {
        adapter.loadMoreFail()
    }

    override fun onLoadMoreResult(result: List<CodeSearchResult>) {
        // An empty page means no more data, so paging stops; for example, a page of 0 items calls
        // loadMoreEnd and adds nothing.
        if (result.isEmpty()) {
            adapter.loadMoreEnd()
        } else {
            adapter.addData(result)
            adapter.loadMoreComplete()
        }
    }

    override fun onLoadResult(result: List<CodeSearchResult>, loadMoreEnable: Boolean) {
        // Paging is switched on or off before the data arrives, using the presenter's flag.
        adapter.setEnableLoadMore(loadMoreEnable)
        if (result.isEmpty()) {
            // With no results, a centered text view in the theme's normal text color becomes the
            // empty view; otherwise the list is replaced, not appended.
            val view = TextView(this)
            view.setText(R.string.no_results_found)
            view.setTextColor(SkinUtils.getColor(R.color.normal_text_or_icon))
            view.gravity = Gravity.CENTER
            adapter.emptyView = view
        } else {
            adapter.setNewData(result)
        }
    }
}
