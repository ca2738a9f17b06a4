/*
 * Row showing one dashboard-light tip; the item's hasEngineLight flag chooses which of two message
 * strings fills the text view.
 */
package us.tallerio.zus.safety.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlinx.android.synthetic.main.item_safety_engine_tips.*
import us.tallerio.zus.R
import us.tallerio.zus.safety.data.model.EngineTipsItem

class SafetyCheckEngineTipsHolder(private val parentView: ViewGroup) :
    SafetyBaseViewHolder<EngineTipsItem>(LayoutInflater.from(parentView.context).inflate(R.layout.item_safety_engine_tips, parentView, false)) {
    init {
        // Turns click forwarding on and also enables the row view, so taps on this tip reach the
        // listener.
        setClickable(true)
    }

    override fun onBind(item: EngineTipsItem) {
        itemTipsText.text = context.getString(
            if (item.hasEngineLight)
                R.string.no_warning_lights_on_the_dashboard_but_issues_detected
            else
                R.string.have_dashboard_light_on_but_it_shows_no_issues_detected
        )
    }
}
