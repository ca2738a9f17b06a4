/*
 * Provides a debug screen for BCam settings. onCreate fills it from the current vehicle's Wifi
 * credentials and from flags in DebugPreferenceRepo. Each switch writes its state straight back to
 * that repository when toggled. Two buttons clear mount and low-battery state in BcamStatusStore
 * for every vehicle that VehicleManager lists. The injected fields must be set before onCreate
 * reads them.
 */
package us.tallerio.zus.cam.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import javax.inject.Inject
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.cam.data.BcamStatusStore
import us.tallerio.zus.cam.data.BcamWifiSettings
import us.tallerio.zus.debug.DebugPreferenceRepo
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.widgets.SwitchItemView

class BCamDebugActivity : ZusActivity() {

    companion object {
        /**
         * Needs no extras, because the screen loads all of its state from injected objects in
         * onCreate.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BCamDebugActivity::class.java))
        }
    }

    @Inject
    lateinit var mPreferenceRepo: DebugPreferenceRepo

    @Inject
    lateinit var mVehicleManager: VehicleManager

    @Inject
    lateinit var mCurrentVehicleProvider: CurrentVehicleProvider

    /**
     * Clears the stored mount state for every listed vehicle, then shows one success toast for the
     * whole loop.
     */
    private fun resetMounts() {
        for (vehicle in mVehicleManager.listVehicle()) {
            // The !! throws if any listed vehicle has a null id, so no toast is shown in that
            // case.
            BcamStatusStore.instance.resetMount(vehicle.id!!)
        }
        ToastUtils.show(R.string.successful)
    }

    /**
     * Works like resetMounts but clears low-battery warnings, passing the id through unchanged.
     */
    private fun resetLowBatteries() {
        for (vehicle in mVehicleManager.listVehicle()) {
            BcamStatusStore.instance.resetLowBattery(vehicle.id)
        }
        ToastUtils.show(R.string.successful)
    }

    /**
     * Hints with the currently stored number and saves exactly what the user typed when they
     * submit; cancel leaves the stored number as it was.
     */
    private fun showSupportNumberDialog() {
        val editText = EditText(this@BCamDebugActivity)
        editText.hint = "默认：${mPreferenceRepo.bcamSupportNumber}"
        AlertDialog.Builder(activity)
            .setView(editText)
            .setTitle("修改你想拨打的电话号码或者直接提交")
            .setPositiveButton(R.string.submit) { _, _ ->
                val number = editText.text.toString()
                mPreferenceRepo.bcamSupportNumber = number
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = "BCam Debug"

        // Both lines read the current vehicle with !!, so opening the screen with no current
        // vehicle throws.
        findViewById<TextView>(R.id.tv_wifi_info).append(String.format("Wifi Name：%s",
            BcamWifiSettings.getWifiName(mCurrentVehicleProvider.get()!!.id)
        ))
        findViewById<TextView>(R.id.tv_wifi_info).append("\n")
        findViewById<TextView>(R.id.tv_wifi_info).append(String.format("Password：%s",
            BcamWifiSettings.getWifiPwd(mCurrentVehicleProvider.get()!!.id)
        ))

        // Show BCam status debug info
        with (findViewById<SwitchItemView>(R.id.switch_bcam)) {
            isChecked = mPreferenceRepo.isShowBCamDebugInfo
            setOnSwitchListener {
                mPreferenceRepo.isShowBCamDebugInfo = it
                // Switching debug info off also unchecks the close-Wifi switch in the UI.
                if (!it) {
                    this@BCamDebugActivity.findViewById<SwitchItemView>(R.id.switch_bcam_close_wifi).isChecked = false
                }
            }
        }

        // Close BCam Wifi
        with (findViewById<SwitchItemView>(R.id.switch_bcam_close_wifi)) {
            isChecked = mPreferenceRepo.isCloseBCamWifi
            setOnSwitchListener {
                mPreferenceRepo.isCloseBCamWifi = it
            }
        }

        // Open BCam Wifi in foreground
        with (findViewById<SwitchItemView>(R.id.switch_bcam_open_wifi_foreground)) {
            isChecked = mPreferenceRepo.isOpenBCamWifiForeground
            setOnSwitchListener {
                mPreferenceRepo.isOpenBCamWifiForeground = it
            }
        }

        // BCAM Support Phone Number
        with (findViewById<SwitchItemView>(R.id.switch_customer_support)) {
            isChecked = mPreferenceRepo.isBcamSupportNumberEnable
            // Turning this on opens the number dialog right away. Turning it off only updates the
            // flag.
            setOnCheckedChangeListener { buttonView, isChecked ->
                mPreferenceRepo.setBcamSupportNumber(isChecked)
                if (isChecked) {
                    showSupportNumberDialog()
                }
            }
        }

        // Each reset button acts on all vehicles at once, not only the current one.
        findViewById<AppCompatButton>(R.id.btn_reset_bcam_mount).setOnClickListener { resetMounts() }
        findViewById<AppCompatButton>(R.id.btn_reset_bcam_warning).setOnClickListener { resetLowBatteries() }
    }
    //endregion

    override fun getLayoutResId(): Int {
        return R.layout.activity_bcam_debug
    }
}
