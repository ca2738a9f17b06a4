/*
 * Shows and edits the backup-camera settings of one vehicle, whose id comes from the launching
 * intent. onCreate reads that id and finishes at once if it is missing. It then binds two switches
 * to per-vehicle values in BcamStatusStore, wires the navigation and help rows, and starts
 * initData. initData shows a first connected or disconnected layout, then follows the device's
 * update stream, refreshing the battery text on each update and the layout only when the state
 * changes. Separately, rapid toolbar taps are handed to CameraBlockToggleObserver.
 */
package us.tallerio.zus.cam.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.base.util.setSwitchColor
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.GeneralBCamDevice
import us.tallerio.zus.app.domain.device.GeneralBCamDevice.BCamState
import us.tallerio.zus.app.domain.device.GeneralBCamDevice.BCamState.CHARGING
import us.tallerio.zus.app.domain.device.GeneralBCamDevice.BCamState.CONNECTED
import us.tallerio.zus.app.domain.device.GeneralBCamDevice.BCamState.DISCONNECTED
import us.tallerio.zus.app.domain.device.GeneralBCamDevice.BCamState.FULLYCHARGED
import us.tallerio.zus.app.domain.device.GeneralBCamDevice.BCamState.LOWBATTERY
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.cam.data.BcamStatusStore
import us.tallerio.zus.cam.ui.setting.guideline.GuidelineSettingActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.SwitchItemView
import us.tallerio.zus.widgets.itemview.RightArrowItemView
import us.tallerio.zus.widgets.itemview.TitleValueItemView

class BackupCameraSettingActivity : ZusActivity(R.layout.activity_backup_camera_setting) {

    companion object {

        @JvmStatic
        fun start(activity: AppCompatActivity, vehicleId: String) {
            activity.startActivity(Intent(activity, BackupCameraSettingActivity::class.java).apply {
                putExtra("vehicle_id", vehicleId)
            })
        }
    }

    @Inject
    lateinit var mVehicleManager: VehicleManager
    /**
     * Stays empty until onCreate copies the intent extra. Every listener and the data load read it
     * only after that point.
     */
    private var vehicleId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.backup_camera_settings)

        val vehicleIdTmp = intent.getStringExtra("vehicle_id")
        // With no id there is nothing to show, so the activity finishes. The return keeps views
        // from being bound and data from loading with an empty id.
        if (vehicleIdTmp == null) {
            finish()
            return
        }
        vehicleId = vehicleIdTmp

        findViewById<SwitchItemView>(R.id.switch_mirror_flip).apply {
            // Each switch starts from the value stored for this vehicle, and its listener writes
            // every change straight back to the store, so there is no separate save step.
            isChecked = BcamStatusStore.instance.getMirrorFlip(vehicleId)
            setOnCheckedChangeListener { _, isChecked -> BcamStatusStore.instance.setMirrorFlip(vehicleId, isChecked) }
        }

        findViewById<SwitchItemView>(R.id.switch_quick_access_on_app_start).apply {
            isChecked = BcamStatusStore.instance.getQuickAccessOnAppStartEnable(vehicleId)
            setOnCheckedChangeListener { _, isChecked -> BcamStatusStore.instance.setQuickAccessOnAppStartEnable(vehicleId, isChecked) }
        }

        findViewById<SwitchItemView>(R.id.switch_mirror_flip).setSwitchColor()
        findViewById<SwitchItemView>(R.id.switch_quick_access_on_app_start).setSwitchColor()

        initClick()
        initData()
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun styleToolbar(toolbar: Toolbar) {
        // Clicks are grouped until a 300 ms pause; a group of two or more toggles the camera block display
        val clicks = RxView.clicks(toolbar).share()
        clicks
            .buffer(clicks.debounce(300L, TimeUnit.MILLISECONDS))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CameraBlockToggleObserver())
    }

    /**
     * Formats a fraction as a whole percent rounded half up: 0.456 gives "46%" and 0.455 also
     * gives "46%". Any exception yields "--%", the same placeholder shown while disconnected.
     */
    private fun formatPercent(number: Float): String {
        return try {
            val percentFormat = NumberFormat.getPercentInstance()
            percentFormat.roundingMode = RoundingMode.HALF_UP
            percentFormat.maximumFractionDigits = 0

            percentFormat.format(number)
        } catch (e: Exception) {
            e.printStackTrace()
            "--%"
        }
    }

    /**
     * Hides the not-connected notice and enables the guideline and battery rows.
     * showDisconnectedControls does the exact reverse.
     */
    private fun showConnectedControls() {
        val container = findViewById<LinearLayout>(R.id.ll_container)
        container.beginDelayedTransition
        findViewById<TextView>(R.id.tv_bc_not_connected).visibility = View.GONE
        findViewById<RightArrowItemView>(R.id.item_guideline).setItemEnable(true)
        findViewById<TitleValueItemView>(R.id.item_battery_level).setItemEnable(true)
    }

    private fun showDisconnectedControls() {
        val container = findViewById<LinearLayout>(R.id.ll_container)
        container.beginDelayedTransition
        findViewById<TextView>(R.id.tv_bc_not_connected).visibility = View.VISIBLE
        findViewById<RightArrowItemView>(R.id.item_guideline).setItemEnable(false)
        findViewById<TitleValueItemView>(R.id.item_battery_level).setItemEnable(false)
    }

    private fun applyBCamState(state: GeneralBCamDevice.BCamState) {
        // CHARGING, LOWBATTERY, CONNECTED and FULLYCHARGED all count as connected. DISCONNECTED
        // also resets the battery text so a stale reading is not left on screen.
        when (state) {
            CHARGING, LOWBATTERY, CONNECTED, FULLYCHARGED -> {
                showConnectedControls()
            }
            DISCONNECTED -> {
                showDisconnectedControls()
                findViewById<TitleValueItemView>(R.id.item_battery_level).setValue("--%")
            }
            else -> {
            }
        }
    }

    private fun initClick() {
        findViewById<RightArrowItemView>(R.id.item_guideline).setOnClickListener {
            GuidelineSettingActivity.start(this, vehicleId)
        }

        findViewById<RightArrowItemView>(R.id.item_wifi).setOnClickListener {
            WifiInfoActivity.start(this, vehicleId)
        }
        findViewById<RightArrowItemView>(R.id.item_auto_light_vision).setOnClickListener {
            LightVisionSettingActivity.start(this, vehicleId)
        }

        findViewById<RightArrowItemView>(R.id.item_led_button).setOnClickListener {
            BcamLedButtonInfoActivity.starter(this)
        }

        findViewById<RightArrowItemView>(R.id.how_to_install_zus_backup_camera).setOnClickListener {
            ZendeskHelper(this).openArticle(115003792171)
        }

        findViewById<RightArrowItemView>(R.id.how_to_adjust_the_guidelines).setOnClickListener {
            ZendeskHelper(this).openArticle(360051855271)
        }

        findViewById<RightArrowItemView>(R.id.why_does_it_need_bluetooth_and_wifi_connection).setOnClickListener {
            ZendeskHelper(this).openArticle(360051855291)
        }

        findViewById<RightArrowItemView>(R.id.other_related_topics).setOnClickListener {
            ZendeskHelper(this).openSection(360009963651)
        }
    }

    private fun initData() {
        // Any missing link in this chain gives null. In that case, or when the object is not a
        // GeneralBCamDevice, the stream completes without emitting, and only the initial state set
        // in doOnSubscribe is shown.
        val device = mVehicleManager.getVehicle(vehicleId)?.deviceManager?.generaBCam
        Observable.create<GeneralBCamDevice> { emitter ->
            if (device is GeneralBCamDevice) {
                emitter.onNext(device)
            } else {
                emitter.onComplete()
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs once, when the subscription starts, so the layout reflects isConnected
                // before the first update arrives. A null device is shown as disconnected.
                applyBCamState(if (device != null && device.isConnected) CONNECTED else DISCONNECTED)
            }
            .observeOn(Schedulers.io())
            .flatMap { device -> device.bcamDataUpdate(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .map { deviceUpdate ->
                // Power is only shown while the camera is not disconnected
                if (deviceUpdate.state != DISCONNECTED)
                    findViewById<TitleValueItemView>(R.id.item_battery_level).setValue(formatPercent(deviceUpdate.power))

                // The battery text changes on every update, but only the state travels on. Because
                // of distinctUntilChanged, the sequence CHARGING, CHARGING, DISCONNECTED calls
                // applyBCamState twice, not three times.
                return@map deviceUpdate.state
            }
            .distinctUntilChanged()
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<BCamState>() {
                override fun onNext(result: BCamState) {
                    // The base observer's onNext runs before the state is applied to the views.
                    super.onNext(result)
                    applyBCamState(result)
                }
            })
    }
}
