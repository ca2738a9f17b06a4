/*
 * A RecyclerView that shows one row per missing permission or disabled setting, and opens the
 * matching request screen or dialog when a row's action is tapped. After loadFromFragment attaches
 * it to a lifecycle, each ON_RESUME reruns every check, rebuilds pendingTypes in enum order and
 * hands it to the adapter only when the list changed. watchState separately streams Bluetooth
 * on/off changes into updateBluetoothState, which adds or removes the Bluetooth row in place, and
 * disposable ends that stream. pendingTypes is passed to the adapter as its data, and the
 * position-based notify calls assume the adapter shows that same list.
 */
package us.tallerio.zus.widgets.notification

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.util.AttributeSet
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode
import us.tallerio.ble.communication.ble.BleUtils
import us.tallerio.util.PermissionUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.tool.checker.activity.ActivityPermissionChecker
import us.tallerio.zus.app.tool.checker.ble.BleStateManager
import us.tallerio.zus.app.ui.ActivityRequestActivity
import us.tallerio.zus.app.ui.BackgroundLocationRequestActivity
import us.tallerio.zus.app.ui.BluetoothRequestActivity
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.NotificationHelper

class NotificationCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), LifecycleObserver {
    private val adapterLazy by lazy(LazyThreadSafetyMode.NONE) { NotificationAdapter() }

    /**
     * Shared by every check method and given to the adapter as its data; each check call appends
     * at most one entry.
     */
    private val pendingTypes = mutableListOf<NotificationCheckType>()
    /**
     * Held only so that disposable() can end the stream started by watchState.
     */
    private var subscription: Disposable? = null
    private fun getNotificationAdapter() = adapterLazy

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = getNotificationAdapter()
        getNotificationAdapter().setNewData(pendingTypes)

        // NotificationAdapter registers only the action text as a child click target, so this runs
        // for taps on that label; position indexes the adapter's current data.
        getNotificationAdapter().onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val checkTYpe = adapter.data[position] as NotificationCheckType
            when (checkTYpe) {
                NotificationCheckType.LOCATION_BASIS_PERMISSION,
                NotificationCheckType.LOCATION_BACKGROUND_PERMISSION -> if (SDK_INT >= M) {
                    BackgroundLocationRequestActivity.starter(context)
                }
                NotificationCheckType.BLUETOOTH_NEEDS_OPEN -> showBluetoothDialog()
                NotificationCheckType.PHYSICAL_ACTIVITY_PERMISSION -> if (SDK_INT >= M) {
                    ActivityRequestActivity.start(context)
                }
                NotificationCheckType.NOTIFICATION_PERMISSION -> {
                    NotificationHelper.setNotification(context)
                }
                NotificationCheckType.BLUETOOTH_PERMISSION -> BluetoothRequestActivity.start(context)
                else -> {
                }
            }
        }
    }

    private fun showBluetoothDialog() {
        DialogFactory.create(context)
            .content(R.string.tl_bluetooth_content)
            .positiveText(R.string.button_turn_on)
            .onPositive { dialog, which -> onBluetoothDialogPositive(dialog, which) }
            .negativeText(R.string.close)
            .show()
    }

    private fun onBluetoothDialogPositive(dialog: MaterialDialog, which: DialogAction) {
        // Opening Bluetooth is posted to run 100 ms after the positive button is handled, rather
        // than inside the dialog callback.
        this.postDelayed({ openBluetoothSettings() }, 100)
    }

    private fun openBluetoothSettings() {
        BleStateManager.INSTANCE.tryOpenBle(context)
    }

    private fun isBluetoothOffOrOn(state: Int): Boolean {
        // Only the settled states pass, so watchState filters out the transitional turning-on and
        // turning-off states.
        return state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_ON
    }

    private fun checkBluetoothPermission(): Boolean {
        // When returnBluetoothPermission() lists nothing, no check runs, no row is added and the
        // result is false.
        if (BleStateManager.INSTANCE.returnBluetoothPermission().isNotEmpty()) {
            val hasPermission = BleStateManager.INSTANCE.checkBluetoothPermission(context)
            if (!hasPermission) {
                pendingTypes.add(NotificationCheckType.BLUETOOTH_PERMISSION)
            }
            return hasPermission
        }
        return false
    }

    fun updateBluetoothState(state: Int) {
        when (state) {
            // The row is added only once, and sort() places it at its ordinal slot. For example,
            // [LOCATION_BASIS_PERMISSION, NOTIFICATION_PERMISSION] becomes
            // [LOCATION_BASIS_PERMISSION, BLUETOOTH_NEEDS_OPEN, NOTIFICATION_PERMISSION], and
            // position 1 is reported as inserted.
            BluetoothAdapter.STATE_OFF -> if (!pendingTypes.contains(NotificationCheckType.BLUETOOTH_NEEDS_OPEN)) {
                pendingTypes.add(NotificationCheckType.BLUETOOTH_NEEDS_OPEN)
                pendingTypes.sort()
                getNotificationAdapter().notifyItemInserted(pendingTypes.indexOf(NotificationCheckType.BLUETOOTH_NEEDS_OPEN))
            }
            BluetoothAdapter.STATE_ON -> {
                // The position is read before removal so the adapter is told which row went away;
                // if the row is absent nothing changes, and states other than OFF and ON are
                // ignored.
                val needsOpenPosition = pendingTypes.indexOf(NotificationCheckType.BLUETOOTH_NEEDS_OPEN)
                if (needsOpenPosition >= 0) {
                    pendingTypes.removeAt(needsOpenPosition)
                    getNotificationAdapter().notifyItemRemoved(needsOpenPosition)
                }
            }
        }
    }

    private fun checkBluetoothState(): Boolean {
        // Adds the Bluetooth row only when the reported adapter state is STATE_OFF.
        return if (BleUtils.getBluetoothState(context) == BluetoothAdapter.STATE_OFF) {
            pendingTypes.add(NotificationCheckType.BLUETOOTH_NEEDS_OPEN)
            false
        } else {
            false
        }
    }

    private fun checkActivityPermission(): Boolean {
        // Follows the same pattern as checkBluetoothPermission: an empty permission list skips the
        // check and adds nothing.
        if (ActivityPermissionChecker.get().returnActivityPermission().isNotEmpty()) {
            val hasPermission = ActivityPermissionChecker.get().checkActivityPermission()
            if (!hasPermission) {
                pendingTypes.add(NotificationCheckType.PHYSICAL_ACTIVITY_PERMISSION)
            }
            return hasPermission
        }
        return false
    }

    fun watchState() {
        // With filter followed by distinctUntilChanged, updateBluetoothState sees only changes
        // between off and on; for example, ON, TURNING_OFF, OFF, OFF yields ON then OFF.
        BleStateManager.INSTANCE.watchState()
            .compose(RxFactory.async())
            .filter { isBluetoothOffOrOn(it) }
            .distinctUntilChanged()
            .subscribe(object : CancellableObserver<Int>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Stored so that disposable() can cancel this subscription later.
                    subscription = d
                }

                override fun onNext(t: Int) {
                    updateBluetoothState(t)
                }
            })
    }

    private fun checkNotificationEnabled(): Boolean {
        val enabled = NotificationHelper.isNotificationEnabled(context)
        if (!enabled) {
            pendingTypes.add(NotificationCheckType.NOTIFICATION_PERMISSION)
        }
        return enabled
    }

    private fun refreshPermissionItems() {
        // The snapshot is copied before clearing because the adapter's data can be pendingTypes
        // itself, and clearing would then empty the comparison too.
        val oldList = mutableListOf<NotificationCheckType>()
        oldList.addAll(getNotificationAdapter().data)

        pendingTypes.clear()

        // Each check appends its row if needed; their return values are not used here.
        checkLocationPermission()
        checkBluetoothPermission()
        checkBluetoothState()
        checkActivityPermission()
        checkNotificationEnabled()

        // Puts the rows in enum declaration order, whatever order the checks ran in.
        if (pendingTypes.size > 1) pendingTypes.sortBy { it.ordinal }
        // The adapter is reset only when the content differs; for example, old
        // [LOCATION_BASIS_PERMISSION, NOTIFICATION_PERMISSION] against new
        // [NOTIFICATION_PERMISSION] after location is granted.
        if (pendingTypes != oldList) {
            getNotificationAdapter().setNewData(pendingTypes)
        }
    }

    private fun checkLocationPermission(): Boolean {
        val hasLocationPermission = PermissionUtils.checkPermission(
            ZusApplication.context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Without fine location the background check is skipped, so the two location rows never
        // appear together.
        if (!hasLocationPermission) {
            pendingTypes.add(NotificationCheckType.LOCATION_BASIS_PERMISSION)
            return false
        }

        // Background location is a separate permission only from API 29 (Q), so older versions
        // never get a background row.
        if (SDK_INT >= Build.VERSION_CODES.Q) {
            val hasBackgroundPermission = PermissionUtils.checkPermission(
                ZusApplication.context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
            if (!hasBackgroundPermission) {
                pendingTypes.add(NotificationCheckType.LOCATION_BACKGROUND_PERMISSION)
            }
        }
        return true
    }

    private fun checkBackgroundLocation(): Boolean {
        if (SDK_INT >= Build.VERSION_CODES.Q) {
            val hasPermission = PermissionUtils.checkPermission(
                ZusApplication.context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
            if (!hasPermission) {
                pendingTypes.add(NotificationCheckType.LOCATION_BACKGROUND_PERMISSION)
            }
            return hasPermission
        }
        return false
    }

    fun disposable() {
        // Does nothing when no subscription exists or it is already disposed.
        subscription?.takeIf { !it.isDisposed }?.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        refreshPermissionItems()
    }

    fun loadFromFragment(lifecycleOwner: Fragment) {
        // Observes the fragment's view lifecycle, so it must be called while the fragment has a
        // view, and resume refreshes stop once that view is destroyed.
        lifecycleOwner.viewLifecycleOwner.lifecycle.apply {
            addObserver(this@NotificationCheckView)
        }
    }

    fun loadFromFragment(lifecycleOwner: ComponentActivity) {
        // Observes the activity's own lifecycle for resume refreshes.
        lifecycleOwner.lifecycle.apply {
            addObserver(this@NotificationCheckView)
        }
    }
}
