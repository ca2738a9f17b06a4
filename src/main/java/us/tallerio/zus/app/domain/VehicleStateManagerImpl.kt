/*
 * Tracks one vehicle's driving state by merging trip events from several sources and passing them
 * to listeners and a subject. attach rebuilds the event stream whenever the device count, the
 * priority device or the mileage setting changes. onPostVehicleAdded must have built the
 * StateComputerHub first, otherwise the stream stays empty. Events from the sources, the timer and
 * stopMileage pass through dispatchEvent and processEvent, which let one trip type own the trip
 * from ENGINE_START until STOPPING or STOPPED and drop other types meanwhile. detach and
 * onVehicleRemove end the stream.
 */
package us.tallerio.zus.app.domain

import android.location.Location
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.base.rx.RxVoid
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.DeviceManager
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.vehicle.state.HeadUnitStateComputer
import us.tallerio.zus.app.domain.vehicle.state.LocationStateComputer
import us.tallerio.zus.app.domain.vehicle.state.ManualStateComputer
import us.tallerio.zus.app.domain.vehicle.state.ObdTripEventSource
import us.tallerio.zus.app.domain.vehicle.state.StateComputerHub
import us.tallerio.zus.app.domain.vehicle.state.TpmsTripEventSource
import us.tallerio.zus.app.domain.vehicle.state.VehicleStateEvent
import us.tallerio.zus.app.domain.vehicle.state.VehicleStateLogger
import us.tallerio.zus.app.domain.vehicle.state.VoltageStateComputer
import us.tallerio.zus.mileage.TripCreator
import us.tallerio.zus.rxjava.observer.CancellableObserver

class VehicleStateManagerImpl
@Inject constructor(private val mVehicle: Vehicle) : IVehicleStateManager {

    @Inject lateinit var mIUserManager: AccountService

    // Ends the whole attach pipeline through the outer takeUntil.
    private val stopSignal = PublishSubject.create<RxVoid>()
    // Ends only the current inner state stream. It fires before each new trigger is flat-mapped,
    // so the old source is torn down before the new one starts.
    private val cancelSignal = PublishSubject.create<RxVoid>()

    private var stateMachine: StateComputerHub? = null
    // A concurrent set, so listeners can be added or removed while processEvent iterates over it.
    private val listeners = Collections.newSetFromMap<IVehicleStateManager.VehicleStateListener>(ConcurrentHashMap())
    // Last dispatched event, replayed to listeners added with addListenerWithTrigger.
    private var currentState = VehicleStateEvent.STOP_ALL
    // Location updates fed to the LocationStateComputer built in onPostVehicleAdded.
    private val speedUpdates = PublishSubject.create<Pair<String, Location>>()

    @Volatile private var timerDisposable: Disposable? = null
    // Trip type that owns the current trip. Null means any source may claim the next trip.
    private var currentType: String? = null

    // A BehaviorSubject, so new subscribers get the latest event at once, or STOP_ALL before any
    // dispatch.
    override val loggingMileageSubject = BehaviorSubject.createDefault(VehicleStateEvent.STOP_ALL)

    override fun attach(deviceManager: DeviceManager) {
        // distinctUntilChanged compares consecutive values from the merged stream, whichever
        // source each came from, so only a repeat of the same value in a row is dropped.
        Observable.merge(
                deviceManager.deviceCountChanges().doOnNext { logDeviceCountChanged(it) },
                deviceManager.reportPriorityDeviceChanges().doOnNext { logReportPriorityDeviceChanged(it) },
                mIUserManager.userConfigManager.mileageEnableChanges().doOnNext { logMileageEnableChanged(it) }
        )
                .takeUntil(stopSignal)
                .distinctUntilChanged()
                .doOnNext { cancelSignal.onNext(RxVoid) }
                .flatMap {
                    // The user config is read again on every trigger. With mileage enabled the
                    // full hub is used, otherwise only the manual computer, or nothing if the hub
                    // is not built yet.
                    mIUserManager.userConfigManager
                            .userConfigAsync
                            .flatMapObservable { userConfig ->
                                when {
                                    userConfig.isMileageEnabled -> stateSource()
                                    else -> stateMachine?.findStateComputer(TripCreator("Manual")) ?: Observable.empty()
                                }
                            }
                            .doOnSubscribe { dispatchEvent(VehicleStateEvent.STOP_ALL) }
                            .takeUntil(cancelSignal)
                }
                .observeOn(Schedulers.io())
                .doOnError { logError(it) }
                .subscribe(object : CancellableObserver<VehicleStateEvent>() {
                    override fun onNext(result: VehicleStateEvent) {
                        dispatchEvent(result)
                    }
                })

    }

    // Cancelling first ends the current inner stream, and stopping then ends the outer pipeline.
    override fun detach(deviceManager: DeviceManager) {
        cancelSignal.onNext(RxVoid)
        stopSignal.onNext(RxVoid)
    }

    override fun onSpeedUpdates(tripType: String, location: Location) {
        speedUpdates.onNext(tripType to location)
    }

    // Nothing is set up here. The state computers are built in onPostVehicleAdded.
    override fun onVehicleAdd(vehicle: Vehicle, fromRestore: Boolean) {

    }

    // Listeners are cleared and both pipelines ended, but stateMachine is kept.
    override fun onVehicleRemove(vehicle: Vehicle) {
        VehicleStateLogger.log("vehicle remove clear set")
        listeners.clear()
        cancelSignal.onNext(RxVoid)
        stopSignal.onNext(RxVoid)
    }

    override fun onPostVehicleAdded() {
        val voltage = VoltageStateComputer(mVehicle)
        val location = LocationStateComputer(mVehicle.id, speedUpdates)
        val obd = ObdTripEventSource(mVehicle)
        val tpms = TpmsTripEventSource(mVehicle)
        val manual = ManualStateComputer(mVehicle)
        val headUnit = HeadUnitStateComputer(mVehicle)
        stateMachine = StateComputerHub(location, voltage, obd, tpms, manual, headUnit)
    }

    private fun dispatchEvent(event: VehicleStateEvent) {
        // Locks on the class, so dispatches from every instance are serialized. processEvent then
        // also takes the instance lock.
        synchronized(VehicleStateManagerImpl::class.java) { processEvent(event) }
    }

    /**
     * 活动结束之后几个点走行程
     */
    private fun handleActivityEvent(event: VehicleStateEvent) {
        val activity = event.type
        // Acts only while an Activity trip owns the state and the event is also Activity. MAY_STOP
        // arms the stop timer, and any other state cancels it.
        if (currentType != null
                && currentType == activity
                && "Activity" == activity) {
            if (event.state === IVehicleStateManager.VehicleState.MAY_STOP) {
                startStopTimer()
            } else {
                cancelStopTimer()
            }
        }
    }

    @Synchronized
    private fun cancelStopTimer() {
        // A timer that already finished is just forgotten. A live one is disposed, and the field
        // ends up null either way.
        if (timerDisposable != null && timerDisposable!!.isDisposed) {
            timerDisposable = null
        }
        if (timerDisposable != null)
            timerDisposable!!.dispose()
        timerDisposable = null
    }

    @Synchronized
    private fun startStopTimer() {
        // A live timer is left running, so repeated MAY_STOP events do not restart the six
        // minutes.
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            return
        }
        Observable.timer(6, TimeUnit.MINUTES)
                .doOnDispose { logStopTimerCancelled() }
                .subscribe(object : CancellableObserver<Long>() {
                    override fun onNext(result: Long) {
                        ZusLogger.mileage("计onNext")
                        // After six minutes without cancellation, the Activity trip is closed as
                        // if the source had reported STOPPED.
                        dispatchEvent(VehicleStateEvent("Activity", IVehicleStateManager.VehicleState.STOPPED))
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // The disposable is stored here, so cancelStopTimer can stop the timer
                        // before it fires.
                        timerDisposable = d
                        ZusLogger.mileage("开计:createTime=${System.currentTimeMillis()}")
                    }

                    override fun onComplete() {
                        super.onComplete()
                        ZusLogger.mileage("结计")
                    }
                })
    }

    private fun stateSource(): Observable<VehicleStateEvent> {
        return if (stateMachine != null) stateMachine!!.stateSource(mVehicle) else Observable.empty()
    }

    private fun acceptsEvent(event: VehicleStateEvent): Boolean {
        return currentType == null || currentType == event.type
    }

    @Synchronized
    private fun processEvent(result: VehicleStateEvent) {
        // STOP_ALL is given the owning type so it passes acceptsEvent. For example, with
        // currentType "OBD" it becomes an OBD event carrying STOP_ALL's state. With no owner it
        // stays unchanged.
        val event = if (result == VehicleStateEvent.STOP_ALL) VehicleStateEvent(currentType ?: result.type, result.state) else result

        // While one type owns the trip, events of other types are dropped. For example, an OBD
        // ENGINE_START is ignored while "Location" owns it.
        if (acceptsEvent(event).not()) {
            return
        }
        // Ownership is updated before listeners run, so a STOPPED event already leaves currentType
        // null.
        updateCurrentType(event)
        ZusLogger.mileage("e:$event s=$currentType")
        listeners.forEach { notifyListener(it, event) }
        loggingMileageSubject.onNext(event)
        currentState = event
    }

    private fun updateCurrentType(event: VehicleStateEvent) {
        val state = event.state
        // ENGINE_START claims the trip for its type, STOPPING and STOPPED release it, and MAY_STOP
        // and other states keep the current owner.
        when (state) {
            IVehicleStateManager.VehicleState.ENGINE_START -> {
                currentType = event.type
            }
            IVehicleStateManager.VehicleState.STOPPING, IVehicleStateManager.VehicleState.STOPPED -> {
                currentType = null
            }
            IVehicleStateManager.VehicleState.MAY_STOP -> {
            }
            else -> {
            }
        }
    }

    private fun logState(stateText: String) {
        val line = String.format("mVehicle:[%s] - %s ", mVehicle.name, stateText)
        VehicleStateLogger.log(line)
    }

    override fun stopMileage() {
        dispatchEvent(VehicleStateEvent.STOP_ALL)
    }

    override fun addListener(listener: IVehicleStateManager.VehicleStateListener) {
        listeners.add(listener)
    }

    override fun addListenerWithTrigger(listener: IVehicleStateManager.VehicleStateListener) {
        // The listener is added before the replay, so a dispatch running at the same time may also
        // reach it.
        listeners.add(listener)
        // Replays the current state to the new listener only. Only the instance
        // lock is held here, not the class lock that dispatchEvent takes.
        synchronized(this) {
            notifyListener(listener, currentState)
        }
    }

    private fun notifyListener(listener: IVehicleStateManager.VehicleStateListener, e: VehicleStateEvent) {
        // Each state maps to one callback, and any other state calls none.
        when (e.state) {
            IVehicleStateManager.VehicleState.ENGINE_START -> listener.onEngineStart(e.type)
            IVehicleStateManager.VehicleState.STOPPING -> listener.onStopping(e.type)
            IVehicleStateManager.VehicleState.STOPPED -> listener.onStopped(e.type)
            IVehicleStateManager.VehicleState.MAY_STOP -> listener.onMayStop(e.type)
            else -> {
            }
        }
    }

    override fun removeListener(listener: IVehicleStateManager.VehicleStateListener) {
        listeners.remove(listener)
    }

    // Logging helpers for the attach pipeline and the stop timer.
    companion object {

        private fun logDeviceCountChanged(count: Int) {
            ZusLogger.mileage("VehicleStateManagerImpl:deviceCountChanges integer=$count")
        }

        private fun logReportPriorityDeviceChanged(deviceType: String) {
            ZusLogger.mileage("VehicleStateManagerImpl:attach-merge-deviceCountChanges s=$deviceType")
        }

        private fun logMileageEnableChanged(enabled: Boolean?) {
            ZusLogger.mileage("VehicleStateManagerImpl:mileageEnableChanges s=$enabled")
        }

        private fun logError(e: Throwable) {
            ZusLogger.mileage("VehicleStateManagerImpl:doOnError=" + e.message)
            e.printStackTrace()
        }

        private fun logStopTimerCancelled() {
            ZusLogger.mileage("关闭计")
        }
    }
}
