/*
 * Shows code search results as a list of safety issue views, with one inflated row layout per
 * result. Each holder subscribes to its own row clicks once, when it is created. On a click it
 * opens the issue detail screen with the currently bound result and its issue view, whose
 * transition name is set on every bind.
 */
package us.tallerio.zus.safety.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.layout_safety_issue_view.*
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.entity.safety.CodeSearchResult
import us.tallerio.zus.R
import us.tallerio.zus.rx.clicks
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity

class SafetyCodeSearchAdapter : BaseRecyclerAdapter<CodeSearchResult>() {

    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): Holder {
        // The attachToRoot flag is false because the RecyclerView attaches the row itself. The
        // parent is still passed so the layout params resolve.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_safety_issue_view, parent, false)
        return Holder(view)
    }

    class Holder(view: View) : BaseRecyclerHolder<CodeSearchResult>(view) {

        init {
            // The item is read at click time, so a recycled holder opens whatever result it holds
            // now. A holder with no bound item ignores clicks.
            itemView.clicks().subscribe(object : CancellableObserver<Any>() {
                override fun onNext(result: Any) {
                    item?.let {
                        SafetyCenterIssueDetailActivity.start(view.context as Activity, it, safetyIssueView)
                    }
                }
            })
        }

        override fun onBind(item: CodeSearchResult) {
            safetyIssueView.setData(item)
            // The issue view's class simple name is joined with the adapter position, so position
            // 3 ends in "_3". This keeps names distinct between rows.
            safetyIssueView.transitionName = "${safetyIssueView.javaClass.simpleName}_$adapterPosition"
        }
    }
}
