package us.tallerio.zus.bucks.activity.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.bucks.BucksListItem
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_bucks_account.*
import us.tallerio.zus.R
import us.tallerio.zus.api.common.PagesResponseData
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.bucks.adapter.BucksAccountAdapter
import us.tallerio.zus.di.component.ZusComponent

/**
 * The whole account activity of bucks, page by page: pull to refresh from the first page, scroll
 * to the end for the next.
 */
class BucksAccountActivity : ZusActivity(R.layout.activity_bucks_account), BucksAccountContract.View,
        EasyRefreshLayout.EasyEvent {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BucksAccountActivity::class.java))
        }
    }

    @Inject
    lateinit var presenter: BucksAccountContract.Presenter

    private val adapter = BucksAccountAdapter()

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.account_activity)

        refresh_layout.addEasyEvent(this)
        refresh_layout.setEnablePullToRefresh(true)
        refresh_layout.setRefreshHeadView(
                LayoutInflater.from(this).inflate(R.layout.time_line_refresh_head_view, refresh_layout, false))
        recycler_view.adapter = adapter

        refresh_layout.autoRefresh()
    }

    override fun onRefreshing() {
        presenter.requestData(true)
    }

    override fun onLoadMore() {
        presenter.requestData(false)
    }

    override fun onGetData(data: PagesResponseData<BucksListItem>?, isRefresh: Boolean) {
        if (isRefresh) {
            refresh_layout.refreshComplete()
            // A failed refresh keeps what is shown.
            if (data != null) adapter.setList(data.datas ?: emptyList())
        } else {
            refresh_layout.loadMoreComplete()
            adapter.addAll(data?.datas)
        }
        // After a failed load the next scroll to the end tries the same page again.
        if (data == null || data.hasMore) refresh_layout.setLoadMoreModel(LoadModel.ADVANCE_MODEL, 5) else refresh_layout.setLoadMoreModel(LoadModel.NONE)
        txt_empty.visibility = if (adapter.getItemCountImpl() == 0) View.VISIBLE else View.GONE
    }
}
