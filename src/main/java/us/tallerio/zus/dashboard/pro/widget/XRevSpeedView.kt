package us.tallerio.zus.dashboard.pro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import us.tallerio.zus.R

/**
 * Rev board with the speed printed over it. UNSET shows the "--" placeholder.
 */
class XRevSpeedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseRevSpeedView(context, attrs, defStyleAttr) {
    companion object {
        const val MAX_REV = 7000
    }

    override val maxRev: Int
        get() = MAX_REV

    init {
        LayoutInflater.from(context).inflate(R.layout.rev_speed_view, this)
    }

    override fun onRevChanged(value: Int) {
        super.onRevChanged(value)
        findViewById<RevBoardView>(R.id.guage_view).setRev(value.coerceAtLeast(0))
    }

    override fun onSpeedChanged(value: Int) {
        super.onSpeedChanged(value)
        findViewById<DefaultTextView>(R.id.tv_speed_value).run {
            if (value == UNSET) clearText() else text = value.toString()
        }
    }

    override fun onSpeedTopChanged(value: Int) {
        super.onSpeedTopChanged(value)
        findViewById<TextView>(R.id.tv_speed_top).text = if (value == UNSET) "" else value.toString()
    }

    override fun setSpeedUnit(unit: String) {
        findViewById<TextView>(R.id.tv_speed_unit).text = unit
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        alpha = if (activated) 1.0f else 0.5f
    }
}
