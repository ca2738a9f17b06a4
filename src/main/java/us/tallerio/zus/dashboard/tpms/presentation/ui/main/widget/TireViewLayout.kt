/*
 * Inflates a layout holding a TireView4 and a TireStatusWarningView, then passes a single status
 * to both so they stay in step.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import us.tallerio.zus.R
import us.tallerio.zus.dashboard.voltage.widget.TireStatusWarningView

/**
 * 胎压状态布局
 */
class TireViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_tire_view, this)
    }

    /**
     * The same status object, possibly null, goes to both children, and each child is looked up by
     * id again on every call.
     */
    fun updateTireLayoutStatus(status: TireView4.Status?) {
        val tireView = findViewById<TireView4>(R.id.tire_View4)
        tireView.updateTireViewStatus(status)
        val tireStatusWarningView = findViewById<TireStatusWarningView>(R.id.tire_status_warning_view)
        tireStatusWarningView.renderTireStatus(status)
    }
}
