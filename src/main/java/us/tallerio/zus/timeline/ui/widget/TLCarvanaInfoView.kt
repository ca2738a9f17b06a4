/*
 * Displays a vehicle's price value and a subtitle as a tappable timeline card. On each bindData
 * call it looks up the two text views only the first time and caches them. It then rebuilds the
 * shared textBuilder with the value styled in green at size 28 through SpanStyler. Tapping the
 * card opens the vehicle value screen with the data's info object.
 */
package us.tallerio.zus.timeline.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import us.tallerio.zus.R
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.timeline.utils.SpanStyler
import us.tallerio.zus.timeline.data.model.CarvanaInfoData
import us.tallerio.zus.vehiclemanagement.VehicleValueActivity

/**
 * Carvana price info view in timeline
 */

class TLCarvanaInfoView : TLBaseView<CarvanaInfoData> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * These are cached on the first bindData so that later binds skip findViewById; they stay null
     * until then.
     */
    private var valueView: TextView? = null
    private var subtitleView: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.tl_widget_carvana_info
    }

    override fun bindData() {
        if (valueView == null) {
            valueView = findViewById(R.id.tvVehicleValue)
        }

        if (subtitleView == null) {
            subtitleView = findViewById(R.id.tvSubTitle)
        }

        // textBuilder is reused on every bind, so it is cleared first; otherwise the new value
        // would be appended after the old one.
        textBuilder.clear()
        SpanStyler.setValueStyle(data.vehicleValue, ResourceUtils.getColor(R.color.tl_color_green), 28, textBuilder)
        valueView?.text = textBuilder

        val subTitle = data.subtitle
        subtitleView?.text = subTitle

        // This replaces any earlier listener, so a view that is bound again opens the screen for
        // its current data.
        setOnClickListener { VehicleValueActivity.launcher.start(data.carvanaInfoDO) }
    }
}
