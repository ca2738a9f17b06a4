/*
 * Lets the user pick a location by moving the map camera, and reverse-geocodes the camera center
 * into an address. init stores the map and a location, then runs onMapLoaded once the map is
 * ready. onMapLoaded registers the camera listener and centers the camera on the given location,
 * or on the device position. Each camera change disables submit, writes the new coordinates and,
 * after a one-second pause, geocodes them. The Job and addressDisposable let a newer change cancel
 * a lookup at either stage.
 */
package us.tallerio.zus.mileage.ui.activity.selectlocation

import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.map.CameraPosition2
import app.map2.MapController
import app.listener.CameraChangeListener
import app.listener.MapLoadedListener
import trip.LocationWithAddress
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.sdk.map.core.util.CoordinateSystem
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.rx.AddressGeocoder
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class SelectLocationPresenterImpl @Inject constructor(view: SelectLocationContract.View)
    : BasePresenter<SelectLocationContract.View>(view),
        SelectLocationContract.SelectLocationPresenter,
        MapLoadedListener, CameraChangeListener {


    @Inject
    lateinit var mVehicleManager: VehicleManager

    @Inject
    lateinit var mMileageDao: MileageRepository

    @Inject
    lateinit var mUserManager: AccountService

    private lateinit var map: MapController
    override lateinit var location: LocationWithAddress

    private var locationJob: Job? = null

    override fun init(mapInterface: MapController, location: LocationWithAddress?) {
        map = mapInterface
        // A null location becomes a fresh LocationWithAddress; if its coordinates are NaN,
        // onMapLoaded falls back to the device position.
        this.location = location ?: LocationWithAddress()
        // Either calls onMapLoaded now or defers it to the load listener, so it runs only once the
        // map is ready.
        if (mapInterface.isInitialized) {
            onMapLoaded()
        } else {
            mapInterface.setOnMapLoadedListener(this)
        }
    }

    override fun onCameraChanged(cameraPosition: CameraPosition2) {
        // Cancelling both the pending delay and any in-flight geocode keeps an older, slower
        // lookup from overwriting the address for the new position.
        locationJob?.cancel()
        addressDisposable?.dispose()
        mView?.setSubmitEnable(false)

        val latLng = cameraPosition.target
        location.latitude = latLng.latitude
        location.longitude = latLng.longitude

        // resolve the address only once the camera has stayed still for a second
        locationJob = GlobalScope.launch {
            delay(1000)
            val context = mView?.getContext() ?: return@launch
            // Captured so the Rx callbacks, which run outside this coroutine, can check whether a
            // later camera change cancelled it.
            val self = coroutineContext[Job]
            AddressGeocoder
                    .reverseAddress(context, latLng.latitude, latLng.longitude)
                    .doOnSuccess { location.addressModel = it }
                    .map(AddressGeocoder.addressShortFunc)
                    .compose(bindToDestroy())
                    .compose(RxFactory.async())
                    .doFinally { if (self?.isCancelled != true) mView?.setSubmitEnable(true) }
                    .subscribe(object : CancellableObserver<String>() {

                        override fun onSubscribe(d: Disposable) {
                            super.onSubscribe(d)

                            addressDisposable = d
                            // Covers the case where cancel ran after the delay but before this
                            // disposable was stored, so the stale lookup is dropped.
                            if (self?.isCancelled == true) d.dispose()
                        }

                        override fun onNext(result: String) {
                            location.address = result
                            mView?.onAddressResult(result)
                        }
                    })
        }
    }

    @Volatile
    var addressDisposable: Disposable? = null

    override fun onMapLoaded() {
        map.setOnCameraChangedListener(this)

        if (location.latitude.isNaN() || location.longitude.isNaN()) {
            // no initial location
            RxLocator.locateOrLast()
                    .compose(RxFactory.async())
                    .compose(RxFactory.waiting())
                    .compose(bindToDestroy())
                    .subscribe(object : CancellableObserver<LatLng>() {
                        override fun onNext(result: LatLng) {
                            // A NaN fix leaves the location unset and the camera where it is.
                            if (result.isNaN) {
                                return
                            }
                            location.latitude = result.latitude
                            location.longitude = result.longitude
                            map.moveCameraCenterZoom(result, 15f)
                        }
                    })
        } else {
            // got initial location
            val latLng = LatLng(location.latitude, location.longitude, CoordinateSystem.WGS)

            map.moveCameraCenterZoom(latLng, 15f)
        }
    }
}
