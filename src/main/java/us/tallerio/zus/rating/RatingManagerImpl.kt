/*
 * Records rating counters in preferences: car stops with good location accuracy, failed locates,
 * and car finds whose duration falls within bounds. If not already rated, performLogin subscribes
 * to current-vehicle changes until logoutSignal fires. On each change, vehicleChangedSignal ends
 * the previous parking subscription, and a new one is opened on the current vehicle. performLogout
 * fires both signals, which ends both kinds of subscription. When isEveryCarStopSendPush is set,
 * parking updates and car-find results are ignored.
 */
package us.tallerio.zus.rating

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

import store.RatingManager as RatingPrefs
import app.db.factory.TimeUtils

import us.tallerio.base.rx.RxVoid
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.domain.vehicle.VehicleManagerImpl
import us.tallerio.zus.galnedex.data.entity.LastParking
import us.tallerio.zus.galnedex.domain.LocationAccuracy
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver

@Singleton
class RatingManagerImpl @Inject constructor() : RatingManager {

    companion object {
        /**
         * Car finds lasting 30 s to 10 min, inclusive, count as successful; for example, 45,000 ms
         * passes and 20,000 ms does not.
         */
        private const val MIN_CAR_FIND_DURATION_MS = 30_000L
        private const val MAX_CAR_FIND_DURATION_MS = 600_000L
    }

    @Inject
    lateinit var mVehicleManager: VehicleManagerImpl
    @Inject
    lateinit var mCommonDao: CommonDataSource

    /**
     * These are PublishSubjects, so a signal ends only the subscriptions that are active when it
     * fires.
     */
    private val logoutSignal = PublishSubject.create<RxVoid>()
    private val vehicleChangedSignal = PublishSubject.create<RxVoid>()

    private fun handleParking(newParking: LastParking) {
        if (newParking.isNull) return

        if (RatingPrefs.getInstance().isEveryCarStopSendPush) return

        // An invalid parking counts as a failed locate, but the accuracy check below still runs on
        // it.
        if (!newParking.isValid()) RatingPrefs.getInstance().updateLocateFailed()

        if (LocationAccuracy.isCarStopHolyGood(newParking.location)) {
            RatingPrefs.getInstance().updateCarStopSucceed()
        }
    }

    private fun signalLogout() {
        logoutSignal.onNext(RxVoid)
        // vehicleChangedSignal is fired as well, because the parking subscription listens only to
        // it and not to logoutSignal.
        vehicleChangedSignal.onNext(RxVoid)
    }

    private fun observeVehicleChanges() {
        mVehicleManager.currentVehicleChanges()
                .compose(RxFactory.async())
                .takeUntil(logoutSignal)
                .subscribe(object : CancellableObserver<VehicleManager.VehicleChange>() {
                    override fun onNext(result: VehicleManager.VehicleChange) {
                        // The signal fires before the new subscription is made, so it ends the old
                        // parking stream and does not end the new one.
                        vehicleChangedSignal.onNext(RxVoid)
                        observeParkingChanges()
                    }
                })
    }

    private fun observeParkingChanges() {
        // With no vehicles listed, no parking subscription is opened.
        if (mVehicleManager.listVehicle().isEmpty()) return

        mVehicleManager.currentVehicle()?.let {
            // skip(1) ignores the first emission after subscribing, so only later parking updates
            // are counted.
            it.galneDexManager.parkingChanges()
                    .skip(1)
                    .compose(RxFactory.async())
                    .takeUntil(vehicleChangedSignal)
                    .doOnNext(::onParkingChanged)
                    .subscribe(LogErrorObserver())
        }
    }

    private fun onParkingChanged(it: LastParking) {
        if (it.isNull) return
        handleParking(it)
    }

    private fun startRatingFlow() {
        // Once the user has rated, no subscriptions are made and parking updates are no longer
        // recorded.
        if (RatingPrefs.getInstance().hasAlreadyRated()) return
        observeVehicleChanges()
    }

    override fun performLogin() {
        startRatingFlow()
    }

    override fun performLogout() {
        signalLogout()
    }

    override fun updateCarFindResult(startTime: Long?, endTime: Long?) {
        // Both timestamps are required; a partial result is dropped.
        if (startTime == null || endTime == null) return

        if (RatingPrefs.getInstance().isEveryCarStopSendPush) return

        // Finds that end after the time returned by TimeUtils.get21HourTimeMillis() are not
        // counted.
        if (endTime > TimeUtils.get21HourTimeMillis()) return

        // For example, a start of 1,000 and an end of 121,000 give 120,000 ms, which is in range.
        // Swapped times give a negative duration, which fails the lower bound.
        val duration = endTime - startTime
        val isHolyGoodDuration = MIN_CAR_FIND_DURATION_MS <= duration && duration <= MAX_CAR_FIND_DURATION_MS
        if (isHolyGoodDuration) {
            RatingPrefs.getInstance()
                    .updateCarFindSucceed()
        }
    }
}
