/*
 * Builds the mixed row list of the monthly mileage log and maps each row to a view holder.
 * setTripData rebuilds everything from the month summary, the first trip page and the subscription
 * state, and addTripData appends later pages. Both pass through buildTripItems, which adds
 * placeholder rows only on the first page, date headers keyed in dateHeaderTimestamps and, for
 * non-premium users, a native ad row. The flag setters only affect the next build, while
 * setVehicleState, showInsuranceSaving, upDateTrip and removeTrip change the rows already shown.
 */
package us.tallerio.zus.mileage.ui.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import diff.Diffable
import trip2.TripActionListener
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager
import us.tallerio.zus.app.domain.vehicle.state.VehicleStateEvent
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.mileage.data.model.MonthReportItem
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.timeline.data.entity.TLEntityType
import us.tallerio.zus.timeline.data.entity.TLHeaderEntity
import us.tallerio.zus.timeline.data.entity.TLInsuranceSavingsEntity
import us.tallerio.zus.timeline.data.entity.TLLoggingMileageEntity
import us.tallerio.zus.timeline.data.entity.TLNativeAdsEntity
import us.tallerio.zus.timeline.ui.widget.TLHeaderHolder
import us.tallerio.zus.timeline.ui.widget.TLLoggingMileageHolder
import us.tallerio.zus.timeline.ui.widget.TLNativeAdsHolder
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.api.common.PagesResponseData
import us.tallerio.zus.subscription.data.model.SubscriptionState
import app.db.factory.TimeUtils
import app.db.mileage.TripRecord
import java.util.concurrent.TimeUnit

/**
 * @desc mileage log adapter
 */
class MileageAdapter(
    private val tripOperateCallback: TripActionListener
) : BaseRecyclerAdapter<Diffable>(), SwipeActionListener {

    /**
     * Copied into the empty-state row when a first page is built, and passed to MileageEmptyTripVH
     * on every bind.
     */
    var month: Int = 0
    private var tripSummary: MonthReportItem? = null
    /**
     * Last position reported by a swiped trip row through onSwipeAction. swipedTrip looks it up in
     * the list as it is when read, and returns null if that row is not a MileageItem.
     */
    private var swipedPosition: Int = 0

    /**
     * Adds the 90-days card above the empty row and also gates the demo-trip row. It is set
     * through setShow90DaysNoTripEnable, which stores the opposite of its argument.
     */
    private var show90DaysNoTrip: Boolean = false
    /**
     * Like hasUnuploadedTrips, this flag is read only inside addPlaceholderItems, so a change
     * shows up on the next setTripData and not in rows already shown.
     */
    private var showAutomaticLogging: Boolean = false
    private var hasUnuploadedTrips: Boolean = false
    var isDisplayUnclassifiedOnly: Boolean = false
    /**
     * Creation time in milliseconds, compared against the current clock; while it is null the
     * demo-trip row is never added.
     */
    var userCreateAt: Long? = null
    // 存储已经生成 header 的日期
    private val dateHeaderTimestamps: HashSet<Long> = HashSet()
    private val preferenceStore = PreferenceHelper()
    override val needDiff: Boolean = true
    /**
     * Starts at STOP_ALL, so no logging row appears until an ENGINE_START event arrives. While the
     * state stays ENGINE_START, setTripData puts the row back on every rebuild.
     */
    private var vehicleState = VehicleStateEvent.STOP_ALL

    /**
     * Holders are typed to their own items, for example MileageCountVH to MonthReportItem, so each
     * is cast to a Diffable holder on return. The type numbers here must match those from
     * getItemViewTypeImpl.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<Diffable> {
        val holder = when (viewType) {
            TLEntityType.HEADER.ordinal -> TLHeaderHolder(
                parent
            )
            TLEntityType.LOGGING_MILEAGE.ordinal -> TLLoggingMileageHolder(
                parent
            )
            TYPE_COUNT -> MileageCountVH(
                parent,
                R.layout.item_mileage_count
            )
            TYPE_AUTOMATIC_LOGGING_GUIDE -> MileageGuideVH(
                parent,
                R.layout.layout_mileage_log_basic
            )
            TYPE_EMPTY -> MileageEmptyTripVH(
                parent,
                R.layout.layout_mileage_no_trips
            )
            TYPE_UPGRADE -> MileageUpgradeVH(
                parent
            )
            TYPE_SYNC_TRIP -> MileageSyncTripDataVH(
                parent
            )
            TYPE_INSTRUCTION -> {
                val viewHolder = BaseRecyclerHolder<Diffable>(
                    parent,
                    R.layout.layout_mileage_instruction
                )
                viewHolder.itemView.setOnClickListener { view ->
                    openHelpArticle(view)
                }
                viewHolder
            }
            TYPE_TRIP -> {
                val vh = MileageTripVH(
                    parent,
                    R.layout.item_trip_mileage
                )
                vh.tripOperateCallback = tripOperateCallback
                // Lets swipes on trip rows feed swipedPosition; the blurred row below gets no
                // swipe listener.
                vh.swipeItemListener = this
                vh
            }
            TYPE_TRIP_BLUR -> {
                val vh = MileageTripBlurVH(
                    parent,
                    R.layout.item_trip_blur
                )
                vh.mTripOperateCallback = tripOperateCallback
                vh
            }
            TYPE_SPREAD_LOVE -> {
                SpreadTheLoveHolder(parent, "referral_click_mileage_log") { i, _ ->
                    // record show spread the love logging
                    preferenceStore.putBoolean(
                        SHOW_SPREAD_THE_LOVE_KEY,
                        false
                    )
                    // remove the spread the love view.
                    remove(i)
                }
            }
            TYPE_INSURANCE_SAVINGS -> MileageInsuranceSavingsVH(
                parent
            )
            TYPE_90_NO_TRIPS -> Mileage90DaysNoTripVH(
                parent,
                R.layout.item_mileage_there_card
            )
            TLEntityType.NATIVE_ADS.ordinal -> TLNativeAdsHolder(parent)
            TYPE_DEMO_TRIP -> {
                val viewHolder = BaseRecyclerHolder<Diffable>(
                    parent,
                    R.layout.item_create_demo_trip
                )
                viewHolder.itemView.findViewById<TextView>(R.id.tvCreate).setOnClickListener { view ->
                    onCreateDemoTripClick(this, viewHolder, view)
                }
                viewHolder
            }
            else -> BaseRecyclerHolder<Diffable>(View(parent.context))
        }
        return holder as BaseRecyclerHolder<Diffable>
    }

    override fun onBindViewHolderImpl(holder: BaseRecyclerHolder<Diffable>, item: Diffable?, position: Int) {
        // The empty-state holder is bound from adapter state instead of its item: the
        // unclassified-only flag, the summary's drive count (0 before any summary is set) and
        // month.
        if (holder is MileageEmptyTripVH) {
            holder.onBind(isDisplayUnclassifiedOnly, getAllDrivesCount(), month)
        } else {
            super.onBindViewHolderImpl(holder, item, position)
        }
    }

    private fun getAllDrivesCount(): Int {
        return tripSummary?.allDrives ?: 0
    }

    override fun getItemViewTypeImpl(position: Int): Int {
        // Stays -1 for a position outside the list or an unknown item, which
        // onCreateViewHolderImpl turns into an empty View.
        var type = -1

        if (position in 0 until itemCount) {
            when (val item = getItem(position)) {
                is MileageItem -> type = item.type
                is TLHeaderEntity -> type =
                    TLEntityType.HEADER.ordinal
                is TLLoggingMileageEntity -> type =
                    TLEntityType.LOGGING_MILEAGE.ordinal
                is MonthReportItem -> type = TYPE_COUNT
                is TLInsuranceSavingsEntity -> type =
                    TYPE_INSURANCE_SAVINGS
                is TLNativeAdsEntity -> type =
                    TLEntityType.NATIVE_ADS.ordinal
            }
        }
        return type
    }

    fun setTripData(
        tripData: MonthReportItem,
        listData: PagesResponseData<MileageTrip>,
        subscriptionData: SubscriptionState
    ) {
        // Each insert at 0 pushes earlier ones down. Example, with the engine started, not
        // subscribed and 45 drives: logging row, summary, upgrade, demo row if any, carried-over
        // insurance row, placeholders, then headed trips.
        val dest = ArrayList<Diffable>()
        // Cleared so the first page gets fresh date headers. addTripData never clears it, so later
        // pages skip days that already have a header.
        dateHeaderTimestamps.clear()
        tripSummary = tripData
        buildTripItems(dest, listData.datas, false, subscriptionData.isMileageSubscribed)
        // buildTripItems never creates insurance rows, so they are carried over from the list
        // being replaced; several would come out in reverse order.
        list?.forEach { logging ->
            if (logging is TLInsuranceSavingsEntity) {
                dest.add(0, logging)
            }
        }
        val createAt = userCreateAt
        // Example: an account 10 hours old gets the demo row only while show90DaysNoTrip is true;
        // at 25 hours it never does.
        if (createAt != null && System.currentTimeMillis() - createAt < TimeUnit.HOURS.toMillis(24) && show90DaysNoTrip) {
            dest.add(0, MileageItem(TYPE_DEMO_TRIP))
        }
        dest.add(0, tripData)

        if (!subscriptionData.isMileageSubscribed) {
            val allDriveCount = tripData.allDrives
            // The check is strict: 30 drives shows no upgrade row, 31 does. Index 1 keeps it right
            // under the summary.
            if (allDriveCount > 30) {
                dest.add(1, MileageItem(TYPE_UPGRADE).apply {
                    allDriveCounts = allDriveCount
                })
            }
        }

        if(vehicleState.state == IVehicleStateManager.VehicleState.ENGINE_START){
            addLoggingMileageItem(dest, vehicleState)
        }

        setList(dest)
    }

    val swipedTrip: MileageTrip?
        get() {
            val item = getItem(swipedPosition)
            return if (item is MileageItem) item.trip else null
        }

    fun setVehicleState(event: VehicleStateEvent, layoutManager: LinearLayoutManager) {
        if (vehicleState != event) {
            vehicleState = event
            if (event.state == IVehicleStateManager.VehicleState.ENGINE_START) {
                val ongoingTrip = list ?: emptyList<Diffable>()
                // Copy of the current rows, with the logging row added at the top or updated where
                // it already is.
                val destData = ArrayList(ongoingTrip)
                addLoggingMileageItem(destData, event)
                setList(destData)
                // If the first row was already visible, scrolling to 0 brings the new top row into
                // view; otherwise the user's scroll position stays.
                scrollToTopIfFirstVisible(layoutManager)
            } else {
                // Any other state removes only the first logging row, directly from the current
                // list with a matching notifyItemRemoved.
                list?.apply {
                    for(elementIndex in indices){
                        val item = getOrNull(elementIndex)
                        if(item  is TLLoggingMileageEntity){
                            removeAt(elementIndex)
                            notifyItemRemoved(elementIndex)
                            break
                        }
                    }
                }

            }
        }
}

    private fun scrollToTopIfFirstVisible(layoutManager: LinearLayoutManager) {
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            layoutManager.scrollToPosition(0)
        }
    }

    private fun addLoggingMileageItem(destData: ArrayList<Diffable>, event: VehicleStateEvent) {
        // Only the first logging row gets the new event and a notify at its index; with none, a
        // new row goes to index 0. When called from setVehicleState, the copy shares the shown
        // list's indices, so the notified index is the visible row.
        var logItemExists = false
        destData.let {
            for (elementIndex in it.indices) {
                val item = it.getOrNull(elementIndex)
                if (item is TLLoggingMileageEntity) {
                    item.event = event
                    logItemExists = true
                    notifyItemChanged(elementIndex)
                    break
                }
            }
        }
        if (!logItemExists) {
            destData.add(0, TLLoggingMileageEntity(event))
        }
    }

    /**
     * Forwards the tap to onItemChildClickListener with TYPE_DEMO_TRIP and the holder's current
     * binding position; with no listener set, nothing happens.
     */
    private fun onCreateDemoTripClick(
        adapter: MileageAdapter,
        holder: BaseRecyclerHolder<Diffable>,
        view: View
    ) {
        // create demo trip data
        adapter.onItemChildClickListener?.onItemChildClick(
            view,
            TYPE_DEMO_TRIP,
            holder.bindingAdapterPosition
        )
    }

    private fun openHelpArticle(view: View) {
        ZendeskHelper(view.context).openArticle(360057296532)
    }

    fun addTripData(data: List<MileageTrip>?, isPremium: Boolean) {
        // Null data leaves the list as it is. Appended pages get no placeholder rows, reuse the
        // header keys of earlier pages and, for non-premium users, may add their own ad row.
        if (data == null) {
            return
        }
        val dest = ArrayList<Diffable>()
        buildTripItems(dest, data, true, isPremium)
        addAll(dest)
    }

    override fun onSwipeAction(position: Int) {
        this.swipedPosition = position
    }

    private fun buildTripItems(
        dest: MutableList<Diffable>,
        data: List<MileageTrip>?,
        isLoadMore: Boolean,
        isPremium: Boolean
    ) {
        val trips = ArrayList<Diffable>()
        if (data != null && data.isNotEmpty()) {
            data.forEach {
                trips.add(MileageItem(it))
            }
        }

        // True if any trip is not TYPE_UNCLASSIFIED, so a first page whose trips are all
        // unclassified gets the instruction row.
        var classifiedTripPresent = false
        data?.forEach {
            if (it.type != MileageTrip.TYPE_UNCLASSIFIED) {
                classifiedTripPresent = true
            }
        }

        if (!isLoadMore) { // avoid Instruction or ON / OFF switch duplicate.
            addPlaceholderItems(trips, classifiedTripPresent)
        }

        addItemsWithDateHeaders(dest, trips, isPremium)
    }

    /**
     * Replaces the trip of the first TYPE_TRIP row with the same id and redraws that row. Blurred
     * rows are not searched, and the row keeps its place and date header.
     */
    fun upDateTrip(trip: MileageTrip) {
        val count = itemCount

        if (count > 0) {
            for (index in 0 until count) {
                val item = getItem(index)
                if (item is MileageItem) {
                    if (item.type == TYPE_TRIP) {
                        val t = item.trip
                        if (t?.id == trip.id) {
                            item.trip = trip
                            notifyItemChanged(index)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the first trip or blurred trip row with a matching id; the date header above it and
     * its key in dateHeaderTimestamps stay.
     */
    fun removeTrip(trip: MileageTrip) {
        list?.run {
            for (t in this) {
                if (t is MileageItem && (t.type == TYPE_TRIP || t.type == TYPE_TRIP_BLUR)) {
                    val currentTrip = t.trip
                    if (currentTrip?.id == trip.id) {
                        this@MileageAdapter.remove(t)
                        break
                    }
                }
            }
        }

    }

    private fun addItemsWithDateHeaders(
        dest: MutableList<Diffable>,
        tripItems: List<Diffable>,
        isPremium: Boolean
    ) {
        // A header goes before the first trip or blurred trip row of each
        // TimeUtils.resetToZero(endTime) key, and it holds that trip's raw endTime. Example: trips
        // with keys K, K, J give header, trip, trip, header, trip. Placeholder rows and trips with
        // a null endTime pass through without a header.
        tripItems.forEach { item ->
            if (item is MileageItem) {
                val type = item.type
                if (type == TYPE_TRIP || type == TYPE_TRIP_BLUR) {
                    val timestamp = item.trip?.endTime
                    if (timestamp != null) {
                        val key = TimeUtils.resetToZero(timestamp)
                        if (!dateHeaderTimestamps.contains(key)) {
                            dest.add(TLHeaderEntity(timestamp))
                            dateHeaderTimestamps.add(key)
                        }
                    }
                }
            }
            dest.add(item)
        }
        if (!isPremium) {
            // 没有订阅一直要插入 natives ads
            addNativeAdsItem(dest)
        }
    }

    private fun addNativeAdsItem(items: MutableList<Diffable>) {
        val dayStart = TimeUtils.getZeroTimestamp()
        val nativeADSItemPreviousDay = dayStart - TimeUnit.HOURS.toMillis(24)
        // Scans backwards, so the ad follows the last row whose trip ended in the 24 hours before
        // getZeroTimestamp. After previous(), nextIndex() is that row's own index: rows [header,
        // A, B, C] with A and B in the window give 2, and the ad goes in at 3. Rows without a trip
        // count as endTime 0 and never match; with no match, no ad is added.
        val iterator = items.listIterator(items.size)
        var adInsertIndex = -1
        while (iterator.hasPrevious()) {
            val item = iterator.previous()
            if (item is MileageItem) {
                val endTime = item.trip?.endTime ?: 0L
                // 从 round down 之前开始，到 round down 之后的都要被选中
                if (endTime in nativeADSItemPreviousDay until dayStart) {
                    adInsertIndex = iterator.nextIndex()
                    break
                }
            }
        }
        if (adInsertIndex != -1) {
            items.add(
                adInsertIndex + 1,
                TLNativeAdsEntity(
                    nativeADSItemPreviousDay,
                    ResourceUtils.getString(R.string.unit_id_mileage_log_page)
                )
            )
        }
    }

    /**
     * All inserts go to index 0, so the final top order is sync row, automatic-logging guide, then
     * either the 90-days card and empty row when there are no trips, or the instruction row when
     * no trip is classified.
     */
    private fun addPlaceholderItems(trips: MutableList<Diffable>, classifiedTripPresent: Boolean) {
        if (trips.isNotEmpty()) {
            if (!classifiedTripPresent) {
                trips.add(0, MileageItem(TYPE_INSTRUCTION))
            }
        } else {
            trips.add(0, MileageItem(TYPE_EMPTY).apply {
                month = this@MileageAdapter.month
            })
            if (show90DaysNoTrip) {
                trips.add(0, MileageItem(TYPE_90_NO_TRIPS))
            }
        }
        if (showAutomaticLogging) {
            trips.add(0, MileageItem(TYPE_AUTOMATIC_LOGGING_GUIDE))
        }

        if (hasUnuploadedTrips) {
            trips.add(0, MileageItem(TYPE_SYNC_TRIP))
        }
    }


    /**
     * Removes the guide row now and clears the flag, so later rebuilds do not add it back.
     */
    fun removeAutomaticLoggingEnable() {
        removeMileageItemOfType(TYPE_AUTOMATIC_LOGGING_GUIDE)
        setShowAutomaticLoggingEnable(false)
    }

    /**
     * 不显示 90天无 trip 空白状态引导
     */
    fun setShow90DaysNoTripEnable(show: Boolean) {
        // Stores the negation: false makes later builds show the 90-days card and allow the demo
        // row, and true hides both.
        show90DaysNoTrip = !show
    }

    fun setShowAutomaticLoggingEnable(showAutomaticLogging: Boolean) {
        this.showAutomaticLogging = showAutomaticLogging
    }

    fun setUnuploadTrips(unuploadedTrips: List<TripRecord>?) {
        // Null and empty both mean no sync row on the next build.
        hasUnuploadedTrips = !unuploadedTrips.isNullOrEmpty()
    }

    fun showInsuranceSaving(vehicleId: String, show: Boolean) {
        val items = list ?: arrayListOf<Diffable>()
        // An existing insurance row only gets its vehicleId replaced. Otherwise a new one goes in
        // under the first row, or at index 0 of an empty list, which is then handed to setList.
        if (show) {
            var updated = false
            for (index in items.indices) {
                val item = items.getOrNull(index)
                if (item is TLInsuranceSavingsEntity) {
                    item.vehicleId = vehicleId
                    notifyItemChanged(index)
                    updated = true
                    break
                }
            }
            if (!updated) {
                if (items.size > 0) {
                    items.add(1, TLInsuranceSavingsEntity(vehicleId))
                    notifyItemInserted(1)
                } else {
                    items.add(0, TLInsuranceSavingsEntity(vehicleId))
                    setList(items)
                }
            }
        } else {
            for (index in items.indices) {
                if (items.getOrNull(index) is TLInsuranceSavingsEntity) {
                    items.removeAt(index)
                    notifyItemRemoved(index)
                    break
                }
            }
        }
    }

    /**
     * 删除已有的 mileageItem
     * @param type [Int]
     */
    private fun removeMileageItemOfType(type: Int) {
        // Removes only the first MileageItem of that type, through the adapter's remove.
        list?.also {
            for (item in it) {
                if (item is MileageItem) {
                    if (item.type == type) {
                        remove(item)
                        break
                    }
                }
            }
        }
    }

    companion object {
        private const val SHOW_SPREAD_THE_LOVE_KEY = "key_show_spread_the_love"

        private const val TYPE_INSTRUCTION = 1001
        private const val TYPE_UPGRADE = 1002
        private const val TYPE_TRIP = 1004
        private const val TYPE_EMPTY = 1005
        private const val TYPE_COUNT = 1006
        private const val TYPE_TRIP_BLUR = 1007
        private const val TYPE_AUTOMATIC_LOGGING_GUIDE = 1009
        private const val TYPE_SYNC_TRIP = 1010
        private const val TYPE_SPREAD_LOVE = 1011
        private const val TYPE_INSURANCE_SAVINGS = 1012
        private const val TYPE_90_NO_TRIPS = 1013
        private const val TYPE_DEMO_TRIP = 1014
    }
}
