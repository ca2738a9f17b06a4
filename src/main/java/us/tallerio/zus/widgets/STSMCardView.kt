/*
 * A card showing one tire sensor's readings from a TireInfoItem: a title with a position icon, the
 * sensor label, temperature and pressure. init(data) sets title and icon from data.tireIndex and
 * then fills the values; update(data) refreshes only the values, so it can run repeatedly after
 * init. Views come from layout_tpms_card, inflated into the card in the constructor and looked up
 * by id on each call.
 */
package us.tallerio.zus.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.tire.TireInfoItem
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.dashboard.tpms.TireSensorParser

class STSMCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Holds the index last passed to setTitle; it is publicly writable and not read elsewhere in
     * this class.
     */
    var index: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_tpms_card, this)
        setCardBackgroundColor(SkinUtils.getColor(R.color.card_background))
        radius = DisplayUtils.dp2px(6f).toFloat()
    }

    private fun setIconDrawable(tv: TextView, @DrawableRes id: Int) {
        tv.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(tv.context, id)?.apply {
                setTint(SkinUtils.getColor(context, R.color.normal_text_or_icon))
            },
            null,
            ContextCompat.getDrawable(tv.context, R.drawable.icon_spanner),
            null
        )
    }

    private fun setTitle(index: Int) {
        this.index = index
        // Indexes 1, 2 and 3 pick their own drawables; any other value, including 0 and negatives,
        // gets ic_d_fl_tire_pressure.
        val drawableRes = when (index) {
            2 -> R.drawable.ic_d_rr_tire_pressure
            1 -> R.drawable.ic_d_fr_tire_pressure
            3 -> R.drawable.ic_d_rl_tire_pressure
            else -> R.drawable.ic_d_fl_tire_pressure
        }
        // Only the start icon is tinted; the trailing spanner icon keeps its own colors.
        findViewById<TextView>(R.id.tvName).setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(findViewById<TextView>(R.id.tvName).context, drawableRes)?.apply {
                setTint(SkinUtils.getColor(context, R.color.normal_text_or_icon))
            },
            null,
            ContextCompat.getDrawable(findViewById<TextView>(R.id.tvName).context, R.drawable.icon_spanner),
            null
        )
        // The title text comes from TireSensorParser.getTitleRes for the same index.
        findViewById<TextView>(R.id.tvName).setText(TireSensorParser.getTitleRes(index))
    }

    fun getTitle(): String = findViewById<TextView>(R.id.tvName).text.toString()

    fun init(data: TireInfoItem) {
        setTitle(data.tireIndex)
        update(data)
    }

    fun setConnectState(isConnected: Boolean) {
        // Only toggles the activated state; any visible change depends on tvSensorId's resources
        // in the layout.
        findViewById<TextView>(R.id.tvSensorId).isActivated = isConnected
    }

    @SuppressLint("SetTextI18n")
    fun update(data: TireInfoItem) {
        (data.label?.takeIf { it.isNotBlank() } ?: "--").apply {
            findViewById<TextView>(R.id.tvSensorId).text = this
        }
        // Value and unit are joined without a space, so 32 with "psi" reads "32psi".
        findViewById<TextView>(R.id.tvTemperature).text = "${data.temperature}${data.temperatureUnit}"
        findViewById<TextView>(R.id.tvPressure).text = "${data.pressure}${data.pressureUnit}"
    }

}
