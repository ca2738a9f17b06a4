/*
 * Turns the entered name, phone and any picked location into a ShopInfo tagged with the current
 * vehicle's id, and sends it through ShopService. The location, set by the view from the picker
 * result, is the only state kept between calls. When the service emits a value, a success toast is
 * shown and the hosting activity is finished. An error shows a failure toast and leaves the screen
 * open.
 */
package us.tallerio.zus.safety.ui.activity.repairshopsubmit

import javax.inject.Inject
import shop.ShopInfo
import trip.LocationWithAddress
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.util.AppConfig as AppConfig2
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.api.service.ShopService
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class RepairShopSubmitPresenter @Inject constructor(view: RepairShopSubmitContract.View)
    : BasePresenter<RepairShopSubmitContract.View>(view), RepairShopSubmitContract.Presenter {
    override var location: LocationWithAddress? = null

    @Inject
    lateinit var mVehicleManager: VehicleManager

    override fun submit(name: String?, phone: String?) {
        // A null or blank name returns without sending anything and without any feedback.
        if (name.isNullOrBlank()) {
            return
        }

        val shopInfo = ShopInfo().apply {
            shopName = name
            this.phone = phone
            vehicleId = mVehicleManager.currentVehicle()?.id
            // Without a picked location, lat, lng, address and the region fields stay unset;
            // without an address model, only the country, city, state and zip code stay unset.
            location?.let {
                lat = it.latitude
                lng = it.longitude
                address = it.address
                it.addressModel?.also { a ->
                    // Fall back to the app's country code when the address has none
                    country = if (a.countryCode.isNullOrEmpty()) {
                        AppConfig2.getCountryCode()
                    } else {
                        a.countryCode
                    }
                    city = a.locality
                    state = a.adminArea
                    zipCode = a.postalCode
                }
            }
        }

        ShopService.shopInfo(shopInfo)
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.show(R.string.failed)
                }

                override fun onNext(t: Boolean) {
                    ToastUtils.show(R.string.successful)
                    // The view or its activity may already be gone when the result arrives, so
                    // each is null-checked before finish.
                    mView?.getActivity()?.finish()
                }
            })
    }
}
