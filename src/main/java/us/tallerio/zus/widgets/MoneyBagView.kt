package us.tallerio.zus.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import us.tallerio.zus.R
import us.tallerio.zus.databinding.WidgetMoneyBagBinding

/**
 * The bucks bag with how far the balance has come towards the withdrawal goal, in percent.
 */
class MoneyBagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetMoneyBagBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Shown as given; a balance past the goal shows more than 100.
     */
    var percent: Int = 0
        set(value) {
            field = value
            binding.percentText.text = value.toString()
        }

    init {
        gravity = Gravity.CENTER_VERTICAL
        binding.percentImage.setImageResource(R.drawable.icon_bucks)
        binding.percentLabel.setText(R.string.unit_percent)
        percent = 0
    }
}
