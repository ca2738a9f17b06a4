/*
 * Shows a grid of dashboard items that the user can drag to reorder, tap to change or clear, and
 * that reflects charger, OBD and STSM connection states. Setup waits for the first layout pass,
 * because cell heights are derived from the RecyclerView's measured height. The presenter loads
 * the data (restored state first) and pushes updates back through onDateChanged, setNewData and
 * the connection callbacks. User edits flow back through onDataListMoved, onItemRemoved and
 * saveDashboardItemData. The presenter runs between onResume and onPause, and needsDecoration
 * keeps a single item decoration per created view.
 */
package us.tallerio.zus.dashboard.pro.ui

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
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import java.io.Serializable
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.android.synthetic.main.fragment_customizable_dashboard.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.obd.state.LocationFlag
import app.dashboard.item.DashboardItemSlot
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.tracker.ModuleEvent
import us.tallerio.tracker.TimeUtils
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.tool.checker.location.LocationChecker
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.dashboard.main.selectdata.DashboardDataConfigurationActivity
import us.tallerio.zus.dashboard.pro.ui.adapter.CustomDashboardAdapter
import us.tallerio.zus.dashboard.pro.ui.adapter.DashboardItemDecoration
import us.tallerio.zus.dashboard.pro.ui.adapter.DashboardItemLandscapeDecoration
import us.tallerio.zus.dashboard.pro.ui.presenter.CustomizableDashboardPresenter2
import us.tallerio.zus.dashboard.pro.ui.view.ICustomizableDashBoardView
import us.tallerio.zus.dashboard.pro.widget.DeletePopUpWindow
import us.tallerio.zus.di.component.ZusComponent

class CustomizableDashBoardFragment : ZusFragment(), ICustomizableDashBoardView {

    /**
     * Lazy so one instance is reused, which lets onDestroyView remove exactly the decoration that
     * setupRecyclerView added.
     */
    private val portraitDecoration by lazy { DashboardItemDecoration(14, 10) }
    private val landscapeDecoration by lazy { DashboardItemLandscapeDecoration(14, 10) }
    /**
     * Created on first need by getDeletePopUpWindow and cached here.
     */
    private var deletePopUpWindow: DeletePopUpWindow? = null

    @Inject
    lateinit var presenter: CustomizableDashboardPresenter2

    private val adapter: CustomDashboardAdapter = CustomDashboardAdapter()
    /**
     * Set in onResume and read in onPause to log how many seconds the page was shown.
     */
    private var resumeTimeMillis = 0L
    /**
     * Drag origin in raw screen coordinates, captured on the first ACTION_MOVE after a drag starts
     * and zeroed on ACTION_UP.
     */
    private var startY = 0F
    private var startX = 0F
    /**
     * Adapter position of the last dragged item, recorded in clearView.
     */
    private var draggedPosition = 0
    private var isDragging = false
    private var isFirstTouch = true

    private var isLandscape = false
    /**
     * True until a decoration is added, and reset in onDestroyView, so a recreated view gets one
     * decoration and never a second.
     */
    private var needsDecoration = true

    /**
     * Returns the adapter's live list, so the event handler and presenter edit the displayed data
     * in place.
     */
    override fun getViewData(): MutableList<CustomDashboardItemBean> = adapter.data

    override val isEventBusEnabled = true

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onChargerConnectionChanged(chargerIsConnected: Boolean) {
        val deviceList = presenter.dataMap
        // A null dataMap counts as the charger not being added.
        val chargerIsAdded = deviceList?.containsKey(DashboardDevice.CHARGER) ?: false
        adapter.setChargeConnectStatus(chargerIsConnected, chargerIsAdded)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read before inflation; it decides the column count, cell height and which decoration is
        // used.
        isLandscape = activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        return inflater.inflate(R.layout.fragment_customizable_dashboard, container, false)
    }

    /**
     * Each adapter item is matched by equals against the incoming items. An equal but different
     * instance replaces the item via setData. The same instance instead has its pending payloads
     * drained through payloadsAndReset and sent as partial changes. Example: if position 3 holds
     * the same object with two payloads, notifyItemChanged(3, payload) runs twice and the inner
     * scan stops.
     */
    override fun onDateChanged(list: Collection<CustomDashboardItemBean>) {
        var adapterIndex = 0
        for (itemViewObject in adapter.data) {
            for (dataItem in list) {
                if (itemViewObject == dataItem) {
                    if (itemViewObject !== dataItem) {
                        adapter.setData(adapterIndex, dataItem)
                    } else {
                        val payloads = itemViewObject.payloadsAndReset
                        for (payload in payloads) {
                            adapter.notifyItemChanged(adapterIndex, payload)
                        }
                        break
                    }
                }
            }
            // Advances once per adapter item, matched or not, so the index always equals the
            // adapter position.
            adapterIndex++
        }
    }

    override fun onDestroyView() {
        // Removes the decoration for the orientation the view was set up with.
        if (!isLandscape) {
            dashboardRv.removeItemDecoration(portraitDecoration)
        } else {
            dashboardRv.removeItemDecoration(landscapeDecoration)
        }
        needsDecoration = true
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(slot: DashboardItemSlot?) {
        if (slot != null && slot.page == 1) {
            val itemData = getViewData()
            var i = 0
            for (vo in itemData) {
                if (i == slot.itemPosition) {
                    itemData[i] = slot.item
                    presenter.refreshItem(itemData)
                    presenter.saveDashboardItemData(itemData)
                    break
                }
                i++
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LocationFlag) {
        // The flag is stored on the presenter first, because updateLocationPermission reads it
        // there.
        presenter.needLocation = event.needLocation
        if (event.needLocation) {
            updateLocationPermission()
        }
    }

    override fun onObdConnectionChanged(connectState: Boolean) {
        val deviceList = presenter.dataMap
        // OBD counts as added if either the OBD or the QBD66 key is present; each lookup on a null
        // map falls back to false.
        val obdIsAdded = deviceList?.containsKey(DashboardDevice.OBD) ?: false || presenter.dataMap?.containsKey(DashboardDevice.QBD66) ?: false
        adapter.setObdConnectStatus(connectState, obdIsAdded)
    }

    override fun onPause() {
        super.onPause()
        // Paired with start in onResume.
        presenter.stop()
        ModuleEvent("dashboard_customizable_leave")
                .put("duration", TimeUtils.secondsFromTimeToNow(resumeTimeMillis)).log()
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
        resumeTimeMillis = System.currentTimeMillis()
        updateLocationPermission()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when the list is non-empty. The key contains the vehicle id, so onViewCreated
        // restores the list only for the same vehicle.
        if (adapter.itemCount > 0) {
            outState.putSerializable("list${presenter.getVehicleId()}", adapter.data as Serializable)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, so config changes made while the fragment was stopped are
        // shown.
        adapter.setUserConfig(presenter.getUserConfig())
    }

    override fun onStop() {
        // The presenter is also stopped here, in addition to onPause.
        presenter.stop()
        super.onStop()
    }

    override fun onStsmConnectionChanged(connectState: Boolean) {
        val deviceList = presenter.dataMap
        val isAdded = deviceList?.containsKey(DashboardDevice.STSM) ?: false
        adapter.setStsmConnectStatus(connectState, isAdded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null on a fresh start or when nothing was saved for this vehicle id.
        val savedItemDataList = savedInstanceState?.getSerializable("list${presenter.getVehicleId()}") as List<CustomDashboardItemBean>?
        val vto: ViewTreeObserver? = dashboardRv.viewTreeObserver
        // Setup must wait until layout, because dashboardRv.height is used for sizing. The
        // listener removes itself on the first call while the fragment is attached, so setup runs
        // once. While detached it stays registered, and the next layout pass retries.
        vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (isAdded) {
                    dashboardRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setupRecyclerView(savedItemDataList)
                    setupTouchListener()
                }
            }
        })
    }

    override fun setNewData(list: List<CustomDashboardItemBean>) {
        adapter.setNewData(list.toMutableList())
    }

    fun shouldTrackPage(): Boolean = true

    /**
     * Empty cells and a missing context show no dialog. "Change" opens the configuration screen,
     * "Remove" clears the cell and "Close" only dismisses.
     */
    private fun showItemDialog(position: Int) {
        val context = context ?: return
        val item = adapter.getItem(position)?.takeIf { !it.isEmptyView } ?: return
        DialogFactory.create(context)
                .title(R.string.details)
                .content(item.stringName)
                .positiveText(R.string.change)
                .negativeText(R.string.remove)
                .neutralText(R.string.close)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                }
                .onAny { dialog, which ->
                    when (which) {
                        DialogAction.POSITIVE -> openDataConfiguration(position)
                        DialogAction.NEGATIVE -> removeItem(position)
                        else -> {}
                    }
                    dialog.dismiss()
                }.show()
    }

    private fun openDataConfiguration(position: Int) {
        val context = context ?: return
        // Page 1 identifies this dashboard, and the same value is checked in onEventMainThread.
        DashboardDataConfigurationActivity.starter(context, position, 1)
    }

    private fun updateLocationPermission() {
        // The permission is rechecked only while the presenter needs location.
        if (presenter.needLocation) {
            adapter.isLocationPermissionGranted = LocationChecker.get().checkLocationPermission()
        }
    }

    /**
     * Returns the cached popup, or creates and caches one; returns null if the fragment has no
     * context.
     */
    private fun getDeletePopUpWindow(): DeletePopUpWindow? {
        val popUpWindow = deletePopUpWindow
        if (popUpWindow != null) return popUpWindow
        val context = context ?: return null
        return DeletePopUpWindow(context)
                .also { deletePopUpWindow = it }
    }

    private fun setupRecyclerView(itemDataList: List<CustomDashboardItemBean>?) {
        // Portrait uses 2 columns and landscape uses 4.
        if (!isLandscape) dashboardRv.layoutManager = GridLayoutManager(activity, 2) else dashboardRv.layoutManager = GridLayoutManager(activity, 4)
        if (!isLandscape) {
            // Portrait cells are a quarter of the height left after 58dp (four rows), and
            // landscape cells half of what is left after 30dp (two rows). Example: at 1400px
            // height, if 58dp is 174px, then (1400 - 174) shr 2 = 306px per cell.
            adapter.height = (dashboardRv.height - DisplayUtils.dp2px(58f)) shr 2
        } else {
            adapter.height = (dashboardRv.height - DisplayUtils.dp2px(30f)) shr 1
        }
        // The restored list, possibly null, is passed to the presenter, which returns the list to
        // show.
        adapter.setNewData(presenter.initData(itemDataList)?.toMutableList())
        adapter.setUserConfig(presenter.getUserConfig())
        dashboardRv.adapter = adapter
        val animator = dashboardRv.itemAnimator as DefaultItemAnimator
        // Stops notifyItemChanged updates, including the payload updates from onDateChanged, from
        // animating each change.
        animator.supportsChangeAnimations = false
        // Starting a drag sets isDragging for the touch listener. Releasing records the position,
        // clears the flag and reports the new order to the presenter.
        val callback: ItemDragAndSwipeCallback = object : ItemDragAndSwipeCallback(adapter) {
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    isDragging = true
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                draggedPosition = viewHolder.bindingAdapterPosition
                isDragging = false
                presenter.onDataListMoved(adapter.data)
                super.clearView(recyclerView, viewHolder)
            }
        }
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(dashboardRv)
        adapter.enableDragItem(itemTouchHelper)
        // Guards against stacking a second decoration when setup runs again on the same view.
        if (needsDecoration) {
            if (isLandscape) dashboardRv.addItemDecoration(landscapeDecoration) else dashboardRv.addItemDecoration(portraitDecoration)
            needsDecoration = false
        }

        // Empty placeholder cells open the add dialog; other cells open the details dialog.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item != null && item.isEmptyView) {
                showAddItemDialog(position)
            } else {
                showItemDialog(position)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        // Returns false so the RecyclerView and the drag helper still get every event. During a
        // drag, the first move records the origin, and later moves dismiss the delete popup once
        // the Manhattan distance exceeds 200px. Example: origin (100, 500), current (250, 600)
        // gives 150 + 100 = 250, so the popup is dismissed.
        dashboardRv.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    startY = 0f
                    startX = 0f
                    isFirstTouch = true
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isDragging) {
                        if (isFirstTouch) {
                            startY = event.rawY
                            startX = event.rawX
                            isFirstTouch = false
                        } else {
                            // Calculate distance from the drag starting point to the current location.
                            val distance = abs(startY - event.rawY) + abs(startX - event.rawX)
                            if (distance > 200) {
                                val popupWindow = getDeletePopUpWindow()
                                popupWindow?.dismiss()
                            }
                        }
                    }
                }
                else -> {}
            }
            false
        }
    }

    /**
     * Clears a cell by putting an empty placeholder in its place, so the grid keeps its size and
     * the other items keep their positions; the presenter then gets the updated list.
     */
    private fun removeItem(position: Int) {
        val data = adapter.data
        if (position >= 0 && position < data.size) {
            // Replace the item with a new empty item instead of deleting it.
            data[position] = CustomDashboardItemBean.empty()
            presenter.onItemRemoved(data)
        }
        adapter.notifyItemChanged(position)
    }

    private fun showAddItemDialog(position: Int) {
        val context = context ?: return
        // The dialog's callback opens the configuration screen for this same cell.
        DialogFactory.showAddCustomItem(context, presenter.getVehicleId()) {
            openDataConfiguration(position)
        }
    }
}
