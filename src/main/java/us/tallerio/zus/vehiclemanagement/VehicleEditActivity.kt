/*
 * Shows one vehicle's settings screen: a header with vehicle info, a list of device slots, a
 * family-sharing row, a quick OBD add entry, service reminders and a remove or leave action.
 * onCreate resolves the vehicle from the "vehicle_id" extra, falling back to the current vehicle,
 * then wires clicks and fills the header and sharing row. onStart rebuilds the device section and
 * shows or hides the free OBD block, and onResume re-queries sharing and refreshes the device
 * rows. Device rows come from DeviceBindItemHelper, are filled from the vehicle's DeviceManager
 * and are pushed into a lazily built adapter. An owner removes the vehicle from the store; a
 * shared user deletes the share relation and the local vehicle.
 */
package us.tallerio.zus.vehiclemanagement

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import family.share.FamilyShareRepository
import family.share.ShareRelationRepository
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import model.user.UserProfile
import app.device.DeviceInfo
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.tracker.ModuleEvent
import us.tallerio.tracker.SettingsEvent
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.app.AppNavigator
import us.tallerio.zus.app.data.model.VehicleDOWrapper
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.DeviceManager
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.cam.ota.DeviceDetailActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.utils.SpanStyler
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory
import us.tallerio.zus.vehiclemanagement.domian.DeviceBindItemHelper
import us.tallerio.zus.vehiclemanagement.domian.DeviceRemoveDialog
import us.tallerio.zus.vehiclemanagement.domian.VehicleBindHelper
import us.tallerio.zus.vehiclemanagement.service.reminder.VehicleServiceRemindersListActivity
import us.tallerio.zus.widgets.VehicleInfoView
import us.tallerio.zus.widgets.itemview.SectionItemView

class VehicleEditActivity : ZusActivity(R.layout.activity_vehicle_edit) {

    /**
     * Set from vehicle.vehicleBO in onCreate and after a 1001 result; the device and sharing
     * sections show only while this, vehicle and detailShown are all set.
     */
    private var vehicleBo: VehicleDOWrapper? = null
    private var vehicle: Vehicle? = null
    /**
     * Filled by component.inject in injectComponent; onCreate reads it right after super.onCreate.
     */
    @Inject lateinit var mVehicleManager: VehicleManager
    @Inject lateinit var mUserManager: AccountService
    /**
     * Filled asynchronously by the currentUser subscription in initDeviceRv. Until it arrives,
     * owner checks that compare emails see null, and the leave dialog cannot find a share id.
     */
    private var currentUser: UserProfile? = null
    /**
     * Copied from the vehicle in initDeviceRv; refreshDeviceList does nothing while this is still
     * null.
     */
    private var deviceManager: DeviceManager? = null
    /**
     * Category of the last tapped add row, passed on to AddDeviceActivity.
     */
    private var deviceCategory: DeviceCategory? = null
    private var shareRepository: ShareRelationRepository? = null
    /**
     * Created at the end of onCreate; delete taps do nothing while it is null.
     */
    private var devicePresenter: DeviceRemoveDialog? = null

    /**
     * The first access attaches the adapter to rvDevices, so it must come after the layout is
     * inflated; refreshDeviceList is the first caller. Only the vehicle's owner may add devices,
     * and other users get a toast instead.
     */
    private val deviceAdapter by lazy {
        with(DeviceListAdapter()) {
            setOnItemClickListener(object : DeviceListAdapter.ItemClickListener {
                override fun onAdd(view: View, bindItem: DeviceInfo) {
                    deviceCategory = bindItem.deviceCategory
                    if (vehicle?.isMine == true) {
                        AddDeviceActivity.start(this@VehicleEditActivity, vehicle?.id, deviceCategory)
                    } else {
                        ToastUtils.show(R.string.family_share_sharer_edit_tip)
                    }
                }

                override fun onDelete(view: View, bindItem: DeviceInfo) {
                    // A row whose type has no device on the vehicle is ignored; once the dialog
                    // finishes, the list is rebuilt through refreshDeviceList.
                    val device = deviceManager?.getDeviceByType(bindItem.deviceType) ?: return
                    devicePresenter?.showDeleteDeviceDialog(device.id, vehicle) { this@VehicleEditActivity.refreshDeviceList() }
                }

                override fun onItemClick(view: View, bindItem: DeviceInfo) {
                    // Rows without a device type cannot open a detail page.
                    val id = bindItem.deviceType ?: return
                    DeviceDetailActivity.starter(activity, vehicle?.id, id)
                    SettingsEvent.info()
                }
            })
            findViewById<RecyclerView>(R.id.rvDevices).adapter = this
            return@with this
        }
    }

    var detailShown = true

    /**
     * Marks the row bound and copies the MAC and both firmware versions, replacing null or empty
     * values with the device_no_something text. For example, an empty bluetoothFirmware becomes
     * that text, while a wifiFirmware of "1.2.3" is kept as it is.
     */
    private fun fillDeviceInfo(itemData: DeviceInfo, device: Device) {
        val macAddress = device.identifier
        val mac = if (TextUtils.isEmpty(macAddress)) ResourceUtils.getString(R.string.device_no_something) else macAddress

        val btFirmwareV = device.versionManager.bluetoothFirmware
        val wifiFirmwareV = device.versionManager.wifiFirmware
        val bFw = if (TextUtils.isEmpty(btFirmwareV)) ResourceUtils.getString(R.string.device_no_something) else btFirmwareV
        val wFw = if (TextUtils.isEmpty(wifiFirmwareV)) ResourceUtils.getString(R.string.device_no_something) else wifiFirmwareV

        itemData.isBound = true
        itemData.deviceMac = mac
        itemData.btFirmware = bFw
        itemData.wifiFirmware = wFw
    }

    // region click listeners

    private fun onQuickAddObdLiteClick(activity: VehicleEditActivity) {
        val vehicle = activity.vehicle
        ModuleEvent("settings_quick_add_obdlite_click").log()
        if (vehicle?.isMine == true) {
            val deviceInfo = DeviceInfo(
                    R.string.device_name_tallerio_vehicle_health_mini,
                    R.drawable.icon_obd_public,
                    DeviceType.OBDPUB2
            )
            val added = vehicle.deviceManager.getDeviceByType(deviceInfo.deviceType) != null
            if (!added) {
                VehicleBindHelper.checkBleAndBind(activity, deviceInfo.deviceType, deviceInfo, vehicle.id)
            }
        } else {
            ToastUtils.show(R.string.family_share_sharer_edit_tip)
        }
    }

    /**
     * Does nothing when no vehicle is loaded.
     */
    private fun openServiceReminders(activity: VehicleEditActivity) {
        val vehicle = activity.vehicle ?: return
        VehicleServiceRemindersListActivity.starter(activity, vehicle.id)
    }

    /**
     * An owner gets a confirm dialog that deletes the vehicle. Anyone else gets a leave dialog,
     * which needs the share id matched to the current user's email. If currentUser has not arrived
     * yet or no share matches, the tap does nothing. A null vehicle also takes this branch and
     * returns early.
     */
    private fun onRemoveClick(activity: VehicleEditActivity) {
        val vehicle = activity.vehicle
        if (vehicle?.isMine == true) {
            DialogFactory.createConfirm(activity).content(R.string.vehicle_dialog_msg)
                    .positiveText(R.string.remove)
                    .onPositive { dialog, which -> onRemoveConfirm(activity, dialog, which) }
                    .show()
        } else {
            val shareId = vehicle?.familyShareManager?.getShareIdByEmail(activity.currentUser?.email) ?: return
            DialogFactory.create(activity).title(R.string.family_share_remove_title)
                    .content(ResourceUtils.getString(R.string.family_share_remove_content, ResourceUtils.getString(R.string.your)))
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.leave)
                    .onPositive { dialog, which -> onLeaveConfirm(activity, shareId, dialog, which) }
                    .show()
        }
    }

    /**
     * Forwards the owner's confirmation to removeVehicle2, which closes the screen on success.
     */
    private fun onRemoveConfirm(activity: VehicleEditActivity, dialog: MaterialDialog, which: DialogAction) {
        activity.removeVehicle2()
    }

    /**
     * removeShare runs asynchronously, so the dialog is dismissed at once and the screen closes
     * later, when the deletion succeeds.
     */
    private fun onLeaveConfirm(activity: VehicleEditActivity, id: String, dialog: MaterialDialog, which: DialogAction) {
        activity.removeShare(id)
        dialog.dismiss()
    }

    /**
     * Passes the vehicleBo id, which can be null if vehicleBo is unset.
     */
    private fun openFamilyShare(activity: VehicleEditActivity) {
        AppNavigator(activity.activity).openFamilyShare(activity.vehicleBo?.id)
    }

    // endregion

    private fun updateFreeObdSection() {
        SpanStyler.setLink(findViewById<TextView>(R.id.tv_not_have_free_obd))
        val vehicle = vehicle
        if (vehicle != null && vehicleBo != null && detailShown) {
            findViewById<LinearLayout>(R.id.layoutDevices).setVisibility(View.VISIBLE)
            initDeviceRv(vehicle)
            refreshDeviceList()
        } else {
            findViewById<LinearLayout>(R.id.layoutDevices).setVisibility(View.GONE)
        }
    }

    /**
     * Subscribes to the current user for the lifecycle, caches the vehicle's DeviceManager and
     * sets up the list. The layout manager reports that it cannot scroll vertically, so the list
     * never scrolls on its own.
     */
    private fun initDeviceRv(vehicle: Vehicle) {
        mUserManager.currentUser
                .compose(bindToLifecycle())
                .subscribe(object : CancellableObserver<UserProfile>() {
                    override fun onNext(userProfile: UserProfile) {
                        currentUser = userProfile
                    }
                })
        deviceManager = vehicle.deviceManager
        val layoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.rvDevices).setLayoutManager(layoutManager)
        findViewById<RecyclerView>(R.id.rvDevices).setHasFixedSize(true)
        // onStart calls this method on every start, so the divider is added only when the list has
        // no decoration yet; without this check, dividers would stack.
        if (findViewById<RecyclerView>(R.id.rvDevices).itemDecorationCount == 0) findViewById<RecyclerView>(R.id.rvDevices).addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .color(SkinUtils.getColor(this, R.color.line))
                .size(DisplayUtils.dp2px(0.5f))
                .marginResId(R.dimen.middle, R.dimen.dp_0)
                .build())
    }

    /**
     * Checks whether a share relation exists off the main thread and updates the sharing row when
     * the result comes back. The finishing or destroyed check stops view updates after the screen
     * has gone.
     */
    private fun updateFamilyShareState2() {
        val vehicle = vehicle
        if (vehicle != null && vehicleBo != null && detailShown) {
            findViewById<ConstraintLayout>(R.id.family_share).setVisibility(View.VISIBLE)
            vehicle.familyShareManager.hasShareRelationExits()
                    .compose(RxFactory.async())
                    .compose(bindToLifecycle())
                    .subscribe(object : CancellableObserver<Boolean>() {
                        override fun onNext(familyShare: Boolean) {
                            if (isFinishing || isDestroyed) return
                            if (familyShare) {
                                findViewById<ImageView>(R.id.imgFamilyShare).setVisibility(View.VISIBLE)
                                // Picks the owner icon when the current user's email equals
                                // ownerEmail. If currentUser has not arrived yet, the null email
                                // picks the guest icon unless ownerEmail is also null.
                                val isMine = currentUser?.email == vehicle.ownerEmail
                                val drawable = SkinUtils.getDrawable(
                                        if (isMine) R.drawable.ic_family_share_owner else R.drawable.ic_family_share_guest
                                )
                                findViewById<ImageView>(R.id.imgFamilyShare).setImageDrawable(drawable)
                                findViewById<VehicleInfoView>(R.id.viewVehicleInfo).updateFamilyShareState(familyShare, isMine)
                            } else {
                                findViewById<ImageView>(R.id.imgFamilyShare).setVisibility(View.GONE)
                            }
                        }
                    })
        } else {
            findViewById<ConstraintLayout>(R.id.family_share).setVisibility(View.GONE)
        }
    }

    /**
     * After onCreate, vehicleBo is normally set, so the vehicle is shown; otherwise the manager's
     * default name fills the header. A tap on the header opens the info editor.
     */
    private fun updateVehicleInfo() {
        if (vehicleBo != null) {
            findViewById<VehicleInfoView>(R.id.viewVehicleInfo).updateVehicleInfo(vehicle)
        } else {
            findViewById<VehicleInfoView>(R.id.viewVehicleInfo).addVehicleInfo(mVehicleManager.defaultVehicleName)
        }
        findViewById<VehicleInfoView>(R.id.viewVehicleInfo).setOnClickListener { openVehicleInfo(this, it) }
    }

    private fun openVehicleInfo(activity: VehicleEditActivity, view: View) {
        // Reads the launching intent. When the screen was opened without a vehicle id and fell
        // back to the current vehicle, the editor receives an empty string.
        val vehicleId = activity.intent.getStringExtra("vehicle_id")
        val mode = activity.intent.getStringExtra("mode")
        VehicleInfoEditActivity.startActivityForResult(activity, vehicleId ?: "", mode)
    }

    /**
     * Deletes the vehicle from the store. On success it toasts and closes with the shared-element
     * transition. ErrorCode.LAST_VEHICLE gets its own warning toast, and any other unhandled error
     * shows the generic failure toast.
     */
    private fun removeVehicle2() {
        val vehicle = vehicle ?: return
        mVehicleManager.removeFromStore(vehicle.vehicleBO.vehicleDO)
                .compose(RxFactory.waiting())
                .compose(bindToLifecycle())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(aBoolean: Boolean) {
                        ToastUtils.show(R.string.successful)
                        supportFinishAfterTransition()
                    }

                    override fun configureHandlers(errorHandler: ApiExceptionHandler) {
                        errorHandler.addCase(ErrorCode.LAST_VEHICLE) {
                            ToastUtils.show(R.string.vehicle_more_remove_only_vehicle_waring)
                        }
                    }

                    override fun onUnhandledError(throwable: Throwable) {
                        ToastUtils.show(R.string.failed)
                    }
                })
    }

    /**
     * Rebuilds every row from the helper and enriches only the rows already marked bound. An
     * unbound row, such as an add slot, passes through unchanged. A bound row whose device lookup
     * returns null keeps its defaults and is marked not connected. A bound row with a connected
     * device gets its MAC and firmware filled and isConnected set to true.
     */
    internal fun refreshDeviceList() {
        val manager = deviceManager ?: return
        val bindItems = DeviceBindItemHelper.getBindItemList(manager)
        for (item in bindItems) {
            if (!item.isBound) continue
            val device = manager.getDeviceByType(item.deviceType)
            if (device != null) {
                fillDeviceInfo(item, device)
            }
            item.isConnected = device != null && device.isConnected
        }
        // Runs from onStart and again from onResume, so on first launch the list is built twice.
        deviceAdapter.setList(bindItems)
    }

    /**
     * Does nothing without a share repository, which onCreate sets. doOnSuccess removes the local
     * vehicle for a shared user before the observer runs. The observer then clears the vehicle's
     * share relations and closes the screen; any error only shows the failure toast.
     */
    private fun removeShare(id: String) {
        val repository = shareRepository ?: return
        repository.deleteOne(id)
                .doOnSuccess { removeVehicleIfNotMine(this, it) }
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToLifecycle())
                .subscribe(object : SingleObserver<Boolean> {
                    override fun onSubscribe(disposable: Disposable) {
                    }

                    override fun onSuccess(aBoolean: Boolean) {
                        vehicle?.familyShareManager?.deleteRelations()
                        ToastUtils.show(R.string.successful)
                        supportFinishAfterTransition()
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.show(R.string.failed)
                    }
                })
    }

    /**
     * Only a vehicle the user does not own is dropped from the manager; an owner's vehicle stays.
     */
    private fun removeVehicleIfNotMine(activity: VehicleEditActivity, b: Boolean) {
        val vehicle = activity.vehicle
        if (vehicle != null && !vehicle.isMine) {
            activity.mVehicleManager.removeVehicle(vehicle.id)
        }
    }

    /**
     * Each handler is passed this activity, and the handlers read its vehicle and currentUser when
     * the click happens.
     */
    private fun initClick() {
        ViewClicks.clicks(findViewById<ConstraintLayout>(R.id.quickAddObdLite), { onQuickAddObdLiteClick(this) })
        ViewClicks.clicks(findViewById<RelativeLayout>(R.id.serviceReminders), { openServiceReminders(this) })
        ViewClicks.clicks(findViewById<TextView>(R.id.removeVehicle), { onRemoveClick(this) })
        ViewClicks.clicks(findViewById<ConstraintLayout>(R.id.family_share), { openFamilyShare(this) })
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * On an OK result for request 1001, vehicleBo is read again from the same vehicle object and
     * the header is redrawn; every result code still reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    vehicleBo = vehicle?.vehicleBO
                    if (vehicleBo != null) {
                        findViewById<VehicleInfoView>(R.id.viewVehicleInfo).updateVehicleInfo(vehicle)
                    } else {
                        findViewById<VehicleInfoView>(R.id.viewVehicleInfo).addVehicleInfo(mVehicleManager.defaultVehicleName)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vehicleId = intent.getStringExtra("vehicle_id")
        // A missing or blank id falls back to the manager's current vehicle.
        vehicle = if (vehicleId == null || vehicleId.isBlank()) {
            mVehicleManager.currentVehicle()
        } else {
            mVehicleManager.getVehicle(vehicleId)
        }
        // Calling finish() inside onCreate makes Android skip onStart and onResume, so those
        // methods never run with a null vehicle.
        if (vehicle == null) {
            finish()
            return
        }
        // vehicle is a mutable property, so the !! repeats the null check above.
        vehicleBo = vehicle!!.vehicleBO
        shareRepository = FamilyShareRepository(vehicle!!)
        detailShown = true
        setTitle(R.string.vehicle_management_setting_title)
        initClick()
        // This first sharing check can run before currentUser is filled; onResume runs it again.
        updateFamilyShareState2()
        updateVehicleInfo()
        devicePresenter = DeviceRemoveDialog(this)

        ModuleEvent("settings_vehicle_settings").log()
    }

    /**
     * Plays the slide-out pair after the default back handling finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.in_to_right, R.anim.out_to_right)
    }

    /**
     * Returns true without inflating anything, so the activity adds no menu items of its own.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Sharing state is queried again on every resume. Device rows refresh under the same three
        // conditions that updateFreeObdSection uses.
        updateFamilyShareState2()
        if (vehicle != null && vehicleBo != null && detailShown) {
            refreshDeviceList()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. It reattaches the currentUser subscription, which ends at the
        // matching stop; the divider decoration is added only once.
        updateFreeObdSection()

        // The devices section gets 24dp top padding when the free OBD block is hidden and 16dp
        // when it is shown.
        val paddingTop = ResourceUtils.getDimen(R.dimen.dp_16)
        val paddingTopNoFreeObd = ResourceUtils.getDimen(R.dimen.dp_24)
        val paddingHorizontal = ResourceUtils.getDimen(R.dimen.dp_14)
        val paddingBottom = ResourceUtils.getDimen(R.dimen.dp_8)

        // The free OBD offer is hidden once the vehicle has a general monitor
        if (vehicle?.hasGeneralMonitor() == true) {
            // Visibility is checked first, so padding and visibility change only when the state
            // actually flips.
            if (findViewById<LinearLayout>(R.id.freeObdSection).visibility != View.GONE) {
                findViewById<SectionItemView>(R.id.sectionDevices).setPadding(
                        paddingHorizontal, paddingTopNoFreeObd, paddingHorizontal, paddingBottom
                )
                findViewById<LinearLayout>(R.id.freeObdSection).setVisibility(View.GONE)
            }
        } else if (findViewById<LinearLayout>(R.id.freeObdSection).visibility != View.VISIBLE) {
            findViewById<LinearLayout>(R.id.freeObdSection).setVisibility(View.VISIBLE)
            findViewById<SectionItemView>(R.id.sectionDevices).setPadding(
                    paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom
            )
        }
    }

    companion object {

        /**
         * Uses a scene transition only when the view has a transition name, is visible and the
         * context is an Activity; otherwise the activity starts without options. A null vehicleId
         * leaves the extra out, so onCreate falls back to the current vehicle. "mode" is always
         * "edit".
         */
        fun start(context: Context, vehicleId: String? = null, view: View? = null) {
            val options = if ((view != null
                            && view.getTransitionName() != null
                            && view.getVisibility() == View.VISIBLE
                            && context is Activity))
                ActivityOptions.makeSceneTransitionAnimation(context, view, view.getTransitionName()).toBundle()
            else
                null

            val intent = Intent(context, VehicleEditActivity::class.java)
            val bundle = Bundle().apply {
                if (vehicleId != null) {
                    putString("vehicle_id", vehicleId)
                }
                putString("mode", "edit")
            }

            intent.putExtras(bundle)
            context.startActivity(intent, options)
        }
    }
}
