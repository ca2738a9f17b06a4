/*
 * Shows a dash camera's file list, with a header row that reflects connection state, tips, the
 * storage permission and a per-vehicle notice. The injected presenter drives it: onCreate asks it
 * to connect, and it answers through the View callbacks that fill the list and report download
 * progress. Tapping a video row remembers its position and opens playback, whose result either
 * starts a download or removes that row. A shared photo download queue runs only while the screen
 * is started and no download dialog is open, and it is cleared on destroy. Each photo the queue
 * finishes refreshes its row, and a settings-changed event triggers a presenter refresh on the
 * next resume.
 */
package us.tallerio.zus.dcam.ui.activity.dclist

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import events.NewCardEvent
import events.DcamSettingChangedEvent
import us.tallerio.base.adapter.OnItemChildClickListener
import com.tbruyelle.rxpermissions2.RxPermissions
import us.tallerio.zus.R
import us.tallerio.zus.app.AppNavigator
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.app.wifi.WifiConnector
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.dcam.ui.DCPlayBackActivity
import us.tallerio.zus.dcam.ui.adapter.DCListAdapter
import us.tallerio.zus.dcam.ui.dialog.DCDownloadDialog
import us.tallerio.zus.dcam.ui.entity.DCEntity
import us.tallerio.zus.dcam.ui.entity.VideoEntity
import us.tallerio.zus.dcam.ui.setting.DcamBDPActivity
import us.tallerio.zus.dcam.ui.setting.DcamSettingActivity
import us.tallerio.zus.dcam.ui.setting.DcamVCActivity
import us.tallerio.zus.dcam.ui.util.PhotoDownloadQueue
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.ui.widget.LocationPermissionTipView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.data.entity.TLEntity
import us.tallerio.zus.widgets.HorizontalLineDividerDecoration
import us.tallerio.zus.widgets.pinnedsectionitemdecoration.PinnedHeaderItemDecoration

/**
 * Both lateinit fields are filled by injectComponent, so they must not be read before the base
 * class injects.
 */
class DCListActivity : ZusActivity(R.layout.activity_dc_video_list), DCListContract.View {
    /**
     * Holds the launch helper and the download dialog callbacks that showDownloadDialog wires up.
     */
    companion object Launcher {

        /**
         * Suffix for the per-vehicle preference key: vehicle id "42" gives "42BDP_NOTICE_VEHICLE",
         * so each vehicle keeps its own flag.
         */
        const val VEHICLE_NOTICE_KEY = "BDP_NOTICE_VEHICLE"

        /**
         * A null context is ignored and no screen opens.
         */
        fun start(context: Context?) {
            if (context != null) {
                context.startActivity(Intent(context, DCListActivity::class.java))
            }
        }

        /**
         * Declared as an extension on the activity so the companion can reach mPresenter; the
         * dialog's cancel action only asks the presenter to cancel the download.
         */
        private fun DCListActivity.onDownloadDialogCancel(di: DialogInterface) {
            mPresenter.downloadCancel()
        }

        /**
         * Resumes the photo queue that showDownloadDialog stopped before showing the dialog.
         */
        private fun onDownloadDialogDismiss(di: DialogInterface) {
            PhotoDownloadQueue.get().resume()
        }

    }

    @Inject
    lateinit var mPresenter: DCListContract.Presenter

    @Inject
    lateinit var mVehicleManager: VehicleManager

    /**
     * Index of the video row last opened for playback; -1 means none, and onActivityResult checks
     * it against the current item count before use.
     */
    private var selectedPosition = -1
    /**
     * Set by the settings event and consumed once in onResume.
     */
    private var needsRefresh = false
    /**
     * Preferences file named after this class's simple name; LazyThreadSafetyMode.NONE assumes
     * access from the main thread only.
     */
    private val prefs: PreferenceHelper by lazy(LazyThreadSafetyMode.NONE) {
        PreferenceHelper(javaClass.simpleName)
    }
    private var downloadDialog: DCDownloadDialog? = null

    /**
     * On first access the adapter also attaches itself to the RecyclerView, so the list stays
     * empty until something reads this property. Row clicks are dropped while the download dialog
     * is visible.
     */
    private val adapter: DCListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DCListAdapter(headerView).apply {
            onItemChildClickListener = object : OnItemChildClickListener {
                override fun onItemChildClick(view: View, itemViewType: Int, position: Int) {
                    if (isDownloadDialogShowing()) {
                        return
                    }
                    val entity = this@apply.getItem(position) as DCEntity
                    handleItemChildClick(entity, view, itemViewType, position)
                }
            }

            findViewById<RecyclerView>(R.id.recyclerView).adapter = this@apply
        }
    }

    /**
     * API 33 and later ask for the media read permissions; older versions ask for external storage
     * read and write.
     */
    private val permissions: Array<out String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /**
     * Inflated with the RecyclerView as parent only for layout params (attach is false); the
     * adapter takes it as its header.
     */
    private val headerView: ViewGroup by lazy {
        layoutInflater.inflate(R.layout.dc_item_header, findViewById<RecyclerView>(R.id.recyclerView), false) as ViewGroup
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * Only playback results are handled, and only while the remembered position is still inside
     * the list, so a list that shrank meanwhile is not indexed out of range.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DCPlayBackActivity.REQUEST_CODE_PLAYBACK) {
            if (selectedPosition >= 0 && selectedPosition < adapter.itemCount) {
                when (resultCode) {
                    DCPlayBackActivity.RESULT_DOWNLOAD -> {
                        // A missing extra yields 0L, while a null Intent yields null, which
                        // startDownload treats as "do nothing".
                        startDownload(data?.getLongExtra("total_time", 0L))
                    }
                    DCPlayBackActivity.RESULT_DELETED -> {
                        removeDownloadedItem(selectedPosition)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        if (isDownloadDialogShowing()) {
            return
        }
        finish()
    }

    override fun onConnectionChanged(isConnected: Boolean) {
        // the getter starts a delayed transition on the header
        headerView.beginDelayedTransition
        // The no-file message is hidden on every connection change; refresh() decides whether to
        // show it again.
        headerView.findViewById<TextView>(R.id.tv_no_file).gone()
        if (isConnected) {
            headerView.findViewById<TextView>(R.id.txt_click_here).show()
            headerView.findViewById<LinearLayout>(R.id.cell_disconnected).gone()
            headerView.findViewById<TextView>(R.id.btn_setting).show()
            //检测新的车辆id是否需要提示用户有新的行车记录仪可以使用
            val vehicleId = mVehicleManager.currentVehicle()?.id
            // The default of true means a vehicle never seen before shows the notice until "learn
            // more" stores false for it.
            if (prefs.getBoolean(vehicleId + VEHICLE_NOTICE_KEY, true)) {
                headerView.findViewById<LinearLayout>(R.id.ll_battery_notice).show()
            } else {
                headerView.findViewById<LinearLayout>(R.id.ll_battery_notice).gone()
            }
            // Tip visibility comes from the presenter's flag, which the "got it" button clears.
            headerView.findViewById<LinearLayout>(R.id.cell_tips)
                .show(mPresenter.isShowTips)
        } else {
            headerView.findViewById<TextView>(R.id.txt_click_here).gone()
            headerView.findViewById<LinearLayout>(R.id.cell_disconnected).show()
            headerView.findViewById<TextView>(R.id.btn_setting).gone()
            headerView.findViewById<LinearLayout>(R.id.ll_battery_notice).gone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.add_category_dcam)
        initView()
        // initView runs first so the RecyclerView has its layout manager and decorations before
        // connecting starts.
        mPresenter.startConnect()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_dc_list, menu)
        return true
    }

    /**
     * The presenter is torn down before the adapter and the shared photo queue are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDestroy()
        adapter.destroy()
        PhotoDownloadQueue.get().clear()
    }

    /**
     * The event only sets a flag; the refresh itself waits for onResume, so it runs once when this
     * screen comes back to the front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DcamSettingChangedEvent?) {
        if (event != null) {
            needsRefresh = true
        }
    }

    /**
     * The settings screen opens only when the presenter has a vehicle id; either way the item
     * falls through to the base handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.dc_setting) {
            val vehicleId = mPresenter.vehicleId
            if (vehicleId != null) {
                DcamSettingActivity.start(this, vehicleId)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The location permission tip is only checked on API 28 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            headerView.findViewById<LocationPermissionTipView>(R.id.view_location_permission).checkHasPermission()
        }
        if (needsRefresh) {
            needsRefresh = false
            mPresenter.refresh()
        }
        // Subscribes again on each resume; the subscription is bound to the lifecycle through
        // bindToLifecycle.
        observePhotoDownload()
    }

    override fun onStart() {
        super.onStart()
        // Downloads resume when the screen becomes visible and stop in onStop, so the queue only
        // runs while visible.
        PhotoDownloadQueue.get().resume()
        // Permission is requested again on each start, so the header warning follows the user's
        // current grant.
        checkStoragePermission()
    }

    override fun onStop() {
        super.onStop()
        PhotoDownloadQueue.get().stop()
    }

    override fun refresh(entityList: List<DCEntity>) {
        adapter.setList(entityList)
        // The no-file message shows when no entry has item type 1. For example, a list holding
        // only header entries shows it.
        headerView.findViewById<TextView>(R.id.tv_no_file).show(!hasVideoEntity(entityList))
    }

    override fun showDeviceStatus(status: Int) {
    }

    override fun showDownload(progress: Long, totalSize: Long) {
        downloadDialog?.update(progress, totalSize)
    }

    /**
     * The dialog is told the download is complete even if the row is no longer a video. The row is
     * flagged and a NewCardEvent posted only when the position still holds a VideoEntity.
     */
    override fun showDownloadComplete(position: Int) {
        downloadDialog?.complete()

        getVideoEntity(position)?.let {
            it.isDownloaded = true
            adapter.notifyItemChanged(position)
            EventBus.getDefault().post(NewCardEvent())
        }
    }

    override fun showDownloadError() {
        downloadDialog?.error()
    }

    /**
     * The error text becomes the dialog title, and the current Wi-Fi network info becomes its
     * body.
     */
    override fun showHttpError(error: String) {
        val wifiInfo = WifiConnector.get().getNetworkInfo()
        DialogFactory.create(this)
            .title(error)
            .content(wifiInfo)
            .positiveText(R.string.ok)
            .show()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Requires both item type 1 and the VideoEntity class; any other item, or a position with no
     * item, gives null.
     */
    private fun getVideoEntity(position: Int): VideoEntity? {
        val item = adapter.getItem(position)
        if (item == null || !item.isType(1) || item !is VideoEntity) {
            return null
        }
        return item
    }

    /**
     * Returns on the first entry with type 1; an empty list gives false.
     */
    private fun hasVideoEntity(entityList: List<DCEntity>): Boolean {
        entityList.forEach {
            if (it.itemType == 1) {
                return true
            }
        }
        return false
    }

    private fun isDownloadDialogShowing(): Boolean {
        return downloadDialog?.isShowing ?: false
    }

    /**
     * Linear scan that matches on cardTime and updates only the first type-1 row found; no match
     * leaves the list untouched.
     */
    private fun refreshVideoItem(videoEntity: VideoEntity) {
        val itemCount = adapter.itemCount
        if (itemCount <= 0) return

        for (position in 0 until itemCount) {
            val item: TLEntity? = adapter.getItem(position)
            if (item != null &&
                item.itemType == 1 &&
                item.cardTime == videoEntity.cardTime) {
                adapter.notifyItemChanged(position)
                return
            }
        }
    }

    /**
     * RxPermissions emits true only when every requested permission is granted, and any denial
     * shows the storage warning in the header.
     */
    private fun checkStoragePermission() {
        RxPermissions(getActivity())
            .request(*permissions)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onNext(result: Boolean) {
                    headerView.findViewById<TextView>(R.id.tv_storage_permission).show(!result)
                }
            })
    }

    /**
     * While connected, a downloaded video keeps its row and only loses its downloaded flag.
     * Otherwise, for example when disconnected, the row is removed. Non-video items are left
     * alone.
     */
    private fun removeDownloadedItem(position: Int) {
        val item = adapter.getItem(position)
        if (item is VideoEntity) {
            if (mPresenter.isConnected && item.isDownloaded) {
                item.isDownloaded = false
                adapter.notifyItemChanged(position)
            } else {
                adapter.remove(position)
            }
        }
    }

    private fun showDownloadDialog(fileName: String) {
        // The dialog is built once and reused. Its dismiss listener resumes the photo queue.
        val dialog = downloadDialog ?: DCDownloadDialog(this) { onDownloadDialogCancel(it) }
            .apply {
                setOnDismissListener { onDownloadDialogDismiss(it) }
                downloadDialog = this
            }

        // The photo queue is paused only when the dialog is actually being shown, which pairs each
        // stop with the resume on dismiss.
        if (!dialog.isShowing) {
            PhotoDownloadQueue.get().stop()
            dialog.show(fileName)
        }
    }

    private fun startDownload(totalTime: Long?) {
        // A null total time, from a missing result Intent, aborts before any dialog appears.
        if (totalTime == null) {
            return
        }

        // Uses selectedPosition from the playback launch; the dialog is shown before the presenter
        // starts the download so progress callbacks have a target.
        when (val item = adapter.getItem(selectedPosition)) {
            is VideoEntity -> {
                showDownloadDialog(item.fileName)
                mPresenter.download(item, selectedPosition, totalTime)
            }
            else -> return
        }
    }

    private fun observePhotoDownload() {
        PhotoDownloadQueue.get().watchPhotoDownload()
            .compose(RxFactory.async())
            .compose(bindToLifecycle())
            .subscribe(object : CancellableObserver<VideoEntity>() {
                override fun onNext(result: VideoEntity) {
                    refreshVideoItem(result)
                }
            })
    }

    /**
     * Sets the layout manager and decorations only; the adapter is attached later by the lazy
     * adapter property.
     */
    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(baseContext)
            val tlItemDecoration = PinnedHeaderItemDecoration.Builder(2)
                .setDividerId(R.drawable.divider)
                .enableDivider(false)
                .disableHeaderClick(true)
                .create()
            addItemDecoration(HorizontalLineDividerDecoration(2, mutableSetOf(1)))
            addItemDecoration(tlItemDecoration)
        }
    }

    private fun handleItemChildClick(entity: DCEntity, view: View, itemViewType: Int, position: Int) {
        // View type 0 is the header, whose children are matched by view identity; type 1 is a
        // video row.
        when (itemViewType) {
            0 -> when (view) {
                headerView.findViewById<TextView>(R.id.tv_storage_permission) -> {
                    // go to setting page
                    AppNavigator(getActivity()).openAppInfoSettings()
                }
                headerView.findViewById<TextView>(R.id.btn_got_it) -> {
                    // Animates the removal of the tips cell, and the presenter flag keeps it
                    // hidden on later connection changes.
                    headerView.beginDelayedTransition
                    findViewById<LinearLayout>(R.id.cell_tips).removeSelf
                    mPresenter.isShowTips = false
                }
                headerView.findViewById<TextView>(R.id.btn_live) -> {
                    // try connect to wifi
                    mPresenter.tryConnectToWifi()
                }
                headerView.findViewById<TextView>(R.id.btn_setting) -> {
                    val intent = Intent(this, DcamVCActivity::class.java)
                    startActivity(intent)
                }
                headerView.findViewById<TextView>(R.id.btn_learn_more) -> {
                    val intent = Intent(this, DcamBDPActivity::class.java)
                    startActivity(intent)
                    // Hides the notice and stores false under the current vehicle's key, so
                    // onConnectionChanged does not show it again for that vehicle.
                    headerView.findViewById<LinearLayout>(R.id.ll_battery_notice).visibility = View.GONE
                    //确认当前车辆id同意用户查看过行车记录仪后不再提示
                    val vehicleId = mVehicleManager.currentVehicle()?.id
                    prefs.putBoolean(vehicleId + VEHICLE_NOTICE_KEY, false)
                }
            }
            1 -> {
                entity as VideoEntity
                when (view.id) {
                    R.id.cl_dc_layout -> {
                        DCPlayBackActivity.Launcher.start(
                            this,
                            entity,
                            view.findViewById<ImageView>(R.id.img_dc_video),
                            view.findViewById<ImageView>(R.id.img_dc_play)
                        )

                        // Remembered so the playback result can act on this row.
                        selectedPosition = position
                    }
                }
            }
        }
    }
}
