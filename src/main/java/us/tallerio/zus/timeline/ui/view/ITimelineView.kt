/*
 * Callbacks for a timeline screen: show entries, flagged as cached or fresh, and report refresh,
 * load-more, error and reset outcomes.
 */
package us.tallerio.zus.timeline.ui.view

import us.tallerio.base.view.BaseFragmentView
import us.tallerio.zus.timeline.data.entity.TLEntity

interface ITimelineView : BaseFragmentView {

    fun refreshTimeline(result: List<TLEntity>, isCache: Boolean)

    fun loadMoreComplete()

    fun refreshComplete()

    fun refreshError()

    fun resetAndAutoRefresh()

}
