package us.tallerio.zus.mine.ui.widget

import com.chad.library.adapter.base.loadmore.LoadMoreView
import us.tallerio.zus.R

/**
 * The load-more row of the mining lists: loading, failed and end states of the common layout.
 */
class MiningLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int = R.layout.widget_common_loadmore

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.load_more_load_end_view
}
