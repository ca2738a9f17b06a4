/*
 * Collects GPS records in batches, stamps them with user, vehicle and device ids, saves them
 * locally and then uploads every record for the vehicle. putGPS and complete both run on one
 * single-thread worker, which keeps records and flush signals in call order. Records go into a
 * buffer that flushSubject cuts when batchSize records are pending or when complete is called.
 * Saving happens on the io scheduler, and destroy stops both the pipeline and the worker.
 */
package us.tallerio.zus.mileage

import app.db.mileage.GpsRecord
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class MileageTracker(
        private val vehicleId: String?,
        private val mileageDao: MileageRepository,
        private val batchSize: Int = DEFAULT_BATCH_SIZE
) {

    /**
     * Serialized so onNext calls coming from different threads cannot overlap.
     */
    private val gpsSubject: Subject<GpsRecord> = PublishSubject.create<GpsRecord>().toSerialized()
    private val flushSubject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    private var disposable: Disposable? = null

    private val worker: Scheduler.Worker = Schedulers.newThread().createWorker()
    var userId: String? = null
    private var deviceId: String? = null

    private var pendingCount = 0

    /**
     * The buffer emits whatever arrived since the last flush, possibly nothing; empty lists are
     * dropped, and retry resubscribes after an error.
     */
    init {
        // GPS points are buffered until a flush signal, then saved and uploaded.
        gpsSubject.buffer(flushSubject)
                .doOnNext { resetPendingCount(it) }
                .filter(NonEmptyPredicate.NON_EMPTY)
                .retry()
                .observeOn(Schedulers.io())
                .subscribe(object : CancellableObserver<List<GpsRecord>>() {
                    // The stored disposable lets destroy cancel the whole pipeline.
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposable = d
                    }

                    override fun onNext(result: List<GpsRecord>) {
                        saveGpsList(result)
                    }
                })
    }

    private fun resetPendingCount(list: List<GpsRecord>) {
        pendingCount = 0
    }

    private fun scheduleOnWorker(runnable: () -> Unit) {
        worker.schedule { runTask(runnable) }
    }

    private fun runTask(f: () -> Unit) {
        f()
    }

    /**
     * Ids are read when the batch is saved, not when each record was put, so a later setDeviceId
     * or userId change also applies to records still pending.
     */
    private fun saveGpsList(gpsList: List<GpsRecord>) {
        if (gpsList.isEmpty()) {
            return
        }

        for (gps in gpsList) {
            gps.userId = userId
            gps.vehicleId = vehicleId
            gps.deviceId = deviceId
        }

        // Each batch is saved first and then triggers an upload of all stored GPS records for this
        // vehicle; errors are passed to LogErrorObserver.
        mileageDao.saveLocalGps(gpsList)
                .flatMap(::uploadAllGps)
                .subscribe(LogErrorObserver())
    }

    private fun uploadAllGps(saved: Boolean): SingleSource<*> {
        return mileageDao.upLoadAllGps(vehicleId)
    }

    fun complete() {
        // Going through the worker puts the flush after every putGPS call made before it.
        scheduleOnWorker { flushSubject.onNext(0) }
    }

    fun destroy() {
        disposable?.dispose()
        worker.dispose()
    }

    fun putGPS(gps: GpsRecord) {
        scheduleOnWorker {
            gpsSubject.onNext(gps)
            pendingCount++
            if (pendingCount >= batchSize) {
                flushSubject.onNext(0)
            }
        }
    }

    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId
    }

    private class NonEmptyPredicate : Predicate<List<GpsRecord>> {

        companion object {
            val NON_EMPTY = NonEmptyPredicate()
        }

        override fun test(t: List<GpsRecord>): Boolean {
            return t.isNotEmpty()
        }
    }

    companion object {

        const val DEFAULT_BATCH_SIZE = 300
        const val FLUSH_DELAY_MS = 2000
        const val MAX_RETRY_COUNT = 5
    }
}
