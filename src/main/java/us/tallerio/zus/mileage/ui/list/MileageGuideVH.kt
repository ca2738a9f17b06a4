/*
 * Shows a guide card in the mileage list and reports taps on its action button. onBind stores the
 * item's type and fills the title, icon, description and button text for the automatic-logging
 * type. A tap posts a ViewMileageGuideEvent carrying that stored type on the default EventBus, so
 * subscribers decide what to open. The listener exists only after onCreated runs.
 */
package us.tallerio.zus.mileage.ui.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.mileage.ui.event.ViewMileageGuideEvent

class MileageGuideVH : BaseRecyclerHolder<MileageItem> {

  constructor(containerView: View) : super(containerView)

  constructor(parent: ViewGroup, resId: Int) : super(parent, resId)

  /**
   * Stays -1 until the first bind, so a tap before binding posts the event with -1.
   */
  private var currentType = -1

  private fun onEnableClick(view: View) {
    EventBus.getDefault().post(ViewMileageGuideEvent(currentType))
  }

  override fun onCreated() {
    super.onCreated()
    itemView.findViewById<TextView>(R.id.tv_guide_action).setOnClickListener(this@MileageGuideVH::onEnableClick)
  }

  override fun onBind(item: MileageItem) {
    currentType = item.type

    // Only TYPE_AUTOMATIC_LOGGING_ENABLE fills the views; any other type keeps the stored type but
    // leaves the texts and icon as an earlier bind set them.
    when (currentType) {
      MileageItem.TYPE_AUTOMATIC_LOGGING_ENABLE -> {
        itemView.findViewById<TextView>(R.id.tv_guide_title).setCompoundDrawablesRelativeWithIntrinsicBounds(
            SkinUtils.getDrawable(context, R.drawable.icon_notice), null, null, null
        )
        itemView.findViewById<TextView>(R.id.tv_guide_title).setText(R.string.attention)
        itemView.findViewById<TextView>(R.id.tv_guide_desc).setText(R.string.enable_automatic_logging_desc)
        itemView.findViewById<TextView>(R.id.tv_guide_action).setText(R.string.enable)
      }
    }
  }
}
