/*
 * Inflates the tire card layout into itself and forwards calls to two children it finds by id: a
 * TireAttrBgView background and a TireAttrView with temperature and pressure. setLeftSide sets
 * both the background's side and a margin on the TireAttrView. The other two setters pass status
 * or readings straight through, so every call relies on the inflation done at construction.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import us.tallerio.zus.R

/**
 * 胎压卡片布局
 * - 左右方的背景UI需要动态变化
 * - TATempAndPressure 左 / 右 需要增加 margin
 */
open class TireAttrLayout : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    /**
     * Runs for each of the three constructors, so the children exist before any setter looks them
     * up by id.
     */
    init {
        init()
    }

    fun init() {
        LayoutInflater.from(context).inflate(R.layout.layout_tire_info_attr, this)
    }

    open fun setLeftSide(leftSide: Boolean) {
        val tireAttrBgView = findViewById<TireAttrBgView>(R.id.tire_bg)
        tireAttrBgView.setLeftSide(leftSide)

        val margin = resources.getDimensionPixelSize(R.dimen.tire_info_padding)
        val tireAttrView = findViewById<TireAttrView>(R.id.tire_attr)
        // Throws ClassCastException if tire_attr's layout params are not MarginLayoutParams.
        val layoutParams = tireAttrView.layoutParams as ViewGroup.MarginLayoutParams
        // A left card gets the margin on its right, e.g. leftSide=true sets rightMargin to
        // tire_info_padding pixels; a right card gets it as leftMargin, and the other margin is
        // left as it was.
        if (leftSide) {
            layoutParams.rightMargin = margin
        } else {
            layoutParams.leftMargin = margin
        }
        // The params object was changed in place, so a layout pass has to be requested for the new
        // margin to take effect.
        tireAttrView.requestLayout()
    }

    /**
     * A null status is passed on unchanged; how it is shown is up to TireAttrBgView.
     */
    fun setTireAttrBgViewStatus(status: TireAttrBgView.Status?) {
        val tireAttrBgView = findViewById<TireAttrBgView>(R.id.tire_bg)
        tireAttrBgView.updateTireStatus(status)
    }

    /**
     * All four String arguments must be non-null: the !! operators throw NullPointerException
     * before TireAttrView is reached.
     */
    fun setTIVTemperatureAndPressure(
        temperature: String?, tempUnit: String?,
        highlightTemp: Boolean,
        pressure: String?, pressureUnit: String?,
        highlightPressure: Boolean, isConnected: Boolean, isNoDevice: Boolean
    ) {
        val tireAttrView = findViewById<TireAttrView>(R.id.tire_attr)
        tireAttrView.setTATemperatureAndPressure(
            temperature!!, tempUnit!!,
            highlightTemp, pressure!!, pressureUnit!!, highlightPressure, isConnected, isNoDevice
        )
    }
}
