/*
 * Runs an OBD dashboard screen made of a rev/speed gauge, a portrait-only chart and a two-column
 * grid of customizable data items that the user can tap, long-press to drag, or clear. On each
 * resume, LiveDemoManager supplies a presenter, which pushes connection states, rev, speed and
 * item data in through the contract callbacks. The fragment sends user edits back through
 * refreshItem, saveDashboardItemData, onDataListMoved and onItemRemoved. The grid is built only
 * after the first global layout, because item height is derived from the RecyclerView's measured
 * height. Adapter data is kept across recreation under the "list" key of the saved-state bundle,
 * and EventBus delivers item replacements and location flags on the main thread.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.tracker.ModuleEvent
import us.tallerio.tracker.TimeUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.DashboardSkin
import us.tallerio.zus.app.tool.checker.location.LocationChecker
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.dashboard.main.event.DismissLiveDemoEvent
import us.tallerio.zus.dashboard.main.selectdata.DashboardDataConfigurationActivity
import us.tallerio.zus.dashboard.pro.ui.ProDashboardContainerFragment
import us.tallerio.zus.dashboard.pro.ui.adapter.CustomDashboardAdapter
import us.tallerio.zus.dashboard.pro.ui.adapter.ObdDashboardItemDecoration
import us.tallerio.zus.dashboard.pro.widget.BaseRevSpeedView
import us.tallerio.zus.dashboard.pro.widget.DeletePopUpWindow
import us.tallerio.zus.dashboard.pro.widget.tadpole.ObdCustomChartView
import us.tallerio.zus.dashboard.pro.widget.tadpole.TadpoleKey
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed
import us.tallerio.zus.obd.data.model.unit.SpeedUnit
import app.dashboard.item.DashboardItemSlot
import app.dashboard.livedemo.LiveDemoManager
import app.obd.state.LocationFlag

class ObdDashboardFragment : ZusFragment(), ObdDashboardContract.View {

    private var presenter: ObdDashboardContract.Presenter? = null

    /**
     * Set to the item's adapter position when a drag ends in clearView.
     */
    private var movedPosition: Int = 0
    /**
     * True from a long-press until clearView runs; the touch listener measures move distance only
     * while this is set.
     */
    private var dragging: Boolean = false
    /**
     * Raw screen coordinates recorded on the first ACTION_MOVE of a drag, and reset to 0 on
     * ACTION_UP.
     */
    private var touchDownY: Float = 0.toFloat()
    private var touchDownX: Float = 0.toFloat()
    /**
     * Set in onResume so that onPause can log how many seconds the dashboard was shown.
     */
    private var resumeTimeMillis: Long = 0
    private var isLandscape: Boolean = false

    /**
     * Created lazily by getDeletePopUpWindow and then reused.
     */
    private var deletePopUp: DeletePopUpWindow? = null

    /**
     * Belongs to the fragment rather than the view, so the same adapter instance is reattached to
     * each new RecyclerView in setupRecyclerView.
     */
    private val adapter = CustomDashboardAdapter(4)
    /**
     * True until the first move of a drag has stored its start point; ACTION_UP sets it back.
     */
    private var firstTouch = true

    /**
     * Stops a second decoration being added to the same RecyclerView; onDestroyView sets it again
     * so the next view gets one.
     */
    private var needItemDecoration = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isLandscape = view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Null on first creation, and also when the adapter was empty at save time, because
        // onSaveInstanceState then writes nothing.
        val list: List<CustomDashboardItemBean>? = savedInstanceState?.getSerializable("list") as List<CustomDashboardItemBean>?
        val observer = view.findViewById<RecyclerView>(R.id.recycler_view).viewTreeObserver
        // Setup waits for layout because setupRecyclerView divides the RecyclerView's height,
        // which is 0 before the first layout pass.
        observer?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener can fire after the fragment is detached; removing it first makes
                // the setup run once per view.
                if (isAdded) {
                    this@ObdDashboardFragment.view?.findViewById<RecyclerView>(R.id.recycler_view)!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setupRecyclerView(list)
                    setupTouchListener()
                }
            }
        })
        // The chart is initialized only in portrait, and the safe call skips layouts that have no
        // chart view.
        if (!isLandscape) {
            view.findViewById<ObdCustomChartView>(R.id.column_chart_view)?.init(TadpoleKey.GREEN, TadpoleKey.BLUE, TadpoleKey.RED, TadpoleKey.YELLOW)
        }
    }

    override fun onDestroyView() {
        // The chart is released while the view still exists, before super tears it down.
        view?.findViewById<ObdCustomChartView>(R.id.column_chart_view)?.release()
        super.onDestroyView()
        needItemDecoration = true
    }

    override fun onDestroy() {
        // The presenter lives until the fragment is destroyed, not just its view.
        presenter?.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each resume lets LiveDemoManager keep or replace the presenter before it is started.
        presenter = LiveDemoManager.checkRebuildObdPresenter(presenter, this)
        presenter?.start()
        resumeTimeMillis = System.currentTimeMillis()
        refreshLocationPermission()
    }

    override fun onPause() {
        super.onPause()
        // stop is called here and again in onStop.
        presenter?.stop()
        // Logs how long the dashboard was visible, counted from the timestamp taken in onResume.
        ModuleEvent("dashboard_default_leave").put("duration", TimeUtils.secondsFromTimeToNow(resumeTimeMillis)).log()
        LiveDemoManager.onFragmentPause()
    }

    override fun onStart() {
        super.onStart()
        // On the first start the presenter is still null because it is built in onResume, so null
        // is passed; setupRecyclerView sets the config again later.
        adapter.setUserConfig(presenter?.getUserConfig())
    }

    override fun onStop() {
        presenter?.stop()
        super.onStop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The skin is read from the arguments under the DashboardSkin class's simple name and
        // falls back to Standard; it picks both the adapter styling and the layout.
        val skin = arguments?.getSerializable(DashboardSkin::class.simpleName) as DashboardSkin?
                ?: DashboardSkin.Standard
        adapter.dashboardSkin = skin
        val layoutId = when (skin) {
            DashboardSkin.Standard         -> R.layout.fragment_obd_dashboard
            DashboardSkin.ClassicRacing    -> R.layout.fragment_obd_dashboard_classic_racing
        }
        return inflater.inflate(layoutId, container, false)
    }

    override val isEventBusEnabled = true

    override fun injectComponent(component: ZusComponent) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (adapter.itemCount > 0) {
            // Stores the adapter's list as Serializable; onViewCreated reads it back under the
            // same key.
            outState.putSerializable("list", adapter.data as Serializable)
        }
    }

    override fun connectChartData(data: List<CustomDashboardItemBean>) {
        view?.findViewById<ObdCustomChartView>(R.id.column_chart_view)?.connectData(data)
    }

    /**
     * Matches each adapter item with the first equal bean in the incoming list. A different but
     * equal instance replaces the item outright. The same instance has each pending payload sent
     * as a partial change; for example, the same bean at position 0 with two payloads gives two
     * notifyItemChanged(0, payload) calls. Beans with no equal item in the adapter are ignored.
     */
    override fun onDateChanged(list: Collection<CustomDashboardItemBean>) {
        val data = adapter.data

        for ((adapterPosition, beanInAdapter) in data.withIndex()) {
            for (beanFromVm in list) {
                if (beanInAdapter == beanFromVm) {
                    if (beanInAdapter !== beanFromVm) {
                        adapter.setData(adapterPosition, beanFromVm)
                    } else {
                        val payloads = beanInAdapter.payloadsAndReset
                        for (payload in payloads) {
                            adapter.notifyItemChanged(adapterPosition, payload)
                        }
                    }
                    break
                }
            }
        }
    }

    override fun setNewData(list: List<CustomDashboardItemBean>) {
        // Copies the list into a mutable one, because clearItem and the slot handler later write
        // into the adapter's data.
        adapter.setNewData(list.toMutableList())
    }

    override fun setChartData(data: CustomDashboardItemBean) {
        view?.findViewById<ObdCustomChartView>(R.id.column_chart_view)?.setData(data)
    }

    override fun onObdConnectionChanged(connected: Boolean, isContainsDeviceItems: Boolean) {
        // Activation state drives the gauge's connected look. resetAllViews also reaches this with
        // false.
        findRevSpeedView()?.isActivated = connected
        adapter.setObdConnectStatus(connected, isContainsDeviceItems)
        view?.findViewById<ObdCustomChartView>(R.id.column_chart_view)?.onDeviceConnectChanges(DashboardDevice.OBD to connected)
    }

    override fun onChargerConnectionChanged(connected: Boolean, isContainsDeviceItems: Boolean) {
        adapter.setChargeConnectStatus(connected, isContainsDeviceItems)
        view?.findViewById<ObdCustomChartView>(R.id.column_chart_view)?.onDeviceConnectChanges(DashboardDevice.CHARGER to connected)
    }

    override fun onStsmConnectionChanged(connected: Boolean, isContainsDeviceItems: Boolean) {
        adapter.setStsmConnectStatus(connected, isContainsDeviceItems)
        view?.findViewById<ObdCustomChartView>(R.id.column_chart_view)?.onDeviceConnectChanges(DashboardDevice.STSM to connected)
    }

    /**
     * obd
     */
    override fun resetSpeedUnit(obdSpeedUnit: SpeedUnit) {
        findRevSpeedView()?.setSpeedUnit(obdSpeedUnit.displayStr)
    }

    override fun resetAllViews() {
        // Clears all views by reporting OBD as disconnected, with no device items.
        onObdConnectionChanged(false, false)
    }

    override fun updateRev(rpm: Rpm) {
        // A null reading clears the needle instead of animating it to a value.
        if (rpm.isNull) findRevSpeedView()?.clearRev() else findRevSpeedView()?.animateRev(rpm.value)
    }

    override fun updateSpeed(speed: Speed, speedUnit: SpeedUnit) {
        if (speed.isNull) {
            findRevSpeedView()?.clearSpeed()
        } else {
            // The speed is converted into the given unit, and the unit label and scale top are set
            // to match it.
            findRevSpeedView()?.animateSpeed(speed.getValue(speedUnit))
            findRevSpeedView()?.setSpeedUnit(speedUnit.displayStr)
            findRevSpeedView()?.speedTop = speed.getTopValue(speedUnit)
        }
    }

    /**
     * eventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(ev: DashboardItemSlot?) {
        // Only slot events for page 0 apply to this grid. If itemPosition has no matching index,
        // nothing changes.
        if (ev == null || ev.page != 0) {
            return
        }
        for ((index, bean) in adapter.data.withIndex()) {
            if (index == ev.itemPosition) {
                // The new item keeps the dot color of the item it replaces. The updated list is
                // then handed to the presenter both to refresh the view and to persist it.
                ev.item.dotColorRes = bean.dotColorRes
                val dataNewItem = adapter.data
                dataNewItem[index] = ev.item
                presenter?.refreshItem(dataNewItem)
                presenter?.saveDashboardItemData(dataNewItem)
                break
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LocationFlag) {
        // The flag is copied into the presenter; the permission is re-checked only when location
        // is needed.
        presenter?.needLocation = event.needLocation
        if (event.needLocation) {
            refreshLocationPermission()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DismissLiveDemoEvent?) {
        if (event == null) return
        // When the live demo container is dismissed, the presenter is rebuilt and restarted as in
        // onResume, and the parent's title is refreshed if the parent is a
        // ProDashboardContainerFragment.
        if (event.dismissContainer) {
            presenter = LiveDemoManager.checkRebuildObdPresenter(presenter, this)
            presenter?.start()
            (parentFragment as? ProDashboardContainerFragment)?.setFragmentTitle()
        }
    }

    /**
     * UI 操作相关方法
     */

    private fun showAddItemDialog(position: Int) {
        // Does nothing when the fragment is detached. The dialog's callback opens data
        // configuration for the same grid position.
        val context = context ?: return
        DialogFactory.showAddCustomItem(context, presenter?.getVehicleId()) {
            openDataConfiguration(position)
        }
    }

    private fun showItemOptionsDialog(position: Int) {
        val context = context ?: return
        val item = adapter.getItem(position) ?: return
        // Empty slots get the add dialog from the click listener instead of this one.
        if (item.isEmptyView) return
        DialogFactory.create(context)
                .title(R.string.details)
                .content(item.stringName)
                .positiveText(R.string.change)
                .negativeText(R.string.remove)
                .neutralText(R.string.close)
                .onPositive { dialog, _ -> dialog.dismiss() }
                .onAny { dialog, which ->
                    when (which) {
                        DialogAction.POSITIVE -> openDataConfiguration(position)
                        DialogAction.NEGATIVE -> clearItem(position)
                        else -> {
                        }
                    }
                    dialog.dismiss()
                }
                .show()
    }

    private fun openDataConfiguration(position: Int) {
        val context = context ?: return
        // Page 0 is the same page value that the DashboardItemSlot handler accepts.
        DashboardDataConfigurationActivity.starter(context, position, 0)
    }

    private fun refreshLocationPermission() {
        // Nothing happens if the presenter is null or needLocation is false; otherwise the adapter
        // learns the current permission state.
        presenter?.needLocation?.apply {
            if (this) {
                adapter.isLocationPermissionGranted = LocationChecker.get().checkLocationPermission()
            }
        }
    }

    /**
     * Returns null only while no popup exists and the fragment has no context.
     */
    private fun getDeletePopUpWindow(): DeletePopUpWindow? {
        if (deletePopUp != null) {
            return deletePopUp
        }
        val context = context
        if (context != null) {
            deletePopUp = DeletePopUpWindow(context)
            return deletePopUp
        }
        return null
    }

    private fun findRevSpeedView(): BaseRevSpeedView? {
        return findViewById(R.id.rev_speed_view) as BaseRevSpeedView?
    }

    private fun setupRecyclerView(list: List<CustomDashboardItemBean>?) {
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        // For example, a 1000 px RecyclerView with dp_10 at 20 px gives (1000 − 20) shr 1 = 490 px
        // per item.
        adapter.apply {
            // 按 recyclerView 的高度设置条目高度（两行）
            height = (recyclerView.height - ResourceUtils.getDimen(R.dimen.dp_10)) shr 1
            setNewData(presenter?.getCustomItemList(list)?.toMutableList())
            setUserConfig(presenter?.getUserConfig())
        }
        recyclerView.adapter = adapter
        val animator = recyclerView.itemAnimator as DefaultItemAnimator
        // Turning off change animations lets the frequent payload updates from onDateChanged
        // redraw in place without a cross-fade.
        animator.supportsChangeAnimations = false
        val itemTouchAl = object : ItemDragAndSwipeCallback(adapter) {
            // clearView runs when a drag ends. It records the position, ends the dragging state
            // and reports the reordered list to the presenter.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                movedPosition = viewHolder.bindingAdapterPosition
                dragging = false
                presenter?.onDataListMoved(adapter.data)
                super.clearView(recyclerView, viewHolder)
            }
        }
        val itemTouchHelper = ItemTouchHelper(itemTouchAl)
        itemTouchHelper.attachToRecyclerView(recyclerView)
        // A long-press starts the drag by hand through the ItemTouchHelper.
        adapter.onItemLongClickListener = BaseQuickAdapter.OnItemLongClickListener {
            _, view, _ ->
            dragging = true
            itemTouchHelper.startDrag(this@ObdDashboardFragment.view?.findViewById<RecyclerView>(R.id.recycler_view)!!.getChildViewHolder(view))
            return@OnItemLongClickListener false
        }

        // Skipped when a decoration has already been added during this view's lifetime.
        if (needItemDecoration) {
            recyclerView.addItemDecoration(ObdDashboardItemDecoration(0, ResourceUtils.getDimen(R.dimen.dp_10)))
            needItemDecoration = false
        }

        adapter.setOnItemClickListener { _, _, position ->
            if (LiveDemoManager.isLiveMode) return@setOnItemClickListener
            val item = adapter.getItem(position)
            if (item?.isEmptyView == true) showAddItemDialog(position) else showItemOptionsDialog(position)
        }
    }

    /**
     * During a drag, the first move stores the start point. Once the summed horizontal and
     * vertical travel exceeds 200 px, the delete popup is dismissed; for example, from (100,100)
     * to (250,180) gives 150 + 80 = 230, so it is dismissed. Returning false leaves the events for
     * the RecyclerView and ItemTouchHelper.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        (view?.findViewById<View>(R.id.recycler_view) as RecyclerView).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> if (dragging) {
                    if (firstTouch) {
                        touchDownY = event.rawY
                        touchDownX = event.rawX
                        firstTouch = false
                    } else {
                        val currentY = event.rawY
                        val currentX = event.rawX
                        val deltaY = touchDownY - currentY
                        val deltaX = touchDownX - currentX
                        if (Math.abs(deltaY) + Math.abs(deltaX) > 200f) {
                            getDeletePopUpWindow()?.dismiss()
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    touchDownY = 0f
                    touchDownX = 0f
                    firstTouch = true
                }
                else -> {
                }
            }
            false
        }
    }

    /**
     * Replaces the slot with an empty bean that keeps its dot color, then reports the list to the
     * presenter. Positions outside the list leave the data unchanged.
     */
    private fun clearItem(position: Int) {
        val data = adapter.data
        if (position >= 0 && position < data.size) {
            val item = CustomDashboardItemBean.empty().apply {
                dotColorRes = data[position].dotColorRes
            }
            data[position] = item
            presenter?.onItemRemoved(data)
        }
        adapter.notifyItemChanged(position)
    }

    /**
     * Always reports the toolbar as visible.
     */
    fun isToolbarVisible(): Boolean {
        return true
    }
}
