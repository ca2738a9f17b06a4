package us.tallerio.zus.safety.ui.activity.repairshopfavorite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import diff.Diffable
import javax.inject.Inject
import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.zus.R
import us.tallerio.zus.api.common.PagesResponseData
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.safety.ui.adapter.RepairShopSearchAdapter
import us.tallerio.zus.widgets.FixedEasyRefreshLayout

/**
 * The repair shops the user marked as favorite, page by page: pull to refresh, scroll to load more.
 */
class RepairShopFavoriteActivity : ZusActivity(R.layout.activity_repair_shop_favorite),
        RepairShopFavoriteContract.View, EasyRefreshLayout.EasyEvent {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RepairShopFavoriteActivity::class.java))
        }
    }

    @Inject
    lateinit var presenter: RepairShopFavoriteContract.Presenter

    private val adapter = RepairShopSearchAdapter(false)

    private val refreshLayout: FixedEasyRefreshLayout
        get() = findViewById(R.id.refresh_layout)

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.favorite_repair_shops)

        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        refreshLayout.addEasyEvent(this)
        refreshLayout.setLoadMoreModel(LoadModel.ADVANCE_MODEL)

        presenter.requestData(true)
    }

    override fun onRefreshing() {
        presenter.requestData(true)
    }

    override fun onLoadMore() {
        presenter.requestData(false)
    }

    override fun onGetResult(data: PagesResponseData<TLRepairShopDo>, myLatLng: LatLng, isRefresh: Boolean) {
        adapter.myLatLng = myLatLng
        val shops: List<Diffable> = data.datas.orEmpty()
        if (isRefresh) {
            adapter.setList(shops)
        } else {
            adapter.addAll(shops)
        }
        // The last page ends loading more.
        refreshLayout.setLoadMoreModel(if (data.hasMore) LoadModel.ADVANCE_MODEL else LoadModel.NONE)
        findViewById<TextView>(R.id.txt_empty).visibility = if (adapter.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun refreshComplete() {
        refreshLayout.refreshComplete()
    }

    override fun loadMoreComplete() {
        refreshLayout.loadMoreComplete()
    }
}
