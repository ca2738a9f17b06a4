/*
 * Wraps a location provider's updates in RxJava streams that drop invalid fixes, repeated or older
 * fixes and small moves, and builds one-shot coordinate lookups on top of them. Every fix that
 * passes the validity filter in locate is stored in lastLocation. locateOrLast and locateOrNew
 * read that value back as a cache or a fallback, so it holds data only after some locate stream
 * has emitted. The object also offers a sensor stream and two transformers for filtering location
 * streams.
 */
package us.tallerio.zus.rx

import android.location.Location
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import location.LocationRequest
import java.util.concurrent.TimeUnit
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.sdk.location.core.LocationPriority
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.zus.app.MapFactory
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.galnedex.domain.ZusSensorService

object RxLocator {

    /**
     * Shared by all locate streams and only set from saveLastLocation, so it is never NaN or
     * exactly (0, 0).
     */
    private var lastLocation: Location? = null

    /**
     * Null-safe, and disposes only when the disposable is not already disposed.
     */
    @JvmStatic
    fun dispose(disposable: Disposable?) {
        if (disposable == null) return
        if (isNotDisposed(disposable)) {
            disposable.dispose()
        }
    }

    @JvmStatic
    fun isNotDisposed(disposable: Disposable?) = disposable != null && !disposable.isDisposed

    fun locate(
        tolerance: Float
    ) = locate(1000, LocationPriority.HIGH_ACCURACY, tolerance)

    /**
     * Uses interval 1000 and high accuracy. Tolerance -1 turns off the distance check, so only the
     * time check drops fixes.
     */
    fun locate() = locate(1000, LocationPriority.HIGH_ACCURACY, -1f)

    fun locate(
        interval: Long,
        priority: LocationPriority,
        tolerance: Float,
        checkTime: Boolean = true
    ): Observable<Location> {
        // A new provider and request are built on each call, and retries of the returned stream
        // reuse them.
        val provider = MapFactory.createLocationProvider(ZusApplication.getContext())
        val request = LocationRequest.create().setInterval(interval).setPriority(priority)
        // saveLastLocation runs before the duplicate check, so lastLocation also takes fixes that
        // are then dropped. RxJava compares each fix with the one just before it upstream, whether
        // or not that one was dropped. retry(3) resubscribes up to three times after an error, and
        // the subscribe log line repeats each time.
        return provider.updates(request)
                .filter { isValidLocation(it) }
                .doOnNext { saveLastLocation(it) }
                .distinctUntilChanged { lastLocation, location ->
                    // if less than tolerance
                    if (tolerance > 0f && location.distanceTo(lastLocation) < tolerance) {
                        // Returning true marks the fix as a repeat and drops it. For example, with
                        // tolerance 10 a move of 4 m is dropped and a move of 12 m passes.
                        return@distinctUntilChanged true
                    }
                    // if older
                    if (checkTime && location.time <= lastLocation.time) {
                        // Fixes with an equal or earlier timestamp are dropped unless checkTime is
                        // false.
                        return@distinctUntilChanged true
                    }
                    return@distinctUntilChanged false
                }
                .doOnSubscribe { ZusLogger.mileage("RxBiz.locate doOnSubscribe") }
                .doFinally { ZusLogger.mileage("RxBiz.locate doFinally") }
                .retry(3)
    }

    /**
     * period is in seconds, so the default 300 becomes 300000 ms and a cached fix up to five
     * minutes old is returned at once. Otherwise the first fresh fix within 10 s wins. On timeout,
     * error or empty completion, the stale cached coordinates are returned, or a NaN pair if there
     * is none.
     */
    fun locateOrLast(period: Long = 5 * 60): Single<LatLng> {
        val last = lastLocation
        if (last != null && System.currentTimeMillis() - last.time <= (1000 * period)) {
            return Single.just(LatLng(last.latitude, last.longitude))
        }
        val defaultLat = last?.latitude ?: Double.NaN
        val defaultLng = last?.longitude ?: Double.NaN
        return locate()
                .timeout(10L, TimeUnit.SECONDS)
                .map { LatLng(it.latitude, it.longitude) }
                .first(LatLng(defaultLat, defaultLng))
                .onErrorReturn { LatLng(defaultLat, defaultLng) }
    }

    /**
     * Like locateOrLast but always asks for a fresh fix. The fallback is read at call time, not
     * when the stream ends.
     */
    fun locateOrNew(): Single<LatLng> {
        val defaultLat = lastLocation?.latitude ?: Double.NaN
        val defaultLng = lastLocation?.longitude ?: Double.NaN
        return locate()
                .timeout(10L, TimeUnit.SECONDS)
                .map { LatLng(it.latitude, it.longitude) }
                .first(LatLng(defaultLat, defaultLng))
                .onErrorReturn { LatLng(defaultLat, defaultLng) }
    }

    private fun isValidLocation(location: Location) = !isInvalidCoordinates(location)

    private fun isInvalidCoordinates(location: Location): Boolean {
        // Exactly (0, 0) is treated as no fix.
        return location.latitude.isNaN() || location.longitude.isNaN() || (location.latitude == 0.0 && location.longitude == 0.0)
    }

    private fun saveLastLocation(location: Location) {
        lastLocation = location
    }

    /**
     * A null service gives an empty stream that completes at once. Otherwise each subscriber
     * registers its own listener, which is unregistered on dispose, and the stream never completes
     * by itself.
     */
    fun azimuthSensor(service: ZusSensorService?): Observable<FloatArray> {
        if (service == null) {
            return Observable.empty()
        }

        return Observable.create { emitter ->
            val sensorListener = object : ZusSensorService.SensorListener {
                override fun onSensorChanged(degreeArray: FloatArray) {
                    if (!emitter.isDisposed) {
                        emitter.onNext(degreeArray)
                    }
                }
            }
            service.register(sensorListener)
            emitter.setCancellable { service.unRegister(sensorListener) }
        }
    }

    /**
     * Drops a fix closer than tolerance to the previous upstream fix. With tolerance 0 nothing is
     * dropped, since distances are never negative.
     */
    fun checkDistanceTransformer(tolerance: Float): ObservableTransformer<Location, Location> {
        return ObservableTransformer {
            it.distinctUntilChanged { lastLocation, location -> location.distanceTo(lastLocation) < tolerance }
        }
    }

    /**
     * Keeps fixes whose accuracy value is at most minAccuracy. It then drops any fix whose time is
     * not later than the previous fix that passed the filter.
     */
    fun checkLocationTransformer(minAccuracy: Float): ObservableTransformer<Location, Location> {
        return ObservableTransformer {
            it.filter { location ->
                location.accuracy <= minAccuracy
            }.distinctUntilChanged { lastLocation, location -> location.time <= lastLocation.time }
        }
    }
}
