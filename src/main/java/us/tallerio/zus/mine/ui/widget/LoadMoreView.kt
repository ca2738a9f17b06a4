package us.tallerio.zus.mine.ui.widget

import us.tallerio.zus.R

/**
 * The row a paged list shows at its end: a spinner while the next page loads, a note when it
 * failed (tapping it retries), nothing once all pages are in.
 */
class LoadMoreView : com.chad.library.adapter.base.loadmore.LoadMoreView() {

    override fun getLayoutId(): Int = R.layout.widget_common_loadmore

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.load_more_load_end_view
}
