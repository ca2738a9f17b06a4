/*
 * Loads a vehicle's offer list page by page and hands it to the view together with a location.
 * Each fetch first resolves the location, locating the device only while no usable one is cached.
 * It then requests the page on the io scheduler and delivers the location-result pair on the main
 * thread. initOfferData loads page one and resets the page counter, while loadMore requests the
 * counter's page and advances it only on success.
 */
package us.tallerio.zus.safety.ui.activity.offer

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.entity.safety.MyOfferListResult
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.zus.api.service.RepairShopService
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class MyOffersListPresenter @Inject constructor(view: MyOffersListContract.View)
    : BasePresenter<MyOffersListContract.View>(view), MyOffersListContract.Presenter {

    /**
     * Next page for loadMore, starting at 2 because page 1 comes from initOfferData. Example:
     * after init it is 2, and one successful loadMore fetches page 2 and leaves 3.
     */
    private var currentPage = 2
    private var lastLocation: LatLng? = null

    @Inject lateinit var mVehicleManager: VehicleManager

    /**
     * A saved non-NaN location is reused as is, so the device is located again only while no
     * usable location has been saved.
     */
    private val currentLocation: Single<LatLng>
        get() = if (lastLocation == null || lastLocation!!.isNaN) {
            RxLocator.locateOrLast().observeOn(Schedulers.io()).doOnSuccess { this.saveLocation(it) }
        } else Single.just(lastLocation!!)

    private fun saveLocation(latLng: LatLng) {
        lastLocation = latLng
    }

    private fun fetchMyOffers(vehicleId: String, pageNum: Int): Single<Pair<LatLng, MyOfferListResult>> {
        return currentLocation.flatMap { latLng -> requestOffers(vehicleId, pageNum, latLng) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy<Pair<LatLng, MyOfferListResult>>())
    }

    private fun requestOffers(vehicleId: String, pageNum: Int, location: LatLng): SingleSource<Pair<LatLng, MyOfferListResult>> {
        return RepairShopService.getMyOfferList(vehicleId, pageNum)
                .map { myOfferListResult -> Pair(location, myOfferListResult) }
    }

    override fun getCurrentVehicleId(): String? {
        val currentVehicle = mVehicleManager.currentVehicle()
        return currentVehicle?.id
    }

    override fun initOfferData(vehicleId: String) {
        fetchMyOffers(vehicleId, 1).compose(RxFactory.waiting())
                .subscribe(object : CancellableObserver<Pair<LatLng, MyOfferListResult>>() {

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.showLoadFailedDialog()
                    }

                    override fun onNext(value: Pair<LatLng, MyOfferListResult>) {
                        // An empty or null first page leaves the counter unchanged.
                        if (null != value.second.datas && value.second.datas!!.isNotEmpty()) {
                            currentPage = 2
                        }
                        // More loading is enabled only when totalPages exceeds 1: 3 pages gives
                        // true, 1 gives false.
                        mView?.onLoadResult(value.first, value.second.datas, value.second.totalPages > 1)
                    }
                })
    }

    override fun loadMore(vehicleId: String) {
        fetchMyOffers(vehicleId, currentPage).subscribe(object : CancellableObserver<Pair<LatLng, MyOfferListResult>>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.onLoadMoreError(e.message)
            }

            override fun onNext(value: Pair<LatLng, MyOfferListResult>) {
                // A failed load skips this step, so the same page is requested next time.
                currentPage++
                mView?.onLoadMoreResult(value.first, value.second.datas)
            }
        })
    }
}
