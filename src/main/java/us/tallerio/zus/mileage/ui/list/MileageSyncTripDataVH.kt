/*
 * Shows a fixed row that tells the user some drives have not been synced, and uploads them when
 * tapped. A tap starts two separate jobs: the trip upload with address lookup, run asynchronously
 * behind a waiting indicator, and a GPS upload for each listed vehicle, which only logs its
 * errors. A non-empty trip upload result posts RefreshMileageListEvent so the list reloads. Both
 * repositories are injected in init before any tap.
 */
package us.tallerio.zus.mileage.ui.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.mileage.data.MileageRepositoryImpl
import us.tallerio.zus.mileage.ui.event.RefreshMileageListEvent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import app.db.mileage.TripRecord

class MileageSyncTripDataVH(parent: ViewGroup) : BaseRecyclerHolder<MileageItem>(parent, R.layout.tl_item_logging_mileage) {

  @Inject
  lateinit var mileageRepo: MileageRepositoryImpl
  @Inject
  lateinit var mIVehicleManager: VehicleManager

  init {
    ComponentProxy.AppComponent.getInstance().inject(this)
  }

  private fun onSyncClick(view: View) {
    syncAllTrips()
  }

  private fun syncAllTrips() {
    // The trip upload and the per-vehicle GPS uploads start together; the GPS uploads do not wait
    // for the trip upload, and they skip the async and waiting transformers.
    mileageRepo.initAddressAndUploadAllTrips()
        .compose(RxFactory.async())
        .compose(RxFactory.waiting())
        .subscribe(TripUploadObserver())

    mIVehicleManager.listVehicle().forEach {
      // Each vehicle gets its own subscription, so one vehicle's failure is logged without
      // stopping the others.
      mileageRepo.upLoadAllGps(it.id).subscribe(LogErrorObserver())
    }
  }

  override fun onCreated() {
    // The row's content never changes, so it is set once here and there is no onBind override.
    containerView.findViewById<TextView>(R.id.txt_end).visibility = View.GONE
    containerView.findViewById<TextView>(R.id.txt_title).setText(R.string.there_are_drives_without_sync)
    val icon = SkinUtils.getDrawable(context, R.drawable.safety_icon_tips, R.color.normal_text_or_icon)
    containerView.findViewById<TextView>(R.id.txt_title).setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    containerView.findViewById<TextView>(R.id.txt_title).compoundDrawablePadding = ResourceUtils.getDimen(R.dimen.common_horizontal_padding)
    itemView.setOnClickListener(this::onSyncClick)
  }

  /**
   * Declared without inner, so it holds no reference to the holder.
   */
  private class TripUploadObserver : CancellableObserver<List<TripRecord>>() {
    override fun onSuccess(result: List<TripRecord>) {
      super.onSuccess(result)
      // An empty result means nothing was uploaded, so no refresh is requested.
      if (result.isNotEmpty()) EventBus.getDefault().post(RefreshMileageListEvent())
    }
  }
}
