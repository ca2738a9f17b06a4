/*
 * Turns vehicle state events and GPS fixes into recorded trips. A listener registered with the
 * vehicle's state manager starts a trip on engine start and ends it on stopping or stopped, while
 * a GPS stream, filtered for accuracy and distance, adds up the meters between accepted fixes.
 * startTrip, endTrip and onLocation are synchronized on the instance and share volatile trip
 * fields, with isRunning meaning startTime is non-null. On end, finishTrip completes the raw GPS
 * recorder, drops a geofence and calls saveTrip, which either abandons a short trip or saves it
 * and then creates a parking record. Events only arrive after startMileageMonitor registers the
 * listener.
 */
package us.tallerio.zus.mileage

import android.location.Location
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import us.tallerio.base.rx.RxVoid
import us.tallerio.sdk.location.core.LocationPriority
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.data.SyncHistoryPrefs
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager
import us.tallerio.zus.app.domain.interfactor.MileageManager
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.keep.LocationService
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.app.tool.checker.location.LocationChecker
import us.tallerio.zus.dashboard.main.event.TripTooShortEvent
import us.tallerio.zus.history.vehicle.realtime.VehicleRealtimeApi
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.recognition.geofence.GeofenceManager
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.util.NotificationHelper
import us.tallerio.db.zuslog.ZusLogger
import app.db.mileage.GpsRecord
import app.db.mileage.TripRecord
import app.obd.state.StartFlag
import model.user.UserProfile

/**
 * Records trips from vehicle state changes and GPS updates.
 */
class MileageTracker2 @Inject constructor(private val vehicle: Vehicle,
                                          private val userManager: AccountService,
                                          private val mileageDao: MileageRepository) : MileageManager {
    @Inject
    lateinit var sp: PreferenceHelper

    /**
     * Trips whose summed distance is below this are abandoned in saveTrip. It is also the default
     * radius for snapping the end point to a may-stop fix.
     */
    private val minTripDistance = 100f  // 100 meters, 大于0.02miles

    companion object {
        /**
         * Passed to RxLocator.checkLocationTransformer in startTrip. Only fixes that pass that
         * check can set the may-stop point, reach the speed update or be counted as distance.
         */
        const val MAX_ACCURACY_METERS = 80f
        /**
         * Passed to checkDistanceTransformer, the last RxLocator check before fixes reach the
         * activity filter and onLocation.
         */
        private const val MIN_DISTANCE_METERS = 1f
    }

    /**
     * takeUntil in startTrip ends the GPS stream when this emits. endTrip emits once per trip, and
     * onVehicleRemove emits and then completes it.
     */
    private val stopSignal: PublishSubject<Any> = PublishSubject.create()
    private var vehicleStateManager = vehicle.vehicleStateManager
    private var userConfigManager = userManager.userConfigManager
    /**
     * Built in init. It only receives events between startMileageMonitor and stopMileageMonitor.
     */
    private var vehicleStateListener: IVehicleStateManager.VehicleStateListener? = null

    /**
     * Gets every raw fix through recordGps, before the accuracy filter. It is completed in
     * finishTrip.
     */
    private val tripRecorder = MileageTracker(vehicle.id, mileageDao)

    /**
     * startLocation is the first fix accepted by onLocation. lastLocation is the latest accepted
     * fix and the default trip end. All three are cleared by resetTripRecord.
     */
    @Volatile private var startLocation: Location? = null
    @Volatile private var lastLocation: Location? = null
    @Volatile private var lastLocationTime: Long = 0

    /**
     * The first filtered fix seen after onMayStop. saveTrip uses it as the trip end when it lies
     * within the distance threshold of lastLocation.
     */
    @Volatile private var mayStopLocation: Location? = null
    @Volatile private var mayStopTime: Long = 0
    /**
     * Set by onMayStop. Cleared on engine start and in endTrip, but resetTripRecord leaves it
     * unchanged.
     */
    @Volatile private var mayStop: Boolean = false

    /**
     * Non-null while a trip runs. startTrip sets it, and onLocation overwrites it with the time
     * the first fix is accepted. endTime is set by endTrip or replaced by the may-stop time in
     * saveTrip.
     */
    @Volatile override var startTime: Long? = null
        private set
    @Volatile private var endTime: Long? = null

    /**
     * Sum in meters of distanceTo between consecutive accepted fixes.
     */
    @Volatile private var distance: Float = 0f
    private var deviceId: String? = null

    /**
     * True while an "Activity" trip has not yet seen a fix of 2.6 or more. While it is true, the
     * filter in startTrip drops every fix.
     */
    @Volatile private var isActivity: Boolean = false
    private var lastLatitude = 0.0
    private var lastLongitude = 0.0

    init {
        createVehicleStateListener()
        // Keeps tripRecorder's userId in step with the signed-in user. The subscription is not
        // kept, so it is never cancelled here.
        userManager.currentUser.subscribe(object : CancellableObserver<UserProfile>() {
            override fun onNext(result: UserProfile) {
                tripRecorder.userId = result.id
            }
        })
    }

    /*********************
     * Mileage uploader
     */
    private fun subscribeVehicleUpload() {
        val vehicleId = vehicle.id
        userManager.currentUser.subscribe(VehicleUploadSubscriber(vehicleId))
    }

    /**
     * Starts the upload only when both the vehicle id and the user id are non-blank. The upload
     * runs through RxFactory.async, and errors only reach LogErrorObserver.
     */
    private class VehicleUploadSubscriber internal constructor(private val vehicleId: String?) : CancellableObserver<UserProfile>() {
        override fun onNext(userDO: UserProfile) {
            val userId = userDO.id
            if (!vehicleId.isNullOrBlank() && !userId.isNullOrBlank()) {
                VehicleRealtimeApi.getInstance().uploadVehicleData(userId, vehicleId)
                        .compose(RxFactory.async())
                        .subscribe(LogErrorObserver())
            }
        }
    }

    private fun saveTrip(tripCreatorType: String) {
        // Round the distance to two decimal places
        val distance = (distance * 100).roundToInt() / 100f
        val mayStopLocation = mayStopLocation
        var location: Location? = lastLocation
        ZusLogger.mileage("uploadTrip：mEndAutoRecordTime=$lastLocationTime   mMayStopLocation=" + mayStopLocation)
        // Snaps the end to the may-stop fix when it is close to the last fix. For example, a
        // Manual trip whose may-stop fix is 60 m away uses threshold 100, so the end moves there.
        // endTime becomes mayStopTime, or the fix's own time if mayStopTime is 0.
        if (mayStopLocation != null && location != null && mayStopLocation.distanceTo(location) < getDistanceThreshold(tripCreatorType)) {
            endTime = if (mayStopTime > 0) mayStopTime else mayStopLocation.time
            location = mayStopLocation
            ZusLogger.mileage("saveTrip：使用疑似停车点=" + mayStopLocation.time + "  " + mayStopLocation.latitude + "  " + mayStopLocation.longitude)
        } else if (location != null) {
            ZusLogger.mileage("saveTrip：使用最后断开点=" + location.time + "  " + location.latitude + "  " + location.longitude)
        }
        // Permission and location-enabled states are only logged here and used as the abandon
        // reason.
        val locationChecker = LocationChecker.get()
        val hasLocationPermission = locationChecker.checkLocationPermission()
        val hasBgLocationPermission = locationChecker.checkBgLocationPermission()
        val isLocationEnabled = locationChecker.checkLocationEnable(ZusApplication.context)
        ZusLogger.mileage("LocationEnable=" + isLocationEnabled + " f=" + hasLocationPermission + "  bb=" + hasBgLocationPermission)

        val tripStart = startLocation
        // A trip is abandoned if it has no start fix, has no end fix, or measures under 100 m
        // unrounded. For example, 99.996 m would round to 100.0 but is still abandoned.
        if (tripStart == null || location == null || this.distance < minTripDistance) {
            // An Activity trip that never reached walking speed is logged only, with no abandon
            // event.
            if (tripCreatorType == "Activity" && isActivity) {
                ZusLogger.mileage("结束无效的身体活动行程")
            } else {
                logAbandonReason(hasLocationPermission, hasBgLocationPermission, tripCreatorType)
            }

            // An abandoned trip still creates a parking record when an end location exists, using
            // endTime 0 if none was set.
            createParkingFromTrip(location, vehicle.id, TripCreator.stringToIntType(tripCreatorType), endTime ?: 0, deviceId)
            // Must run before stopLocationServiceIfIdle. endTrip set endTime, but startTime is
            // still non-null until this reset, so without it the service would never stop.
            resetTripRecord()
            // Only Manual trips tell the UI that the trip was too short.
            if (tripCreatorType == "Manual") {
                EventBus.getDefault().post(TripTooShortEvent())
            }

            stopLocationServiceIfIdle()
            return
        }


        // The trip stores the rounded distance, while the event below logs the unrounded value.
        val trip = MileageTrip.createNewTrip(vehicle.id)
        trip.startLocation = tripStart
        trip.endLocation = location
        trip.setDistance(distance)
        trip.startTime = startTime ?: 0
        trip.endTime = endTime ?: 0
        trip.deviceId = deviceId
        trip.reportType = tripCreatorType
        ModuleEvent("mileage_success").put("distance", this.distance.toString())
                .put("content_type", tripCreatorType)
                .put("type", toReportType(tripCreatorType)).log()
        // Reset before the async save so a new trip can start at once. The captured location and
        // trip locals keep this trip's values for the callbacks.
        resetTripRecord()

        // When the save finishes, the location service stops only if no new trip has started in
        // the meantime.
        mileageDao.newAndUpdateAllTrips(trip, true)
                .compose(RxFactory.async())
                .doFinally { this.stopLocationServiceIfIdle() }
                .subscribe(object : CancellableObserver<TripRecord>() {
                    // On failure, the parking record is built from the locally built trip instead
                    // of a server record.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ZusLogger.mileage("服务器结果异常=" + e.message)
                        this@MileageTracker2.createParkingFromTrip(location, trip.vehicleId,
                                trip.tripDO.reportType, trip.endTime,
                                trip.deviceId, trip.endLocationName)
                    }

                    // The success notification appears only if tripLoggedNotification emits true.
                    // The parking record uses the returned record's vehicle, type, end time and
                    // end name.
                    override fun onNext(tripRecord: TripRecord) {
                        ZusLogger.mileage("服务器结果=" + tripRecord)
                        this@MileageTracker2.userManager.mUserDao.tripLoggedNotification
                                .compose(RxFactory.async())
                                .subscribe(MileageSuccessSubscriber(this@MileageTracker2, tripRecord))

                        this@MileageTracker2.createParkingFromTrip(location, tripRecord.vehicleId,
                                tripRecord.reportType, tripRecord.endedAt, trip.deviceId,
                                tripRecord.endLocationName)
                    }
                })
    }

    /**
     * Called from saveTrip before the reset, so it still reads the ended trip's fields. It checks
     * causes in the same order as saveTrip's condition, and null times count as 0. The DISTANCE
     * event sends the distance rounded to an int and has no duration.
     */
    private fun logAbandonReason(hasLocationPermission: Boolean, hasBgLocationPermission: Boolean, tripCreatorType: String) {
        val durationMillis = (endTime ?: 0L) - (startTime ?: 0L)
        val location = lastLocation
        // 1: both permissions, 2: foreground only, 3: background only, 0: none
        val locationState = if (hasLocationPermission && hasBgLocationPermission) {
            1
        } else if (hasLocationPermission && !hasBgLocationPermission) {
            2
        } else if (!hasLocationPermission && hasBgLocationPermission) {
            3
        } else {
            0
        }
        if (startLocation == null) {
            ModuleEvent("mileage_abandon").put("content", "NO_GPS_START")
                    .put("content_type", tripCreatorType)
                    .put("type", toReportType(tripCreatorType))
                    .put("second_str", (durationMillis / 1000).toString())
                    .put("location", locationState.toString()).log()
        } else if (location == null) {
            ModuleEvent("mileage_abandon").put("content", "NO_GPS_END")
                    .put("content_type", tripCreatorType)
                    .put("type", toReportType(tripCreatorType))
                    .put("second_str", (durationMillis / 1000).toString())
                    .put("location", locationState.toString()).log()
        } else if (distance < minTripDistance) {
            ModuleEvent("mileage_abandon").put("content", "DISTANCE")
                    .put("value", distance.roundToInt())
                    .put("content_type", tripCreatorType)
                    .put("type", toReportType(tripCreatorType))
                    .put("location", locationState.toString()).log()
        }
    }

    /**
     * Manual, Input and Activity map to themselves. Any other type, including "all" from
     * stopMileageMonitor, is reported as "Device".
     */
    private fun toReportType(createType: String): String {
        when (createType) {
            "Manual" -> return createType
            "Input" -> return createType
            "Activity" -> return createType
        }

        return "Device"
    }

    private fun identity(location: Location): Location {
        return location
    }

    private fun dateToString(date: Long?): String {
        return date?.toString() ?: "null"
    }

    /**
     * Called for each fix that passes the accuracy check, on the io scheduler.
     */
    private fun notifySpeedUpdate(tripCreatorType: String, location: Location) {
        vehicleStateManager?.onSpeedUpdates(tripCreatorType, location)
    }

    /**
     * Stopping and stopped both call endTrip. The second call returns early because saveTrip's
     * reset has already cleared startTime.
     */
    private fun createVehicleStateListener() {
        vehicleStateListener = object : IVehicleStateManager.VehicleStateListener {
            override fun onEngineStart(tripCreatorType: String) {
                mayStop = false
                clearMayStop()
                startTrip(tripCreatorType)
            }

            override fun onStopping(tripCreatorType: String) {
                endTrip(tripCreatorType)
            }

            override fun onStopped(tripCreatorType: String) {
                endTrip(tripCreatorType)
            }

            override fun onMayStop(tripCreatorType: String) {
                mayStop = true
            }
        }
    }

    /**
     * For example, an Activity trip snaps to a may-stop fix up to 1000 m from the last fix, while
     * other types allow 100 m.
     */
    private fun getDistanceThreshold(tripCreatorType: String): Float {
        // Activity trips use a larger threshold
        return if (tripCreatorType == "Activity") {
            1000f
        } else {
            minTripDistance
        }
    }

    /**
     * Returns when no trip is running or one is already ending. The same lock as onLocation means
     * a pending fix runs only after saveTrip has reset the fields, and then sees no trip running.
     */
    @Synchronized
    private fun endTrip(tripCreatorType: String) {
        // if mileage is not running, simply skip it.
        if (endTime != null || startTime == null) {
            return
        }

        endTime = System.currentTimeMillis()
        ZusLogger.mileage("行程结束:mEndTime=" + endTime + "   type=" + tripCreatorType)
        EventBus.getDefault().post(StartFlag(false))
        stopSignal.onNext(RxVoid.INSTANCE)

        mayStop = false
        finishTrip(tripCreatorType)
    }

    /**
     * Does nothing if a trip is already running, so repeated engine-start events cannot restart a
     * trip.
     */
    @Synchronized
    private fun startTrip(tripCreatorType: String) {
        if (isRunning()) {
            return
        }

        deviceId = vehicle.getDeviceByTripType(tripCreatorType)?.id
        tripRecorder.setDeviceId(deviceId)
        ZusLogger.mileage("startTripRecord=$tripCreatorType    deviceId=$deviceId")
        // resetTripRecord clears startTime, so it has to run before startTime is set below.
        resetTripRecord()
        startTime = System.currentTimeMillis()
        ModuleEvent("mileage_start").put("content_type", tripCreatorType).put("type", toReportType(tripCreatorType)).log()
        LocationService.start(ZusApplication.context)
        // Stages in order: log each raw fix and record it, check accuracy, capture the may-stop
        // point and send the speed update, check distance, apply the activity filter, then
        // onLocation. The stream stops when stopSignal emits.
        RxLocator.locate(1000, LocationPriority.HIGH_ACCURACY, 0f, false)
                .doOnSubscribe { disposable -> isActivity = tripCreatorType == "Activity" }
                .takeUntil(stopSignal)
                .observeOn(Schedulers.io())
                .doOnNext { location ->
                    ZusLogger.mileage("La=" + location.latitude +
                            ",Lo=" + location.longitude +
                            ",ac=" + location.accuracy +
                            ",t=" + location.time +
                            ",c=" + isActivity +
                            ",s=" + location.speed)
                    recordGps(location)
                }
                .compose(RxLocator.checkLocationTransformer(MAX_ACCURACY_METERS))
                .doOnNext { location ->
                    if (mayStop && mayStopLocation == null) {
                        mayStopTime = System.currentTimeMillis()
                        mayStopLocation = location
                        ZusLogger.mileage("mayBe value：" + location.time + "  " + location.latitude + "  " + location.longitude)
                    }

                    notifySpeedUpdate(tripCreatorType, location)
                }
                .compose(RxLocator.checkDistanceTransformer(MIN_DISTANCE_METERS))
                .filter { location ->
                    if (isActivity) {
                        // For example, on an Activity trip, fixes at 1.4 are dropped. The first
                        // fix at 2.6 or more clears isActivity and passes through, becoming the
                        // start location.
                        if (location.speed >= 2.6f) {
                            isActivity = false
                        }
                    }

                    !isActivity
                }
                .subscribe(object : CancellableObserver<Location>() {
                    // A location error ends the stream, but the trip stays running until endTrip.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ZusLogger.mileage("定位错误=" + e.message)
                    }

                    override fun onNext(location: Location) {
                        this@MileageTracker2.onLocation(location)
                    }
                })
    }

    @Synchronized
    private fun onLocation(location: Location) {
        // A fix delivered after the trip has ended is ignored.
        if (!isRunning()) {
            return
        }
        lastLocationTime = location.time
        if (startLocation == null) {
            startLocation = location
            // Restarts the clock at the first accepted fix, so the trip duration leaves out the
            // wait for GPS.
            startTime = System.currentTimeMillis()
            ZusLogger.mileage("onLocationResult:StartLocation=" + startLocation)
        }
        ZusLogger.mileage("D1=$distance")

        val previous = lastLocation
        if (previous != null) {
            // For example, a fix 40 m from the previous one adds 40 m. The first fix only sets the
            // start.
            distance += previous.distanceTo(location)
        }

        ZusLogger.mileage("D2=$distance  ms=$mayStop")

        lastLocation = location
    }

    /**
     * Clears the captured point but leaves the mayStop flag as it is.
     */
    private fun clearMayStop() {
        if (mayStopLocation != null) {
            mayStopTime = 0
            mayStopLocation = null
            ZusLogger.mileage("清空疑似停车点：mMayStopLocation=" + mayStopLocation)
        }
    }

    /**
     * Stops the service only when no trip is running. It is called after an abandon and after a
     * save finishes.
     */
    private fun stopLocationServiceIfIdle() {
        if (!isRunning()) {
            LocationService.stop(ZusApplication.context)
        }
    }

    /**
     * Leaves deviceId and the mayStop flag unchanged.
     */
    private fun resetTripRecord() {
        startLocation = null
        startTime = null
        endTime = null
        distance = 0f
        lastLocation = null
        lastLocationTime = 0L

        isActivity = false
        clearMayStop()
        ZusLogger.mileage("resetTripRecord")
    }

    /**
     * Must run before saveTrip, which clears lastLocation. The geofence uses the last accepted
     * fix, not the may-stop point.
     */
    private fun finishTrip(tripCreatorType: String) {
        ZusLogger.mileage("saveTrip：mDistance=$distance")
        tripRecorder.complete()

        // Create a geofence at the last location
        val currentVehicleId = vehicle.id

        if (currentVehicleId != null) {
            val location = lastLocation
            if (location != null) {
                GeofenceManager.instance.createNewGeofence(currentVehicleId, 2, LatLng(location.latitude, location.longitude))
            }
        }

        saveTrip(tripCreatorType)
    }

    private fun recordGps(location: Location) {
        // The record is stamped with the wall-clock time when it is processed, not the fix's own
        // time.
        val gps = GpsRecord.new_(System.currentTimeMillis(),
                location.longitude,
                location.latitude,
                location.altitude, location.speed, location.bearing, location.accuracy)
        tripRecorder.putGPS(gps)
    }

    private fun createParkingFromTrip(location: Location?, vehicleId: String?, reportType: Int, endTime: Long, deviceId: String?, endLocationName: String? = null) {
        // Without an end location or a non-blank vehicle id, no parking record is made.
        if (location == null || vehicleId.isNullOrBlank()) {
            return
        }
        vehicle.galneDexManager.createLastParkingFromTrip(location, vehicleId, reportType, endTime, deviceId, endLocationName)
    }


    override fun getTripsBetweenDate(from: Long, to: Long): Single<List<TripRecord>> {
        return mileageDao.getTripBetweenTime(vehicle.id, from, to).map { it }
    }

    override fun getTripsCountDate(from: Long, to: Long): Single<Long> {
        return mileageDao.getTripCountBetweenTime(vehicle.id, from, to)
    }

    /**
     * Keeps a reference to the tracker until the notification query emits.
     */
    private class MileageSuccessSubscriber constructor(private val tracker: MileageTracker2,
                                                       private val trip: TripRecord) : CancellableObserver<Boolean>() {

        override fun onNext(notification: Boolean) {
            if (notification) {
                tracker.showTripSuccess(trip)
            }
        }
    }

    internal fun showTripSuccess(tripRecord: TripRecord) {
        NotificationHelper.showMileageSuccess(ZusApplication.context, tripRecord)
    }

    override fun isRunning(): Boolean = startTime != null


    /**
     * Registers the state listener. Before this call no trip can start.
     */
    override fun onPostVehicleAdded() {
        startMileageMonitor()
    }

    override fun onVehicleAdd(vehicle: Vehicle, fromRestore: Boolean) {

    }

    /**
     * Ends the current GPS stream and completes stopSignal, then unregisters the listener, ends
     * any open trip and destroys the recorder.
     */
    override fun onVehicleRemove(vehicle: Vehicle) {
        // unsubscribe events listening
        stopSignal.onNext(RxVoid.INSTANCE)
        stopSignal.onComplete()
        stopMileageMonitor()
        tripRecorder.destroy()
    }

    override fun startMileageMonitor() {
        vehicleStateListener?.apply { vehicleStateManager?.addListener(this) }
    }

    override fun stopMileageMonitor() {
        vehicleStateListener?.apply { vehicleStateManager?.removeListener(this) }
        // Ends any open trip with type "all", which toReportType reports as "Device".
        endTrip("all")
    }

    /**
     * Returns false when the vehicle has no id and true when prefs show the mileage is already
     * synced. Otherwise it returns the result of the repository's sync.
     */
    override fun syncMileageData(): Single<Boolean?> {
        val vehicleId = vehicle.id ?: return Single.just(false)
        if (SyncHistoryPrefs.getInstance().hasSyncedMileage(vehicleId)) {
            return Single.just(true)
        }
        return mileageDao.syncLastThreeMonthTrip(vehicleId).map { it }

    }


}
