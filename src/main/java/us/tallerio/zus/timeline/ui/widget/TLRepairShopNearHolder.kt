/*
 * Shows a nearby repair shop with its title, rating, stars, address and name, then refines the
 * address with the distance from the device. Binding fills the static fields first. It then
 * subscribes to RxLocator.locateOrLast on the async scheduler, bound to destroy, and each location
 * result rewrites the address through buildDistanceAddress. The Disposable is held so that a
 * rebind or a recycle cancels a pending lookup, and doFinally clears the reference once the stream
 * ends. A tap opens the shop detail screen by shop id.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.tl_widget_repair_shop_near.*
import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.zus.R
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailActivity
import us.tallerio.zus.safety.ui.adapter.RepairShopSearchAdapter
import us.tallerio.zus.timeline.data.entity.TLRepairShopNearEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLRepairShopNearHolder(parent: ViewGroup)
    : TLViewHolder<TLRepairShopNearEntity>(parent, R.layout.tl_widget_repair_shop_near), View.OnClickListener {

    private var disposable: Disposable? = null
    private val mileageHelper = MileageHelper.getInstance()

    private fun formatShopName(repairShopDo: TLRepairShopDo): CharSequence? {
        return repairShopDo.name
    }

    // Prefixes the address with the distance from the current location when both positions are known
    private fun buildDistanceAddress(myLatLng: LatLng, repairShopDo: TLRepairShopDo): CharSequence? {
        val shopLatLng = LatLng(repairShopDo.lat, repairShopDo.lng)
        return if (myLatLng.isNaN || shopLatLng.isNaN) repairShopDo.address else {
            // MileageHelper formats the distance for the timeline and its unit is appended, so a
            // NaN distance between two valid points shows as -- followed by the unit.
            val distance = myLatLng.getDistance(shopLatLng).let { if (it.isNaN()) "--" else mileageHelper.distanceInTimeline(it) }
            RepairShopSearchAdapter.buildAddress("$distance ${mileageHelper.distanceUnitInMileage}", repairShopDo.address)
        }
    }

    private fun clearDisposable() {
        disposable = null
    }

    override fun onCreated() {
        itemView.setOnClickListener(this)
    }

    override fun onRecycled() {
        // Cancels any pending location request when the view is recycled.
        disposable?.dispose()
        disposable = null
    }

    override fun onBind(item: TLRepairShopNearEntity) {
        // Disposes the previous bind's location request so that a late result for an earlier shop
        // cannot overwrite this row's address.
        disposable?.dispose()
        val repairShopDo = item.repairShopDo
        title.text = repairShopDo.title
        rating.text = "${repairShopDo.rating}"
        stars.setStars(repairShopDo.rating)
        // The plain address stays on screen until a location arrives, and remains if none arrives.
        address.text = repairShopDo.address
        name.text = formatShopName(repairShopDo)

        RxLocator.locateOrLast()
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .doFinally { clearDisposable() }
                .subscribe(object : CancellableObserver<LatLng>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposable = d
                    }

                    override fun onNext(result: LatLng) {
                        // repairShopDo is captured from this bind, so the distance is measured to
                        // the shop that was bound when the request started.
                        address.text = buildDistanceAddress(result, repairShopDo)
                    }
                })
    }

    override fun onClick(v: View) {
        // A click that arrives before any bind finds no item and is ignored.
        val item = this.item ?: return
        RepairShopDetailActivity.start(v.context, item.repairShopDo.shopId);
    }
}
