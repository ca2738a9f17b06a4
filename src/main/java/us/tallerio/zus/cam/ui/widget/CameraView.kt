/*
 * Draws a camera icon, connected or disconnected, plus two status captions, from the bluetooth and
 * wifi link flags and the battery state. performConnectState sets bleConnected and
 * performPowerState sets wifiConnected, and the icon shows connected while either link is up.
 * Battery captions take priority: while the camera is charging or low, the icon and the wifi flag
 * are left untouched. Only once both clear does the link state drive the icon again.
 */
package us.tallerio.zus.cam.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.cam.domain.BatteryUtil

class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    /**
     * Kept between calls, so each entry point can combine its own input with the flag the other
     * one last set.
     */
    private var bleConnected: Boolean = false
    private var wifiConnected: Boolean = false

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.widget_camera, this)
    }

    private fun updateConnectIcon(connected: Boolean) {
        val view = findViewById<ImageView>(R.id.img_camera)
        val drawable = when (connected) {
            true -> SkinUtils.getDrawable(context, R.drawable.icon_camera_connected)
            false -> SkinUtils.getDrawable(context, R.drawable.icon_camera_disconnected)
        }
        view.setImageDrawable(drawable)
    }

    /**
     * If ble drops while wifiConnected is true, the icon stays connected and the captions are left
     * as they are. With both false, it falls through to performPowerState, which hides the
     * captions and shows the disconnected icon.
     */
    fun performConnectState(bleConnected: Boolean) {
        this.bleConnected = bleConnected
        val hasConnection = bleConnected || wifiConnected
        if (hasConnection) {
            updateConnectIcon(hasConnection)
        } else {
            // Named arguments are used because this order differs from the parameter order;
            // passing the current wifiConnected leaves that flag unchanged.
            performPowerState(isCharge = false, lowBattery = false, isFullyCharged = false, isWifiConnected = wifiConnected)
        }
    }

    fun performPowerState(lowBattery: Boolean, isCharge: Boolean, isFullyCharged: Boolean, isWifiConnected: Boolean) {
        // Charging is checked before low battery, so a charging camera with low voltage shows the
        // charging text in the active color.
        if (lowBattery || isCharge) {
            findViewById<TextView>(R.id.tv_power).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_ble_state).visibility = View.GONE

            when {
                isCharge -> {
                    findViewById<TextView>(R.id.tv_power).setText(if (isFullyCharged) R.string.bcam_fully_charging else R.string.bcam_charging)
                    findViewById<TextView>(R.id.tv_power).setTextColor(SkinUtils.getColor(context, R.color.active_text_or_icon))
                }
                lowBattery -> {
                    findViewById<TextView>(R.id.tv_power).setText(R.string.bcam_low_battery)
                    findViewById<TextView>(R.id.tv_power).setTextColor(SkinUtils.getColor(context, R.color.alert_text_or_icon))
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_power).visibility = View.GONE
            findViewById<TextView>(R.id.tv_ble_state).visibility = View.GONE
            // The wifi flag is updated only on this branch, never while a battery caption is
            // showing.
            wifiConnected = isWifiConnected
            // For example, ble false and wifi true shows this caption, and the icon below still
            // shows connected.
            if (isWifiConnected && !bleConnected) {
                findViewById<TextView>(R.id.tv_ble_state).visibility = View.VISIBLE
            }
            updateConnectIcon(bleConnected || wifiConnected)
        }
    }

    fun setVoltage(voltage: Int, chargeVoltage: Int, isWifiConnected: Boolean) {
        // The three BatteryUtil checks fill lowBattery, isCharge and isFullyCharged in that
        // positional order.
        performPowerState(BatteryUtil.isLowBattery(voltage), BatteryUtil.isCharging(chargeVoltage), BatteryUtil.isFullyCharged(voltage, chargeVoltage), isWifiConnected)
    }
}
