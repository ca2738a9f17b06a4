/*
 * Shows one tire's temperature and pressure in TextViews from an inflated layout, with a unit line
 * below them. The pressure string is split at its dots into a large whole part and a small
 * fractional part. Text colors come from WarningColors only when a device is present and
 * connected; otherwise they use the skin's description_text color. With no device both values show
 * "--", but the unit line is still filled in.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.WarningColors
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R

/**
 * 胎压状态卡片
 * - TATempAndPressure 的温度和胎压UI
 */
class TireAttrView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    init {
        init()
    }

    /**
     * The warning color applies only when isNoDevice is false and isConnected is true; e.g.
     * isConnected=false gives description_text whatever hasWarning is.
     */
    private fun getPressureColor(hasWarning: Boolean, isConnected: Boolean, isNoDevice: Boolean): Int {
        return if (!isNoDevice && isConnected) {
            WarningColors.getWarningColor(hasWarning)
        } else resolveColor(R.color.description_text)
    }

    /**
     * Same rule as getPressureColor, applied to the temperature text.
     */
    private fun getTemperatureColor(hasWarning: Boolean, isConnected: Boolean, isNoDevice: Boolean): Int {
        return if (!isNoDevice && isConnected) {
            WarningColors.getWarningColor(hasWarning)
        } else resolveColor(R.color.description_text)
    }

    /**
     * Resolves the color through SkinUtils with this view's context instead of reading the
     * resource directly.
     */
    @ColorInt private fun resolveColor(@ColorRes id: Int): Int {
        return SkinUtils.getColor(context, id)
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.widget_tire_attr, this)
    }

    @SuppressLint("SetTextI18n")
    fun setTATemperatureAndPressure(
        temperature: String, tempUnit: String,
        highlightTemperature: Boolean,
        pressure: String, pressureUnit: String,
        highlightPressure: Boolean, isConnected: Boolean, isNoDevice: Boolean
    ) {
        // Example: "2.35" gives ["2", "35"]; "2.3.5" gives ["2", "3", "5"], and only the first two
        // parts are shown.
        val list = pressure.split(".")
        findViewById<TextView>(R.id.txt_pressure).setTextColor(
            getPressureColor(highlightPressure, isConnected, isNoDevice)
        )
        // No-device branch ignores the parsed parts; txt_pressure has already been colored above.
        if(isNoDevice) {
            findViewById<TextView>(R.id.txt_pressure).text = "--"
            findViewById<TextView>(R.id.txt_pressure_small).text = null
            findViewById<TextView>(R.id.txt_temperature).text = "--"
        } else {
            if (list.size > 1) {
                findViewById<TextView>(R.id.txt_pressure).text = list[0]
                findViewById<TextView>(R.id.txt_pressure_small).text = ".${list[1]}"
                // Copies the color just set on txt_pressure so both halves match; in the other
                // branches txt_pressure_small keeps its earlier color.
                findViewById<TextView>(R.id.txt_pressure_small).setTextColor(findViewById<TextView>(R.id.txt_pressure).textColors)
            } else {
                // A value with no dot, e.g. "240", is shown whole in the large view and the small
                // view is cleared.
                findViewById<TextView>(R.id.txt_pressure).text = pressure
                findViewById<TextView>(R.id.txt_pressure_small).text = null
            }
            findViewById<TextView>(R.id.txt_temperature).text = temperature
        }
        // Set in every branch, e.g. tempUnit "°C" and pressureUnit "kPa" give "°C | kPa".
        findViewById<TextView>(R.id.txt_unit).text = "$tempUnit | $pressureUnit"
        // Colored after the text is set, using the same device and connection rule as the
        // pressure.
        findViewById<TextView>(R.id.txt_temperature).setTextColor(
            getTemperatureColor(highlightTemperature, isConnected, isNoDevice)
        )
    }
}
