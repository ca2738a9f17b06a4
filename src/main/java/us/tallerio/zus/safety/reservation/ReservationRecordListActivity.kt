/*
 * Lists the reservation records of one vehicle, a page at a time, with store name and address
 * added to each record. The first load fetches the dealership list into `dearlist` and then page 1
 * of the history. Each page passes through `fillStoreInfo` before it is appended to `recordList`,
 * which the adapter shows. Loading more asks for `currentPage + 1` and advances `currentPage` only
 * on success. A page shorter than 50 records switches load-more off.
 */
package us.tallerio.zus.safety.reservation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.google.inject.Inject
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlinx.android.synthetic.main.activity_reservation_record_list.*
import us.tallerio.base.activity.BaseActivity
import us.tallerio.zus.R
import us.tallerio.zus.rx.SuccessSubscriber
import us.tallerio.zus.rx.transformer.RxSchedulers
import us.tallerio.zus.dealership.DealershipService
import us.tallerio.zus.dealership.data.model.DealerInfo
import us.tallerio.zus.dealership.data.model.DealershipCompany
import us.tallerio.zus.dealership.util.DealershipFinder
import us.tallerio.zus.safety.reservation.adapter.ReservationAdapter
import us.tallerio.zus.safety.reservation.data.ReservationRecordDO

class ReservationRecordListActivity : BaseActivity(), EasyRefreshLayout.EasyEvent {

    companion object ListLauncher {

        private const val EXTRA_VEHICLE_ID = "vehicle_id"

        fun start(context: Context, vehicleId: String) {
            val intent = Intent(context, ReservationRecordListActivity::class.java)
            intent.putExtra(EXTRA_VEHICLE_ID, vehicleId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Null when the activity was started without the extra.
     */
    private fun getVehicleId() = intent.getStringExtra(EXTRA_VEHICLE_ID)

    /**
     * Injected; it must be set before `onCreate` reaches `loadFirstPage`.
     */
    @Inject
    private lateinit var mDealershipManager: DealershipService
    lateinit var adapter: ReservationAdapter
    /**
     * The same list instance is given to the adapter. Every change here must be followed by
     * `notifyDataSetChanged` to show on screen.
     */
    val recordList: MutableList<ReservationRecordDO> = ArrayList()
    /**
     * Dealerships from the first load; `fillStoreInfo` searches this list for dealer ids it has
     * not cached.
     */
    var dearlist: MutableList<DealershipCompany> = ArrayList()
    /**
     * Cache from dealer id to dealer info. It is kept across pages and reloads.
     */
    var dealerMap: MutableMap<String, DealerInfo> = LinkedHashMap()
    /**
     * Number of the last page loaded successfully.
     */
    var currentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.maintenance_history_list_title)
        setupViews()
        loadFirstPage()
    }

    private fun setupViews() {
        recycleView.layoutManager = LinearLayoutManager(baseContext)
        refreshLayout.addEasyEvent(this)
        refreshLayout.setLoadMoreModel(LoadModel.ADVANCE_MODEL, 5)
        // With pull-to-refresh off, `onRefreshing` is not reached by the pull gesture.
        refreshLayout.setEnablePullToRefresh(false)
        adapter = ReservationAdapter(baseContext, recordList)
        recycleView.adapter = adapter
    }

    private fun loadFirstPage() {
        // The list and page number are reset before the request; the adapter is only notified in
        // `onSuccess`.
        recordList.clear()
        currentPage = 1
        mDealershipManager.getDealershipList().doOnNext(object : Consumer<List<DealershipCompany>> {
            override fun accept(it: List<DealershipCompany>) {
                dearlist = it as MutableList<DealershipCompany>
            }
        })
                .flatMapSingle(object : Function<List<DealershipCompany>, Single<List<ReservationRecordDO>>> {
                    @Throws(Exception::class)
                    override fun apply(it: List<DealershipCompany>): Single<List<ReservationRecordDO>> {
                        return mDealershipManager.getReservationHistory(getVehicleId(), currentPage)
                    }
                })
                .singleOrError()
                .doOnSuccess(object : Consumer<List<ReservationRecordDO>> {
                    @Throws(Exception::class)
                    override fun accept(it: List<ReservationRecordDO>) {
                        // Store fields are filled in before the records reach `onSuccess`.
                        fillStoreInfo(it)
                    }
                })
                .compose(RxSchedulers.async<List<ReservationRecordDO>>())
                .compose(RxSchedulers.waiting<List<ReservationRecordDO>>())
                .compose(bindToDestroy())
                .subscribe(object : SuccessSubscriber<List<ReservationRecordDO>>() {
                    override fun onSuccess(t: List<ReservationRecordDO>) {

                        recordList.addAll(t)
                        adapter.notifyDataSetChanged()

                        refreshLayout.refreshComplete()

                        // A page with fewer than 50 records is the last one
                        if (t.size < 50) {
                            refreshLayout.setLoadMoreModel(LoadModel.NONE)
                        } else {
                            refreshLayout.setLoadMoreModel(LoadModel.ADVANCE_MODEL, 5)
                        }
                    }
                })
    }

    private fun loadNextPage() {
        // The page number is not changed here, so a failed load-more asks for the same page next
        // time.
        mDealershipManager.getReservationHistory(getVehicleId(), currentPage + 1)
                .doOnSuccess(object : Consumer<List<ReservationRecordDO>> {
                    @Throws(Exception::class)
                    override fun accept(it: List<ReservationRecordDO>) {
                        fillStoreInfo(it)
                    }
                })
                .compose(RxSchedulers.async<List<ReservationRecordDO>>())
                .doOnError { refreshLayout.loadMoreComplete() }
                .compose(bindToDestroy())
                .subscribe(object : SuccessSubscriber<List<ReservationRecordDO>>() {
                    override fun onSuccess(t: List<ReservationRecordDO>) {

                        // After page 1, a successful page 2 sets `currentPage` to 2.
                        currentPage++

                        recordList.addAll(t)
                        adapter.notifyDataSetChanged()
                        refreshLayout.loadMoreComplete()

                        if (t.size < 50) {
                            refreshLayout.setLoadMoreModel(LoadModel.NONE)
                        } else {
                            refreshLayout.setLoadMoreModel(LoadModel.ADVANCE_MODEL, 5)
                        }
                    }
                })
    }

    // Sets store name and address on each record, caching dealer lookups by dealer id
    private fun fillStoreInfo(list: List<ReservationRecordDO>) {
        for (recordDO in list) {
            // On a cache hit, the stored dealer's fields are copied without searching `dearlist`.
            if (dealerMap.containsKey(recordDO.dealerId)) {
                val dealerInfo = dealerMap[recordDO.dealerId]
                recordDO.storeAddress = dealerInfo!!.storeAddress
                recordDO.storeName = dealerInfo.storeName
                continue
            }

            val dealerInfo = DealershipFinder.findDealershipInfoById(recordDO.dealerId, dearlist)
            // Only non-empty lookups are cached and applied. A record with no match keeps its
            // existing store name and address, and is searched for again on the next page.
            if (dealerInfo.isNotEmpty()) {
                dealerMap.put(recordDO.dealerId, dealerInfo)
                recordDO.storeAddress = dealerInfo.storeAddress
                recordDO.storeName = dealerInfo.storeName
            }
        }
    }

    override fun onLoadMore() {
        // Called by the refresh layout as the list nears its end.
        loadNextPage()
    }

    override fun onRefreshing() {
        // Starts over from page 1.
        loadFirstPage()
    }

    fun getTrackerPageName(): Nothing? {
        return null
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_reservation_record_list
    }

}
