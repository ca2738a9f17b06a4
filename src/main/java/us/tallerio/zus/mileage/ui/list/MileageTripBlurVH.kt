/*
 * Shows a blurred trip row for items that MileageItem marks as blurred, and logs a display event
 * on each bind. Tapping the blurred image opens the subscription screen. A long press passes the
 * bound trip to mTripOperateCallback for removal, if a callback is set.
 */
package us.tallerio.zus.mileage.ui.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import trip2.TripActionListener
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity

class MileageTripBlurVH : BaseRecyclerHolder<MileageItem> {
  constructor(containerView: View) : super(containerView)
  constructor(parent: ViewGroup, resId: Int) : super(parent, resId)

  /**
   * Set by the owner of the holder; while null, a long press does nothing beyond consuming the
   * event.
   */
  var mTripOperateCallback: TripActionListener? = null

  private fun openSubscription(view: View) {
    MileageSubscriptionActivity.start(view.context)
  }

  private fun onTripLongClick(view: View): Boolean {
    // The trip is passed as is and may be null when no item or trip is bound.
    mTripOperateCallback?.onRemoveTrip(item?.trip)
    // Returning true consumes the long press, so the click listener does not also fire.
    return true
  }

  override fun onCreated() {
    super.onCreated()
    containerView.findViewById<ImageView>(R.id.iv_trip_blur).setOnClickListener(this::openSubscription)
    containerView.findViewById<ImageView>(R.id.iv_trip_blur).setOnLongClickListener(this::onTripLongClick)
  }

  override fun onBind(item: MileageItem) {
    ModuleEvent("mileage_drives_limit_reached_display").log()
  }
}
