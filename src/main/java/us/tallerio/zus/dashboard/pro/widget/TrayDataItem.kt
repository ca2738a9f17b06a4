package us.tallerio.zus.dashboard.pro.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import us.tallerio.zus.databinding.TrayDataItemBinding

/**
 * One reading of the tray under the pro dashboard's charts: value and unit, "--" when cleared.
 */
class TrayDataItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TrayDataItemBinding.inflate(LayoutInflater.from(context), this)

    fun clearValue() {
        binding.tvValue.clearText()
    }

    fun setValue(value: String?) {
        binding.tvValue.text = value
    }

    fun setUnit(unit: String?) {
        if (!TextUtils.equals(binding.tvUnit.text, unit)) {
            binding.tvUnit.text = unit
        }
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        // Inactive items dim every text to half opacity.
        val alpha = if (activated) 1.0f else 0.5f
        binding.txtTitle.alpha = alpha
        binding.tvValue.alpha = alpha
        binding.tvUnit.alpha = alpha
    }
}
