package us.tallerio.zus.dashboard.pro.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.voltage.VoltageMonitor
import us.tallerio.zus.databinding.VoltageItemBinding

/**
 * Battery voltage with its bar. The bar fills over 10 V to 16 V and turns to the warning colour
 * outside the thresholds.
 */
class VoltageItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        const val BAR_MIN = 10f
        const val BAR_MAX = 16f
    }

    private val binding = VoltageItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.unitText.text = "V"
    }

    fun clearValue() {
        binding.valueText.text = "--"
        binding.voltageBar.updateWarningStatus(false)
        binding.voltageBar.animateProgress(0f)
    }

    @SuppressLint("SetTextI18n")
    fun setValue(voltage: Float) {
        binding.valueText.text = String.format("%.1f", voltage)
        binding.voltageBar.updateWarningStatus(VoltageMonitor.hasVoltageWarning(voltage))
        binding.voltageBar.animateProgress(((voltage - BAR_MIN) / (BAR_MAX - BAR_MIN)).coerceIn(0f, 1f))
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        alpha = if (activated) 1.0f else 0.5f
    }
}
