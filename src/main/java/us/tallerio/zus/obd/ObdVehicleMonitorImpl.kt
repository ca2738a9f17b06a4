/*
 * Watches a vehicle's OBD devices and keeps a rolling cache of chart samples. onPostVehicleAdded
 * binds the devices, then binds them again on each device-count change. Each bind ends the
 * previous connection-scoped subscriptions. It starts combining rpm, boost, load and coolant into
 * a ChartModel, and it registers the EzzySaver handler on the devices that are present. A
 * one-second timer republishes the latest model through sampledData. Each time a device reports it
 * has connected, the cache is cleared and refilled from that stream. onVehicleRemove disposes both
 * triggers.
 */
package us.tallerio.zus.obd

import com.google.common.collect.EvictingQueue
import ezzy.EzzySavingRepository
import app.obd.model.DrivingScoreRecord
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.zus.app.domain.device.ObdDevice
import us.tallerio.zus.app.domain.device.ObdDevice2
import us.tallerio.zus.app.domain.device.ObdV2Device
import us.tallerio.zus.app.domain.device.QbdObdDevice
import us.tallerio.zus.app.domain.interfactor.ObdVehicleMonitor
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.dashboard.pro.widget.tadpole.ChartModel
import us.tallerio.zus.obd.data.ezzysaver.domain.EzzySavingComputer
import us.tallerio.zus.obd.data.ezzysaver.domain.EzzySaverMonitor
import us.tallerio.zus.obd.data.model.CoolantTemp
import us.tallerio.zus.obd.data.model.EzzySavingTracker
import us.tallerio.zus.obd.data.model.Load
import us.tallerio.zus.obd.data.model.PressureValue
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.SpeedMph
import us.tallerio.zus.obd.data.model.Speed
import us.tallerio.zus.rx.DisposeTrigger
import us.tallerio.zus.rx.NonNullPredicate
import us.tallerio.zus.rxjava.observer.CancellableObserver

class ObdVehicleMonitorImpl @Inject constructor(
    private val mVehicle: Vehicle
) : ObdVehicleMonitor {

    /**
     * Scopes the device-count subscription, which lasts until the vehicle is removed.
     */
    @Inject
    lateinit var mDisposableController: DisposeTrigger
    /**
     * Scopes all work started by bindDevices. Disposing it at the start of each bind keeps
     * subscriptions from piling up.
     */
    @Inject
    lateinit var mOBDConnectStateController: DisposeTrigger

    // EzzySaver data handler
    @Inject
    lateinit var mEzzySaverDataHandler: EzzySaverMonitor

    /**
     * Read only by getCacheEzzySaving.
     */
    private val mStore = EzzySavingRepository()

    /**
     * Holds at most 120 models, and the oldest is evicted when it is full. At one sample per
     * second, that is about the last two minutes. Access is synchronized on the queue because
     * subscribers write it while getCachedModels reads it.
     */
    private val mCachedModels = EvictingQueue.create<ChartModel>(2 * 60)
    /**
     * Because this is a BehaviorSubject, a new subscriber gets the latest sample at once.
     */
    private val mCacheModelSubject = BehaviorSubject.create<ChartModel>()
    /**
     * Each emission ends the previous cache-filling subscription through takeUntil.
     */
    private val mCacheResetSubject = PublishSubject.create<Unit>()
    /**
     * Written by the combineLatest subscriber and read by the one-second timer.
     */
    private var latestModel: ChartModel? = null

    private fun toEzzySaving(ezzySavingDO: DrivingScoreRecord): EzzySavingTracker {
        return EzzySavingTracker(ezzySavingDO)
    }

    /**
     * A null id becomes an empty string for the zero values and the repository lookup.
     */
    private fun getVehicleId(): String = mVehicle.id ?: ""

    private fun bindDevices() {
        mOBDConnectStateController.dispose()

        // A vehicle without a general OBD monitor stays unbound, since its earlier subscriptions
        // were just disposed.
        if (!mVehicle.hasGeneralObdMonitor()) {
            return
        }

        startMonitoring()

        // This check is separate from the chain below, so this device can be bound alongside one
        // of the others.
        if (mVehicle.hasOBDPubDevice()) {
            val gop = mVehicle.deviceManager.generalObdPub as ObdDevice2?
            if (gop != null) {
                gop.setDataListener(mEzzySaverDataHandler)

                // Each connected event (true) restarts the cache. Disconnect events (false) are
                // ignored.
                gop.behaviorConnectChanged()
                    .compose(mOBDConnectStateController.bind())
                    .subscribe(object : CancellableObserver<Boolean>() {
                        override fun onNext(result: Boolean) {
                            if (result) {
                                refreshCachedModels()
                            }
                        }
                    })
            }

        }

        // Only one branch runs. The pub2 device comes before QBD, and the general OBD device is
        // used only when neither exists.
        if (mVehicle.hasOBDPub2Device()) {
            (mVehicle.deviceManager.generalObdPub2 as ObdDevice?)?.run {
                setDataListener(mEzzySaverDataHandler)

                behaviorConnectChanged()
                    .compose(mOBDConnectStateController.bind())
                    .subscribe(object : CancellableObserver<Boolean>() {
                        override fun onNext(result: Boolean) {
                            if (result) {
                                refreshCachedModels()
                            }
                        }
                    })
            }
        } else if (mVehicle.hasQBDDevice()) {
            (mVehicle.deviceManager.generalQBD as QbdObdDevice?)?.run {
                setDataListener(mEzzySaverDataHandler)

                behaviorConnectChanged()
                    .compose(mOBDConnectStateController.bind())
                    .subscribe(object : CancellableObserver<Boolean>() {
                        override fun onNext(result: Boolean) {
                            if (result) {
                                refreshCachedModels()
                            }
                        }
                    })
            }
        } else {
            (mVehicle.deviceManager.generalObd as ObdV2Device?)?.run {
                setDataListener(mEzzySaverDataHandler.obdDataHandler)
                setDataListener(mEzzySaverDataHandler)

                behaviorConnectChanged()
                    .compose(mOBDConnectStateController.bind())

                    .subscribe(object : CancellableObserver<Boolean>() {
                        override fun onNext(result: Boolean) {
                            if (result) {
                                refreshCachedModels()
                            }
                        }
                    })
            }
        }
    }

    private fun startMonitoring() {
        // Each stream starts with a zero value, so combineLatest emits before every sensor
        // reports. A source that is empty still contributes its zero.
        Observable.combineLatest(
            monitorRpm().startWith(Rpm.zero(getVehicleId())).filter(NonNullPredicate()),
            monitorBoost().startWith(PressureValue.zero(getVehicleId())).filter(NonNullPredicate()),
            monitorLoad().startWith(Load.zero(getVehicleId())).filter(NonNullPredicate()),
            monitorCoolant().startWith(CoolantTemp.zero(getVehicleId())).filter(NonNullPredicate()),
            Function4<Rpm, PressureValue, Load, CoolantTemp, ChartModel> { rpm, boost, load, coolant ->
                combineModel(rpm, boost, load, coolant)
            })
            .compose(mOBDConnectStateController.bind())
            .subscribe(object : CancellableObserver<ChartModel>() {
                override fun onNext(result: ChartModel) {
                    latestModel = result
                }
            })

        // Republishes the latest model every second, even if it is unchanged, to give a steady
        // sample rate. Nothing is sent until a model exists.
        Observable.interval(1, TimeUnit.SECONDS)
            .compose(mOBDConnectStateController.bind())
            .subscribe(object : CancellableObserver<Long>() {
                override fun onNext(result: Long) {
                    latestModel?.let { mCacheModelSubject.onNext(it) }
                }
            })
    }

    private fun combineModel(rpm: Rpm, boost: PressureValue, load: Load, coolant: CoolantTemp): ChartModel {
        return ChartModel(rpm, boost, load, coolant)
    }

    private fun refreshCachedModels() {
        synchronized(mCachedModels) { mCachedModels.clear() }
        // The reset is sent before the new subscription starts, so it ends only the old one. The
        // subject then replays the latest sample, so the cache starts with one item.
        mCacheResetSubject.onNext(Unit)

        sampledData()
            .takeUntil(mCacheResetSubject)
            .compose(mOBDConnectStateController.bind())
            .subscribe(object : CancellableObserver<ChartModel>() {
                override fun onNext(result: ChartModel) {
                    synchronized(mCachedModels) { mCachedModels.add(result) }
                }
            })
    }

    /**
     * A failed lookup becomes DrivingScoreRecord.NULL, so the returned Single does not fail.
     */
    override fun getCacheEzzySaving(): Single<EzzySavingTracker> =
        mStore.getLatestEzzySaving(getVehicleId())
            .onErrorReturnItem(DrivingScoreRecord.NULL)
            .map { c -> toEzzySaving(c) }

    /**
     * Returns a copy taken under the lock, so callers iterate a snapshot that does not change
     * under them.
     */
    override fun getCachedModels(): Iterable<ChartModel> = synchronized(mCachedModels) { mCachedModels.toList() }

    override fun getEzzySavingComputer(): EzzySavingComputer {
        return mEzzySaverDataHandler.ezzySavingComputer
    }

    override fun getVinCode(): String {
        return mEzzySaverDataHandler.vinCode ?: ""
    }

    override fun isMonitored(): Boolean {
        return mEzzySaverDataHandler.isMonitored == true
    }

    override fun monitorBoost(): Observable<PressureValue> {
        // A missing stream becomes empty. startMonitoring then uses only its zero value.
        return mEzzySaverDataHandler.boost() ?: Observable.empty()
    }

    override fun monitorCoolant(): Observable<CoolantTemp> {
        return mEzzySaverDataHandler.coolant() ?: Observable.empty()
    }

    override fun monitorEzzySaving(): Observable<EzzySavingTracker> {
        return mEzzySaverDataHandler.ezzySaving()
    }

    override fun monitorLoad(): Observable<Load> {
        return mEzzySaverDataHandler.load() ?: Observable.empty()
    }

    override fun monitorMph(): Observable<SpeedMph> {
        return mEzzySaverDataHandler.mph() ?: Observable.empty()
    }

    override fun monitorRpm(): Observable<Rpm> {
        return mEzzySaverDataHandler.rpm() ?: Observable.empty()
    }

    override fun monitorSpeed(): Observable<Speed> {
        return mEzzySaverDataHandler.speed()
    }

    /**
     * Binds at once, then binds again on each change in device count until mDisposableController
     * is disposed.
     */
    override fun onPostVehicleAdded() {
        bindDevices()
        mVehicle.deviceManager.deviceCountChanges()
            .compose(mDisposableController.bind())
            .subscribe(object : CancellableObserver<Int>() {
                override fun onNext(result: Int) {
                    bindDevices()
                }
            })
    }

    override fun onVehicleAdd(vehicle: Vehicle, fromRestore: Boolean) = Unit

    override fun onVehicleRemove(vehicle: Vehicle) {
        // Together these two calls end the rebind listener, the sensor combination, the timer and
        // the cache filling.
        mDisposableController.dispose()
        mOBDConnectStateController.dispose()
    }

    override fun sampledData(): Observable<ChartModel> {
        // hide() keeps callers from casting back to the subject and pushing values.
        return mCacheModelSubject.hide()
    }

    override fun setMonitorState(monitor: Boolean) {
        mEzzySaverDataHandler.setMonitorState(monitor)
    }
}
