/*
 * Runs the mileage trip detail screen: it builds a blank manual trip or loads a stored one, draws
 * its route, and sends edits, deletions, uploads and vehicle moves to the repository or the trip
 * API. Results go back to the view through mView. The loaded trip and its GPS records are kept in
 * trip and gpsPoints, so getTripDetail has to finish before location edits or a vehicle move can
 * use them. To draw a route, the GPS records get the trip's start and end added, become LatLng
 * points, and are split into speed segments before addPolyline.
 */
package us.tallerio.zus.mileage.ui.presenter

import android.text.TextUtils
import app.db.mileage.GpsRecord
import app.db.mileage.TripRecord
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import trip.LocationWithAddress
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.base.rx.RxVoid
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.sdk.map.core.util.CoordinateSystem
import us.tallerio.sdk.map.core.util.GPSPolylineUtil
import us.tallerio.util.GeoUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.mileage.data.TripApi
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.mileage.ui.view.IMileageDetailView
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.util.TimeUtils

class MileageDetailPresenterImpl @Inject
constructor(view: IMileageDetailView) : BasePresenter<IMileageDetailView>(view), MileageDetailPresenter {

    // The three repositories are field-injected after construction; reading one before injection
    // throws, because they are lateinit.
    @field:Inject
    lateinit var mVehicleManager: VehicleManager
    @field:Inject
    lateinit var mSubscriptionDao: SubscriptionRepository
    @field:Inject
    lateinit var mMileageRepo: MileageRepository
    // Only getTripDetail assigns this; it stays null for a trip built by createTrip.
    private var trip: MileageTrip? = null

    // Filled by loadGps, which clears it and refills it. It is reused when a location is replaced
    // and when a trip moves to another vehicle.
    private val gpsPoints = ArrayList<GpsRecord>()

    override fun createTrip() {

        // With no current vehicle, nothing is rendered.
        val vehicleId = mVehicleManager.currentVehicle()?.id ?: return
        val trip = MileageTrip.factory.createNewTrip(vehicleId)
        trip.startTime = System.currentTimeMillis()
        // Start and end are equal, so the new trip's duration formats as "0 min".
        trip.endTime = trip.startTime
        trip.reportType = "Input"
        mView?.renderTripDetail(trip)
    }

    override fun initVehicleValue() {

        // Null entries are dropped, then vehicles sort by createAt ascending. If there is no
        // current vehicle, the view is not updated at all.
        val vehicles = mVehicleManager.listOwnerVehicle().filterNotNull().sortedWith(VehicleCreateAtComparator())
        val currentVehicle = mVehicleManager.currentVehicle()
        if (currentVehicle != null) {
            mView?.showVehicleData(currentVehicle, vehicles)
        }
    }

    override fun computeDistance(trip: MileageTrip?) {
        // A null trip, or one whose ends are not both picked yet (NaN coordinates), keeps its
        // distance: the estimate of a missing end is NaN.
        if (trip == null || trip.isNaN()) return
        val endLon = trip.startLocation.longitude
        val endLat = trip.startLocation.latitude
        val origLon = trip.endLocation.longitude
        val origLat = trip.endLocation.latitude

        // Estimated from the straight-line distance between start and end
        val distance: Double = GeoUtils.getDistance(endLat, endLon, origLat, origLon) * 1.3
        trip.distance = distance
    }

    override fun dateFormat(time: Long): String {
        return TimeUtils.DateFormatter.commonFormat(time)
    }

    // Time is in milliseconds. Under one minute rounds up to "1 min". Longer times truncate to
    // whole minutes: 119_999 gives "1 min", 3_900_000 (65 min) gives "1 h 5 min", and 3_600_000
    // gives "1 h 0 min".
    override fun formatTimeDuration(time: Long): String {
        if (time <= 0) {
            return "0 min"
        } else if (time < 60 * 1000L) {
            return "1 min"
        } else {
            val minutes = time / 1000 / 60
            val hours = minutes / 60L
            return if (hours == 0L) {
                "${minutes % 60} min"
            } else {
                "$hours h ${minutes % 60} min"
            }
        }
    }

    override fun replaceStartLocation(location: LocationWithAddress) {

        // If no trip is loaded yet, the location is ignored, but the route is still redrawn from
        // the GPS records alone.
        this.trip?.setStartLocation(location.latitude, location.longitude)

        // toList() passes a copy, so a later loadGps clearing gpsPoints cannot change the list
        // being drawn in the background.
        drawPolyline(trip, gpsPoints.toList())
    }

    override fun replaceEndLocation(location: LocationWithAddress) {
        this.trip?.setEndLocation(location.latitude, location.longitude)

        drawPolyline(trip, gpsPoints.toList())
    }

    private fun drawPolyline(trip: MileageTrip?, list: List<GpsRecord>) {
        // The list becomes LatLng points, then a list of speed segments; the view gets one
        // polyline segment per inner list.
        Single.create<List<GpsRecord>> { buildRoutePoints(list, trip, it) }.compose(RxFactory.listConverter { toLatLng(it) })
            .map(::splitBySpeed).compose(RxFactory.async())
            .compose(bindToLifecycle())
            .subscribe(object : CancellableObserver<List<List<LatLng>>>() {
                override fun onNext(t: List<List<LatLng>>) {
                    mView?.addPolyline(t)
                }
            })
    }

    // The caller's list is copied, not changed. Example: three GPS records give five points, start
    // first and end last. An empty list with a trip gives a straight start-to-end line. A null
    // trip gives just the records.
    private fun buildRoutePoints(list: List<GpsRecord>, trip: MileageTrip?, emitter: SingleEmitter<List<GpsRecord>>) {
        val routePoints = ArrayList<GpsRecord>()
        routePoints.addAll(list)

        trip?.let {
            routePoints.add(0, GpsRecord().apply {
                lat = it.startLocation.latitude
                lng = it.startLocation.longitude
            })
            routePoints.add(GpsRecord().apply {
                lat = it.endLocation.latitude
                lng = it.endLocation.longitude
            })
        }

        emitter.onSuccess(routePoints)
    }

    private fun splitBySpeed(list: List<LatLng>): List<List<LatLng>> {
        return GPSPolylineUtil.splitListFromSpeed(list)
    }

    // Speed is copied into spd so splitBySpeed can cut the route where speed changes. The
    // coordinates are marked as WGS.
    private fun toLatLng(it: GpsRecord) = LatLng(it.lat, it.lng, CoordinateSystem.WGS).apply {
        spd = it.spd
    }

    override fun getTripDetail(tripId: String) {

        // With no view, the map wait is replaced by an immediate value, so the zip depends only on
        // the detail request.
        val mapObservable = mView?.getMapInitializedSubject() ?: Observable.just(RxVoid)
        val task1 = mMileageRepo.getTripDetail(tripId).subscribeOn(Schedulers.io())
        // Waits for the map to be ready, at most 10 seconds
        val task2 = mapObservable.first(RxVoid).timeout(10, TimeUnit.SECONDS).onErrorReturnItem(RxVoid)

        // The map value is dropped. Zipping only makes rendering, and the polyline drawn by
        // loadGps, wait until the map is ready.
        Single.zip(task1, task2, BiFunction { mt: MileageTrip, map: RxVoid ->
            return@BiFunction mt
        }).observeOn(AndroidSchedulers.mainThread()).compose(RxFactory.waiting())
            .compose(bindToLifecycle())
            .subscribe(object : CancellableObserver<MileageTrip>() {
                // Only the detail request can reach here, because the map branch never fails.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.renderTripDetailError(e)
                }

                override fun onNext(t: MileageTrip) {
                    // The trip must be stored before loadGps, so that later location edits work on
                    // this same object.
                    trip = t
                    mView?.renderTripDetail(t)
                    loadGps(tripId, t)
                }


            })
        // Runs alongside the detail request and does not wait for it.
        checkPremium()
    }

    private fun loadGps(tripId: String, it: MileageTrip) {
        // GPS records are selected by the trip's vehicle and its start-to-end time window.
        mMileageRepo.getGpsOfTrip(tripId, it.vehicleId, it.startTime, it.endTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CancellableObserver<List<GpsRecord>>() {
                override fun onNext(t: List<GpsRecord>) {
                    gpsPoints.clear()
                    gpsPoints.addAll(t)
                    drawPolyline(it, t)
                }
            })
    }

    override fun checkTripModified(trip: MileageTrip) {
    }

    override fun removeTrip(trip: MileageTrip?) {
        if (trip == null) return

        mMileageRepo.removeTrip(trip).compose(RxFactory.async())
            .compose(RxFactory.waiting()).compose(bindToLifecycle())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    mView?.removeTripSuccess()
                }
            })
    }

    override fun updateTrip(trip: MileageTrip?) {
        if (trip == null) return

        mMileageRepo.updateTrip(trip).compose(RxFactory.async())
            .compose(RxFactory.waiting()).compose(bindToLifecycle())
            .subscribe(object : CancellableObserver<MileageTrip>() {
                override fun onNext(t: MileageTrip) {
                    mView?.saveTripDetailSuccess()
                }
            })
    }

    override fun uploadNewTrip(trip: MileageTrip?) {
        if (trip == null) return
        // autoGen is cleared on the trip before it is saved.
        trip.tripDO.autoGen = false

        mMileageRepo.newAndUpdateAllTrips(trip, false).compose(RxFactory.waiting())
            .compose(RxFactory.async())
            .subscribe(object : CancellableObserver<TripRecord>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.show(R.string.failed)

                }

                // The hosting activity is closed only on success. After a failure the screen stays
                // open, with just a toast.
                override fun onNext(t: TripRecord) {
                    mView?.getActivity()?.finish()
                    ToastUtils.show(R.string.successful)
                }
            })
    }

    override fun checkPremium() {
        mSubscriptionDao.getSubscriptionInfo()
            .map(SubscriptionState::isMileageSubscribed)
            .compose(RxFactory.async())
            .compose(bindToLifecycle())
            .subscribe(object : CancellableObserver<Boolean>() {

                override fun onSuccess(t: Boolean) {
                    mView?.onPremiumResult(t)
                }
            })
    }

    override fun getMileageUnit(): String {
        // Any unit other than exactly "km" shows the miles label.
        return if (MileageHelper.getInstance().distanceUnit == "km")
            ResourceUtils.getString(R.string.km)
        else
            ResourceUtils.getString(R.string.mi)
    }

    // Returns silently if there is no current vehicle, if the target is already the current
    // vehicle, or if the current vehicle has no id. The current vehicle is captured before the
    // request, so every result reports the source vehicle's name.
    override fun tripReplaceVehicle(trip: MileageTrip, targetVehicleId: String) {
        val currentVehicle = mVehicleManager.currentVehicle() ?: return
        if (TextUtils.equals(currentVehicle.id, targetVehicleId)) return
        val sourceVehicleId = currentVehicle.id ?: return
        TripApi.putTripReplacementVehicle(trip.id, targetVehicleId, sourceVehicleId)
            .doOnSuccess {
                if (it.result)
                    mMileageRepo.removeTripOnlyLocal(trip)
                        .subscribeOn(Schedulers.io())
                        .subscribe(LogErrorObserver())
            }
            .flatMap {
                // A refusal from the server skips the local replacement and reports false.
                if (it.result)
                    replaceTripToVehicle(trip, sourceVehicleId, targetVehicleId)
                else
                    Single.just(false)
            }
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    if (t) {
                        mView?.showReplaceTripResult(t, currentVehicle.name, sourceVehicleId, targetVehicleId, mVehicleManager.listOwnerVehicle().filterNotNull())
                    } else {
                        mView?.showReplaceTripResult(false, currentVehicle.name, sourceVehicleId, targetVehicleId, mVehicleManager.listOwnerVehicle().filterNotNull())
                    }

                }

                // Any failure along the chain, including the API call, is shown as an unsuccessful
                // move.
                override fun onError(e: Throwable) {
                    mView?.showReplaceTripResult(false, currentVehicle.name, sourceVehicleId, targetVehicleId, mVehicleManager.listOwnerVehicle().filterNotNull())
                }
            })
    }

    private fun replaceTripToVehicle(trip: MileageTrip, sourceVehicleId: String, targetVId: String): Single<Boolean> {

        // The trip's time window and the loaded gpsPoints select what moves to the target vehicle.
        return mMileageRepo.replaceTripToVehicle(
            sourceVehicleId,
            targetVId,
            trip.startTime,
            trip.endTime,
            gpsPoints
        ).doOnSuccess { b -> uploadGpsAfterReplace(targetVId, b) }.onErrorReturnItem(false)

    }

    private fun uploadGpsAfterReplace(targetVId: String, b: Boolean) {
        // Errors are only logged, and no scheduler is set here.
        mMileageRepo.upLoadAllGps(targetVId).subscribe(LogErrorObserver())
    }

}
