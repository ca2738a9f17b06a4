/*
 * Lets the user pick one data item for a dashboard slot. starter passes the slot's position and
 * page index as extras. onCreate binds two tabs to the pager, whose adapter wraps the presenter's
 * lists, and asks the presenter to build the list for that page. Search text is sent to the
 * presenter and the pager is then redrawn. A tap on an unchecked item posts it on EventBus with
 * both extras and closes the screen.
 */
package us.tallerio.zus.dashboard.main.selectdata

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.dashboard.item.DashboardItemSlot
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_dashboard_data_configuration.*
import org.greenrobot.eventbus.EventBus
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.dashboard.main.adapter.DashboardCardSelectDataPagerAdapter
import us.tallerio.zus.dashboard.main.adapter.DashboardDataConfigurationListAdapter
import us.tallerio.zus.di.component.ZusComponent

class DashboardDataConfigurationActivity : ZusActivity(R.layout.activity_dashboard_data_configuration), DashboardDataSelectContract.View, BaseQuickAdapter.OnItemClickListener {
    companion object {
        const val TAB_AVAILABLE = 0
        const val TAB_ALL = 1

        /**
         * The "position" and "index" keys must match the ones read back in onCreate and
         * onItemClick.
         */
        fun starter(context: Context, position: Int, page: Int) {
            val intent = Intent(context, DashboardDataConfigurationActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("index", page)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: DashboardDataSelectContract.Presenter

    /**
     * Lazy, so presenter.getAllData() is first called when onCreate assigns the pager adapter, and
     * presenter must already be injected by then.
     */
    private val pagerAdapter: DashboardCardSelectDataPagerAdapter by lazy {
        DashboardCardSelectDataPagerAdapter(presenter.getAllData(), this)
    }

    private fun dispatchSearch(keyword: String) {
        presenter.search(keyword)
    }

    private fun refreshAfterSearch() {
        refreshList()
    }

    private fun printError(e: Throwable) {
        e.printStackTrace()
    }

    @SuppressLint("CheckResult")
    private fun initListeners() {

        // distinctUntilChanged only drops a text equal to the one just before it. Typing "ab",
        // then deleting to "a", then typing "ab" again searches "ab" twice.
        search_view.textChange
                .compose(bindToDestroy())
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    dispatchSearch(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            refreshAfterSearch()
                        },
                        {
                            // Under Rx rules an error ends the stream, so no later text change is
                            // searched.
                            printError(it)
                        }
                )
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.select_data)

        tabLayout.addTabs(arrayOf(tabLayout.newTab(R.string.available, TAB_AVAILABLE), tabLayout.newTab(R.string.all, TAB_ALL)), selectedPosition = TAB_AVAILABLE)
        // The tabs are linked to viewPager before its adapter is set.
        tabLayout.viewPager = viewPager

        viewPager.adapter = pagerAdapter

        // With no "index" extra the presenter gets TAB_ALL (1), while onItemClick falls back to -1
        // for the same key.
        presenter.createAllCommandList(intent.getIntExtra("index", TAB_ALL))
        initListeners()
    }

    fun isHomeEnabled(): Boolean {
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter is DashboardDataConfigurationListAdapter) {
            val item = adapter.getItem(position)
            // Checked items are ignored, so a second tap on an item already picked does nothing.
            if (item != null && !item.checked) {
                item.checked = true

                // A missing extra is sent as -1. finish closes the screen right after the single
                // pick is posted.
                EventBus.getDefault().post(DashboardItemSlot(item, intent.getIntExtra("position", -1), intent.getIntExtra("index", -1)))
                finish()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    override fun refreshList() {
        // Redraws the pages from the adapter's current lists. It is called after each search.
        pagerAdapter.notifyDataSetChanged()
    }
}
