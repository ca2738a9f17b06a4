/*
 * Searches repair shops near the device. A location fix is reverse-geocoded to a postal code, and
 * the coordinates, keyword and postal code then drive the shop query. Each returned shop is mapped
 * to a diffable item, and the list is handed to the view together with the fix.
 */
package us.tallerio.zus.safety.ui.activity.repairshopsearch

import android.location.Address
import io.reactivex.functions.Function
import java.util.Locale
import javax.inject.Inject
import diff.Diffable
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.api.service.RepairShopService
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.rx.AddressGeocoder
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.data.entity.TLRepairShopServiceEntity

class RepairShopSearchPresenter @Inject constructor(view: RepairShopSearchContract.View) :
    BasePresenter<RepairShopSearchContract.View>(view), RepairShopSearchContract.Presenter {

    override fun search(keyword: String) {
        // Assigned in the first flatMap before any later stage runs, so the service call and
        // onNext can safely read it.
        lateinit var latLng: LatLng
        RxLocator.locateOrLast()
            .compose(RxFactory.async())
            .flatMap {
                latLng = it
                // If geocoding fails, an empty default-locale Address is used instead, so the
                // search still runs, possibly with a null postal code.
                AddressGeocoder.reverseAddress(ZusApplication.getContext(), latLng)
                    .compose(RxFactory.async())
                    .onErrorReturnItem(Address(Locale.getDefault()))
            }
            .flatMap { address ->
                ModuleEvent("postalCode").put("value", address.postalCode).log()
                RepairShopService
                    .getRepairShops(latLng.latitude, latLng.longitude, keyword, address.postalCode)
                    .compose(RxFactory.async())
            }
            .compose(RxFactory.listConverter(RepairShopTypeMapper))
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<List<Diffable>>() {
                override fun onNext(result: List<Diffable>) {
                    mView?.onGetResult(result, latLng)
                }
            })
    }

    /**
     * Shops with a positive shopType are wrapped in a service entity, and all others pass through
     * unchanged: shopType 2 is wrapped, while 0 is not.
     */
    private object RepairShopTypeMapper : Function<TLRepairShopDo, Diffable> {

        override fun apply(it: TLRepairShopDo): Diffable =
                if (it.shopType > 0) TLRepairShopServiceEntity(it) else it

    }
}
