/*
 * Shows the insurance-savings card in the mileage list, whose close button hides it for one
 * vehicle. The init block injects the repository, and onCreated fixes the card's content and
 * analytics event name, since they never vary with the item. Closing records the dismissal for the
 * bound entity's vehicle in the repository and asks the owning adapter to stop showing the card.
 */
package us.tallerio.zus.mileage.ui.list

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import javax.inject.Inject
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.zus.R
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.timeline.data.entity.TLInsuranceSavingsEntity
import us.tallerio.zus.timeline.ui.widget.InsuranceSavingsEnterView

class MileageInsuranceSavingsVH(parent: ViewGroup) : BaseRecyclerHolder<TLInsuranceSavingsEntity>(parent, R.layout.item_mileage_insurance_savings) {

  @Inject
  lateinit var mMileageDao: MileageRepository

  init {
    // Fills mMileageDao; the lateinit field would throw if read before this injection.
    ComponentProxy.AppComponent.getInstance().inject(this)
  }

  private fun onSaveClick(view: View) {
    // A tap does nothing when no entity is bound or the entity has no vehicle id.
    val insuranceSavings = item ?: return
    val vehicleId = insuranceSavings.vehicleId ?: return
    mMileageDao.dismissMileageInsuranceSavings(vehicleId)
    (bindingAdapter as? MileageAdapter)?.showInsuranceSaving(vehicleId, false)
  }

  override fun onCreated() {
    containerView.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener(this::onSaveClick)
    containerView.findViewById<InsuranceSavingsEnterView>(R.id.insuranceSavingsListView)
        .eventName = "save_on_insurance_click_mileage_log"
    containerView.findViewById<InsuranceSavingsEnterView>(R.id.insuranceSavingsListView)
        .setContent(
            R.drawable.icon_insurance_savings,
            R.string.cheaper_insurance_tracker,
            R.string.cheaper_insurance_tracker_desc,
            R.drawable.img_cheaper_insurance_tracker
        )
  }
}
