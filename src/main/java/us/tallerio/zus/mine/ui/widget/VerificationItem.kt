/*
 * A row that shows the state of an identity or a vehicle verification and opens the matching
 * verification screen when tapped. A caller first picks the mode with initIdVerification or
 * initVehicleVerification, which stores verificationType and binds the Verification to the views.
 * While attached, the row listens on the default EventBus and rebinds when a VerifyIDEvent or a
 * VerifyVehicleEvent for its own vehicle arrives on the main thread.
 */
package us.tallerio.zus.mine.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.item_verification.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.mine.ui.event.VerifyIDEvent
import us.tallerio.zus.mine.ui.event.VerifyVehicleEvent
import us.tallerio.zus.mine.ui.verify.MiningVerifyIDActivity
import us.tallerio.zus.mine.ui.verify.MiningVerifyVehicleActivity
import us.tallerio.zus.mine.ui.widget.verification.Verification

/**
 * Id, Vehicle Verification
 */
class VerificationItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Stays 0 until an init method runs, so the row is neither clickable nor refreshed by events; 1
   * is ID, 2 is vehicle.
   */
  private var verificationType: Int = 0
  private var vehicleId: String? = null

  init {
    // Full width with a fixed 56dp height.
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        DisplayUtils.dp2px(56f))
    LayoutInflater.from(context).inflate(R.layout.item_verification, this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Registered while attached; unregistration happens on detach.
    EventBus.getDefault().register(this)
  }

  private fun openVerificationPage() {
    when (verificationType) {
      0 -> {}
      1 -> MiningVerifyIDActivity.start(context)
      2 -> MiningVerifyVehicleActivity.start(context, vehicleId)
    }
  }

  private fun bindVerification(verification: Verification) {
    tvState.showVerification(verification)
    ivArrow.visibility = View.VISIBLE
    top_divider.visibility = View.VISIBLE
    // The click listener is installed only here, so a row that was never bound has none.
    setOnClickListener { openVerificationPage() }
  }

  fun initIdVerification(verification: Verification) {
    verificationType = 1
    bindVerification(verification)
  }

  fun initTitle(title: String?) {
    tvTitle.text = title
  }

  fun initVehicleVerification(vehicleId: String?, vehicleName: String?, verification: Verification) {
    verificationType = 2
    this.vehicleId = vehicleId
    initTitle(vehicleName)
    bindVerification(verification)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    EventBus.getDefault().unregister(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(event: VerifyVehicleEvent) {
    // Only a vehicle row with a non-empty id equal to the event's refreshes; rows for vehicles "a"
    // and "b" both receive an event for "b", but only the "b" row rebinds.
    if (verificationType == 2 && !TextUtils.isEmpty(vehicleId) && vehicleId == event.vehicleId) {
      bindVerification(event.mVerification)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(event: VerifyIDEvent) {
    if (verificationType == 1) {
      // A null verification in the event is ignored and the shown state stays.
      event.mVerification?.also { bindVerification(it) }
    }
  }

}
