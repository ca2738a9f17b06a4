package us.tallerio.zus.safety.ui.activity.repairshopsearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import diff.Diffable
import javax.inject.Inject
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.ui.adapter.RepairShopSearchAdapter
import us.tallerio.zus.widgets.SearchView

/**
 * Repair shops near the current location, searched by keyword, with a last row for suggesting a
 * shop.
 */
class RepairShopSearchActivity : ZusActivity(R.layout.activity_repair_shop_search), RepairShopSearchContract.View {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RepairShopSearchActivity::class.java))
        }
    }

    @Inject
    lateinit var presenter: RepairShopSearchContract.Presenter

    private val adapter = RepairShopSearchAdapter()

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.nearby_repair_shops)

        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        findViewById<SearchView>(R.id.searchView).searchPublisher
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<String>() {
                    override fun onNext(keyword: String) {
                        presenter.search(keyword)
                    }
                })

        presenter.search()
    }

    override fun onGetResult(result: List<Diffable>, myLatLng: LatLng) {
        adapter.myLatLng = myLatLng
        adapter.setList(result)
        findViewById<TextView>(R.id.txt_empty).visibility = if (result.isEmpty()) View.VISIBLE else View.GONE
    }
}
