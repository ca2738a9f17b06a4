package us.tallerio.zus.safety.ui.activity.offer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import javax.inject.Inject
import us.tallerio.db.model.safety.IssueOfferResult
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent

/**
 * The special offers sent for the current vehicle's issues, page by page as the list is scrolled
 * to its end.
 */
class MyOffersListActivity : ZusActivity(R.layout.activity_my_offers_list), MyOffersListContract.View {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyOffersListActivity::class.java))
        }
    }

    @Inject
    lateinit var presenter: MyOffersListContract.Presenter

    private val adapter = MyOffersListAdapter()

    private var vehicleId: String? = null

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.offers)

        // Offers belong to a vehicle: without one there is nothing to show.
        val id = presenter.getCurrentVehicleId() ?: return finish()
        vehicleId = id

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { presenter.loadMore(id) }, recyclerView)

        presenter.initOfferData(id)
    }

    override fun onLoadResult(latLng: LatLng, result: List<IssueOfferResult>?, loadMoreEnable: Boolean) {
        adapter.setNewData(latLng, result ?: emptyList())
        adapter.setEnableLoadMore(loadMoreEnable)
    }

    override fun onLoadMoreResult(latLng: LatLng, result: List<IssueOfferResult>?) {
        // An empty page is the end of the offers.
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
        DialogFactory.showOperationFailed(this)
    }
}
