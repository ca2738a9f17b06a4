package us.tallerio.zus.safety.ui.activity.offer

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import us.tallerio.db.model.safety.IssueOfferResult
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.ui.widget.LoadMoreView
import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailActivity

/**
 * The offers repair shops made for the current vehicle's issue codes, page by page.
 */
class MyOffersListActivity : ZusActivity(R.layout.activity_my_offers_list), MyOffersListContract.View {

    @Inject
    lateinit var presenter: MyOffersListContract.Presenter

    private val adapter = MyOffersListAdapter()

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.offers)

        // Without a current vehicle there are no offers to list.
        val vehicleId = presenter.getCurrentVehicleId() ?: return finish()

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setLoadMoreView(LoadMoreView())
        adapter.setOnLoadMoreListener({ presenter.loadMore(vehicleId) }, recyclerView)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { RepairShopDetailActivity.start(this, it.shopId) }
        }

        presenter.initOfferData(vehicleId)
    }

    override fun onLoadResult(latLng: LatLng, result: List<IssueOfferResult>?, loadMoreEnable: Boolean) {
        adapter.setNewData(latLng, result.orEmpty())
        adapter.setEnableLoadMore(loadMoreEnable)
    }

    override fun onLoadMoreResult(latLng: LatLng, result: List<IssueOfferResult>?) {
        // An empty page ends loading more.
        if (result.isNullOrEmpty()) {
            adapter.loadMoreEnd()
        } else {
            adapter.addData(latLng, result)
            adapter.loadMoreComplete()
        }
    }

    override fun onLoadMoreError(errorMsg: String?) {
        adapter.loadMoreFail()
    }

    override fun showLoadFailedDialog() {
        DialogFactory.create(this)
                .title(R.string.alert)
                .content(R.string.msg_data_loading_failed)
                .positiveText(R.string.ok)
                .onPositive { _, _ -> finish() }
                .show()
    }
}
