/*
 * Tracks one vehicle's parking spot, reminder alarm and the finder state that tells the user
 * whether to look at a distance or a direction. Engine callbacks from the vehicle state manager
 * switch the connected flag and drive loadLastParking, which copies the stored parking location
 * into the direction tracker and recomputes the state. Results go out through serialized behavior
 * subjects that hold the latest state, connection flag, parking, alarm and a tick signal, and all
 * of them are completed in onVehicleRemove. Alarm work is bound to mAlarmController and pairs a
 * per-second ticker with two scheduler tasks keyed by the vehicle id.
 */
package us.tallerio.zus.galnedex

import android.content.Context
import android.location.Location
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.alarm2.AlarmScheduler
import us.tallerio.base.rx.RxVoid
import us.tallerio.db.model.VehicleDO
import us.tallerio.db.model.galnedex.LastParkingDO
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.job.polling.Task
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.domain.interfactor.GalneDexManager
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.galnedex.alarm.AlarmTask
import us.tallerio.zus.galnedex.data.GalneDexRepository
import us.tallerio.zus.galnedex.data.entity.GalneDexAlarm
import us.tallerio.zus.galnedex.data.entity.LastParking
import us.tallerio.zus.galnedex.domain.GalneDexState
import us.tallerio.zus.galnedex.domain.DirectionTracker
import us.tallerio.zus.galnedex.domain.LocationAccuracy
import us.tallerio.zus.galnedex.domain.ParkingResultNotifier
import us.tallerio.zus.rx.DisposeTrigger
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.upload.FileUploader

internal class GalneDexManagerImpl @Inject
constructor(private val mVehicle: Vehicle) : GalneDexManager, IVehicleStateManager.VehicleStateListener {

    // Injected after construction, so none of these may be read before injection finishes or they
    // throw UninitializedPropertyAccessException.
    @Inject lateinit var mDirectionIndicator: DirectionTracker
    @Inject lateinit var mUserManager: AccountService
    @Inject lateinit var mOnRemoveController: DisposeTrigger
    @Inject lateinit var mAlarmController: DisposeTrigger
    @Inject lateinit var mGalneDexDao: GalneDexRepository

    // Guards the trip: set by the first onEngineStart and cleared by onStopping, so repeated start
    // callbacks are ignored until the trip ends.
    private var engineStarted: Boolean = false
    private var peopleLocation: Location? = null
    // Null until a parking is saved or loaded; syncLastParkingIfNeeded and updateGalneDexState
    // treat null as having no parking position yet.
    private var carLocation: Location? = null
    private var galneDexState: GalneDexState? = null
    // Keeps only the most recent address lookup, so onVehicleRemove disposes the latest one and
    // any earlier lookup is left running.
    private var addressDisposable: Disposable? = null
    private var vehicleDevice: Device? = null
    // The scheduler instance is fetched only on first use of taskManager, not when this object is
    // built.
    private val taskManagerLazy = lazy { AlarmScheduler.getInstance(ZusApplication.context) }

    override val indicator: DirectionTracker
        get() = mDirectionIndicator

    override val galneDexDo: GalneDexRepository
        get() = mGalneDexDao

    override val lastParking: Observable<LastParking>
        get() = mGalneDexDao.lastParking.toObservable()

    // Always the inverse of the last value passed to setConnected; it starts true, so the finder
    // logic runs before any trip is seen.
    private var carStopped = true

    private val taskManager: AlarmScheduler
        get() = taskManagerLazy.value

    override fun isCarStopped(): Boolean {
        return carStopped
    }

    // Behavior subjects replay the last value to new subscribers; toSerialized lets several
    // threads call onNext safely.
    private val stateSubject = BehaviorSubject.create<GalneDexState>().toSerialized()
    private val connectSubject = BehaviorSubject.create<Boolean>().toSerialized()
    private val parkingSubject = BehaviorSubject.create<LastParking>().toSerialized()
    private val parkingAlarmSubject = BehaviorSubject.create<GalneDexAlarm>().toSerialized()
    private val alarmChangesSubject: Subject<Any> = BehaviorSubject.create<Any>().toSerialized()


    override fun parkingChanges(): Observable<LastParking> {
        return parkingSubject.serialize()
    }

    override fun parkingAlarmChanges(): Observable<GalneDexAlarm> {
        return parkingAlarmSubject.serialize()
    }

    override fun stateChanges(): Observable<GalneDexState> {
        // hide keeps callers from casting the stream back to a Subject and pushing states
        // themselves.
        return stateSubject.hide()
    }

    override fun attach(vehicleStateManager: IVehicleStateManager) {
        // addListenerWithTrigger is used when attaching; detach only removes the listener.
        vehicleStateManager.addListenerWithTrigger(this)
    }

    override fun detach(vehicleStateManager: IVehicleStateManager) {
        vehicleStateManager.removeListener(this)
    }

    override fun onEngineStart(type: String) {
        if (engineStarted) return
        engineStarted = true
        vehicleDevice = mVehicle.getDeviceByTripType(type)
        // The guard above has already set engineStarted, so this branch runs on every accepted
        // start: it marks the car connected (not stopped), which makes refreshState report Nearby.
        if (engineStarted) {
            setConnected(true)
            refreshState()
        }
    }

    // No engineStarted guard here, so each call reconnects and refreshes even without a prior
    // start.
    override fun onMayStop(type: String) {
        setConnected(true)
        refreshState()
    }

    // Acts only while engineStarted is still true; if onStopping has already cleared it, a later
    // onStopped does nothing and the parking is not reloaded.
    override fun onStopped(type: String) {
        if (!engineStarted) return
        setConnected(false)
        // Locating is published before the reload so the UI waits while loadLastParking reads the
        // parking and recomputes the state.
        galneDexState = GalneDexState.Locating
        emitState()
        loadLastParking()
    }

    override fun onStopping(type: String) {
        if (!engineStarted) return
        engineStarted = false
        galneDexState = GalneDexState.Locating
        emitState()
    }

    override fun onVehicleAdd(vehicle: Vehicle, fromRestore: Boolean) {
        // Publishes the stored parking and fills in its address when the stored record lacks one.
        mGalneDexDao.lastParking
                .subscribe(object : CancellableObserver<LastParking>() {
                    override fun onNext(result: LastParking) {
                        fetchAddressIfMissing(result)
                    }
                })

        mGalneDexDao.parkingAlarm
                .compose(mAlarmController.bind())
                .subscribe(object : CancellableObserver<GalneDexAlarm>() {
                    override fun onNext(result: GalneDexAlarm) {
                        parkingAlarmSubject.onNext(result)
                    }
                })

        // A restored vehicle may have an alarm that is still running or already expired;
        // restoreAlarm sorts that out, while a new vehicle only triggers one tick.
        if (fromRestore) {
            restoreAlarm()
        } else {
            notifyAlarmChanged()
        }
    }

    override fun onPostVehicleAdded() {
        // userConfig is force-unwrapped, so this throws if the account config has not loaded yet.
        mDirectionIndicator.setDistanceUnit(mUserManager.userConfigManager.userConfig!!.galneDexDistanceUnit)
        setConnected(false)

        // connectChanges drops repeats, so the alarm is removed only on a change to connected,
        // such as the first engine start after parking.
        connectChanges()
                .compose(mOnRemoveController.bind())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        if (result) {
                            removeAlarm()
                        }
                    }
                })
    }

    override fun onVehicleRemove(vehicle: Vehicle) {
        // Once completed, a behavior subject ignores further onNext calls, so nothing emitted
        // after this reaches subscribers.
        stateSubject.onComplete()
        connectSubject.onComplete()
        alarmChangesSubject.onComplete()
        parkingSubject.onComplete()
        parkingAlarmSubject.onComplete()

        mOnRemoveController.dispose()
        mAlarmController.dispose()
        if (addressDisposable != null) {
            addressDisposable!!.dispose()
        }

        // removeAlarm also disposes mAlarmController and clears both scheduler tasks, so no
        // reminder fires for a removed vehicle.
        removeAlarm()
        cancelNotifications()
        mGalneDexDao.clearLocalData()
        mGalneDexDao.remove()
    }

    override fun updatePeopleLocation(location: Location) {
        this.peopleLocation = location
        // The tracker gets both positions on every update; carLocation may still be null here.
        mDirectionIndicator.setCarAndPeopleLocation(carLocation, peopleLocation)
        refreshState()
    }

    override fun createLastParkingFromTrip(endLocation: Location,
                                           vehicleId: String,
                                           reportType: Int,
                                           endTime: Long,
                                           deviceId: String?,
                                           endAddress: String?) {
        saveLastParking(LastParking.create(endLocation, vehicleId, reportType,
                endTime, deviceId, endAddress), endLocation)
    }

    override fun createLastParkingFromManual(location: Location) {
        ModuleEvent("car_finder_manual_update_save").log()
        // Report type 3 marks the parking as manual; a missing vehicle id is stored as an empty
        // string.
        saveLastParking(LastParking.create(location, mVehicle.id
                ?: "", 3, System.currentTimeMillis()), location)
    }

    override fun uploadParkingPhoto(context: Context, target: File): Single<LastParking> {
        // The upload result is handed to the repository to attach the photo, and the updated
        // parking is published to parkingChanges.
        return FileUploader.get()
                .upload(context, target)
                .flatMap { mGalneDexDao.updateParkingPhoto(it) }
                .doOnSuccess { this.publishParking(it) }
    }

    override fun amendParkingLocation(location: Location): Single<LastParking> {
        return mGalneDexDao.amendLastParking(location)
                .compose(RxFactory.async())
                .doOnSuccess { refreshAfterAmend(it) }
    }

    override fun syncLastParking() {
        // Pulls the remote parking into the repository, then reloads it locally once that
        // completes.
        mGalneDexDao.fetchLastParking()
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<Any>() {
                    override fun onComplete() {
                        loadLastParking()
                    }
                })
    }

    override fun syncLastParking(vehicleDO: VehicleDO) {
        mGalneDexDao.syncLastParking(vehicleDO.lastParking)
                .compose(RxFactory.async<Any>())
                .subscribe(object : CancellableObserver<Any>() {
                    override fun onComplete() {
                        loadLastParking()
                    }
                })
    }

    override fun syncLastParkingIfNeeded() {
        // Runs only while no car position is known; when one is already set nothing is fetched.
        if (carLocation == null) {
            mGalneDexDao.lastParking
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(object : CancellableObserver<LastParking>() {
                        override fun onNext(result: LastParking) {
                            // An empty local record means the server must be asked; otherwise the
                            // stored record is loaded.
                            if (result.isNull) {
                                syncLastParking()
                            } else {
                                loadLastParking()
                            }
                        }

                        // A failed local read falls back to a remote sync.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            syncLastParking()
                        }
                    })
        }
    }

    override val lastAlarm: Observable<GalneDexAlarm>
        get() = mGalneDexDao.parkingAlarm.toObservable()

    override fun setParkingAlarm(duration: Long): Single<GalneDexAlarm> {
        // The trigger time is absolute: a duration of 3,600,000 ms saved at time T yields a
        // trigger at T plus one hour.
        return mGalneDexDao.saveParkingAlarm(duration, System.currentTimeMillis() + duration)
                .doOnSuccess { setAlarmOnSaved(it) }
    }

    override fun alarmChanges(): Observable<Any> {
        return alarmChangesSubject.hide()
    }

    override fun removeAlarm() {
        // Disposing the alarm trigger stops the per-second ticker and the alarm subscriptions
        // bound to it before the stored alarm is reset.
        mAlarmController.dispose()
        resetAlarm()
        taskManager.removeTask(tenMinsTaskKey())
        taskManager.removeTask(nowTaskKey())
    }

    override fun cancelAlarmNotification() {
        GalneDexNotifier.cancelShowAlarmTimeNotification(mVehicle.id)
    }

    override fun connectChanges(): Observable<Boolean> {
        // Repeated equal values are filtered, so several setConnected(false) calls emit false
        // once.
        return connectSubject.hide().distinctUntilChanged()
    }

    // Keys are the vehicle id plus a fixed suffix, so each vehicle has its own pair of tasks and
    // rescheduling replaces them.
    private fun nowTaskKey(): String {
        return mVehicle.id + NOW_TASK_KEY
    }

    private fun tenMinsTaskKey(): String {
        return mVehicle.id + TEN_MINS_TASK_KEY
    }

    // Publishes the saved alarm first so the UI shows it, then starts the ticker and the scheduler
    // tasks.
    private fun setAlarmOnSaved(alarm: GalneDexAlarm) {
        parkingAlarmSubject.onNext(alarm)
        scheduleAlarm(alarm.triggerTime)
    }

    private fun notifyAlarmChanged() {
        alarmChangesSubject.onNext(RxVoid)
    }

    private fun saveLastParking(lastParkingDO: LastParkingDO, location: Location) {
        this.carLocation = location

        // report type 3 is a manually placed parking
        val isManual = lastParkingDO.reportType == 3
        // Stamps the parking with the current user's public profile before storing it; doFinally
        // reloads the parking whether creation succeeds or fails.
        val single = mUserManager
                .currentUser
                .flatMap { user ->
                    lastParkingDO.user = user.toPublicUser()
                    mGalneDexDao.createLastParking(lastParkingDO)
                }
                .doFinally { loadLastParking() }
                .compose(mOnRemoveController.bind())
                .compose(RxFactory.async())

        // Manual saves also go through RxFactory.waiting; trip saves do not.
        val finalSingle = if (isManual) single.compose(RxFactory.waiting()) else single

        finalSingle.subscribe(object : CancellableObserver<LastParking>() {
            override fun onNext(result: LastParking) {
                ZusLogger.mileage("创建停车定位成功")
                // Result notifications are only for trip-based parkings; a manual save never
                // notifies.
                if (!isManual) {
                    checkParkingNotification(location)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                ZusLogger.mileage("创建停车定位失败=${e.message}")
            }
        })
        // Saving a parking marks the car disconnected, so isCarStopped turns true and the finder
        // uses the parking position.
        setConnected(false)
    }

    private fun updateGalneDexState() {

        // While the car is connected the person is taken to be with it, so the state is Nearby
        // without reading the parking.
        if (!isCarStopped()) {
            galneDexState = GalneDexState.Nearby
            return
        }

        mGalneDexDao.lastParking.subscribe(object : CancellableObserver<LastParking>() {
            override fun onNext(result: LastParking) {
                val accuracy = LocationAccuracy.from(result.location)
                // Accuracy is read from the stored parking location; FAILURE means no usable spot,
                // giving NA.
                when (accuracy) {

                    LocationAccuracy.FAILURE -> galneDexState = GalneDexState.NA

                    LocationAccuracy.GOOD,
                    LocationAccuracy.ORDINARY,
                    LocationAccuracy.BAD -> if (carLocation == null) {
                        galneDexState = GalneDexState.NA
                    } else if (peopleLocation == null) {
                        galneDexState = GalneDexState.Locating
                    } else {
                        // Switching between Nearby and Direction uses separate tracker checks for
                        // each direction, so the state only flips when the matching check passes;
                        // e.g. Nearby stays Nearby until shouldToDirectionFromNearby returns true.
                        when (galneDexState) {
                            GalneDexState.Nearby -> if (mDirectionIndicator.shouldToDirectionFromNearby()) {
                                galneDexState = GalneDexState.Direction
                            }
                            GalneDexState.Direction -> if (mDirectionIndicator.shouldToNearbyFromDirection()) {
                                galneDexState = GalneDexState.Nearby
                            }
                            else -> galneDexState = if (mDirectionIndicator.enterNearby())
                                GalneDexState.Nearby
                            else
                                GalneDexState.Direction
                        }
                    }
                }
            }
        })
    }

    private fun emitState() {
        // A null state is never pushed, so subscribers see nothing until one has been set.
        val state = galneDexState ?: return
        stateSubject.onNext(state)
    }

    private fun setConnected(connected: Boolean) {
        // Connected means driving, so the stopped flag is always its inverse.
        carStopped = !connected
        connectSubject.onNext(connected)
    }

    private fun restoreAlarm() {
        mGalneDexDao.parkingAlarm.compose(mAlarmController.bind())
                .subscribe(object : CancellableObserver<GalneDexAlarm>() {
                    override fun onNext(result: GalneDexAlarm) {
                        // An expired alarm is cleared; a live one ticks again and is rescheduled
                        // only when the scheduler no longer holds its time-up task, so a task that
                        // survived is not rebuilt and no ticker is restarted in that case.
                        if (result.isExpired) {
                            resetAlarm()
                        } else {
                            notifyAlarmChanged()
                            if (!taskManager.containsTask(nowTaskKey())) {
                                scheduleAlarm(result.triggerTime)
                            }
                        }
                    }
                })
    }

    private fun publishParking(lastParking: LastParking) {
        parkingSubject.onNext(lastParking)
    }

    private fun fetchAddressIfMissing(lastParking: LastParking) {
        // The record is published as is right away; when its address is missing, the filled-in
        // record is published a second time.
        publishParking(lastParking)
        if (lastParking.hasNoAddress()) {
            mGalneDexDao.updateParkingAddress()
                    .compose(RxFactory.async())
                    .subscribe(object : CancellableObserver<LastParking>() {
                        override fun onSubscribe(disposable: Disposable) {
                            super.onSubscribe(disposable)
                            addressDisposable = disposable
                        }

                        override fun onSuccess(result: LastParking) {
                            publishParking(result)
                        }
                    })
        }
    }

    private fun loadLastParking() {
        // Reads and handles the parking on the io scheduler, so the tracker update and the state
        // refresh also run there.
        mGalneDexDao.lastParking
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : CancellableObserver<LastParking>() {
                    override fun onNext(result: LastParking) {
                        // The stored location replaces any position set earlier by saveLastParking
                        // or a previous load.
                        carLocation = result.location
                        mDirectionIndicator.setCarAndPeopleLocation(carLocation, peopleLocation)
                        refreshState()
                        fetchAddressIfMissing(result)
                    }
                })
    }

    private fun refreshAfterAmend(lastParking: LastParking) {
        loadLastParking()
    }

    private fun cancelNotifications() {
        GalneDexNotifier.cancelParkingResultNotification(mVehicle.id)
        GalneDexNotifier.cancelSetAlarmNotification(mVehicle.id)
        GalneDexNotifier.cancelShowAlarmTimeNotification(mVehicle.id)
    }

    // emitState runs right after the update and publishes whatever galneDexState holds at that
    // moment.
    private fun refreshState() {
        updateGalneDexState()
        emitState()
    }

    private fun resetAlarm() {
        // The repository call may return null, in which case nothing is subscribed and no change
        // is signalled.
        mGalneDexDao.resetAlarm()?.subscribe(object : CancellableObserver<Any>() {
            override fun onComplete() {
                notifyAlarmChanged()
                // An empty alarm for this vehicle is published so observers clear their alarm
                // display.
                parkingAlarmSubject.onNext(GalneDexAlarm.empty(mVehicle.id))
            }
        })
    }

    private fun checkParkingNotification(location: Location) {
        // Force-unwrapped config; throws if it is missing.
        val config = mUserManager.userConfigManager.userConfig!!

        if (!config.isParkingNotificationEnabled) {
            return
        }

        val acc = LocationAccuracy.from(location)

        // With no disturb-free zones configured the result is reported at once; otherwise it is
        // reported only when the spot is outside every zone (false) or when the zone check fails.
        if (!config.isDisturbFreeZoneEnabled()) {
            reportAccuracyResult(acc)
            return
        }

        mUserManager.userDataManager.checkNoDisturbZone(location)
                .compose(mOnRemoveController.bind())
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        reportAccuracyResult(acc)
                    }

                    override fun onNext(result: Boolean) {
                        if (!result) {
                            reportAccuracyResult(acc)
                        }
                    }
                })
    }

    private fun reportAccuracyResult(acc: LocationAccuracy?) {
        // GOOD gets its own success notice, ORDINARY and BAD share one, FAILURE reports failure,
        // and a null accuracy shows nothing.
        when (acc) {
            LocationAccuracy.GOOD -> ParkingResultNotifier.successGood(mVehicle)
            LocationAccuracy.ORDINARY, LocationAccuracy.BAD -> ParkingResultNotifier.successOrdinary(mVehicle)
            LocationAccuracy.FAILURE -> ParkingResultNotifier.failure(mVehicle)
            null -> {}
        }
    }

    private fun scheduleAlarm(triggerTime: Long) {
        // Emits at once and then every second; each tick signals alarmChanges so a countdown can
        // redraw, until the trigger time passes and the observer cancels its subscriptions.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose<Long>(mAlarmController.bind())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Long>() {
                    override fun onNext(result: Long) {
                        notifyAlarmChanged()
                        if (System.currentTimeMillis() > triggerTime) {
                            cancelSubscriptions()
                        }
                    }
                })

        // Old tasks are cleared before the time check, so a trigger time in the past leaves no
        // tasks and makes require throw IllegalArgumentException.
        taskManager.removeTask(tenMinsTaskKey())
        taskManager.removeTask(nowTaskKey())

        require(triggerTime > System.currentTimeMillis()) { "triggerTime less than current $triggerTime" }

        // Without a vehicle id or name no scheduler task is added, though the ticker already
        // started above.
        val vehicleId = mVehicle.id ?: return
        val vehicleModel = mVehicle.name ?: return

        // For a trigger 30 minutes ahead the warning lands 20 minutes from now; for one 5 minutes
        // ahead the warning time has passed and only the time-up task is added.
        val oneTenTime = triggerTime - TimeUnit.MINUTES.toMillis(10)
        if (oneTenTime > System.currentTimeMillis()) {
            taskManager.addTask(tenMinsTaskKey(),
                    Task(oneTenTime, AlarmTask(vehicleId, vehicleModel, ResourceUtils.getText(R.string.notification_10_mins).toString())))
        }

        taskManager.addTask(nowTaskKey(),
                Task(triggerTime, AlarmTask(vehicleId, vehicleModel, ResourceUtils.getText(R.string.notification_time_up).toString())))
    }

    companion object {


        /**
         * Suffixes appended to the vehicle id to form the two scheduler task keys.
         */
        private const val TEN_MINS_TASK_KEY = "_alarm_task_key_ten_mins"
        private const val NOW_TASK_KEY = "_alarm_task_key_now"
    }
}
