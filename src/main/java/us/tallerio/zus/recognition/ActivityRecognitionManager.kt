/*
 * Turns activity-transition callbacks from Google Play Services into per-vehicle VehicleState
 * streams. The first subscription to requestUpdates calls init, which follows current-vehicle
 * changes: each change disconnects the previous vehicle and then connects the new one. connect
 * checks the vehicle's configuration, waits, and registers transition updates with a PendingIntent
 * built for that vehicle id, while disconnect emits STOPPED and removes that registration. event
 * takes a transition for a vehicle, drops repeated enter events, publishes the mapped state on one
 * shared subject and creates a geofence on a vehicle exit. The last enter timestamp is kept both
 * in memory and in preferences.
 */
package us.tallerio.zus.recognition

import android.content.Context
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.tasks.Task
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.recognition.geofence.GeofenceManager
import us.tallerio.zus.recognition.receiver.DetectedActivitiesReceiver
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class ActivityRecognitionManager @Inject constructor() {
    companion object {
        /**
         * Built at most once, even when several threads ask for it at the same time; the init
         * block also runs for instances made through the injected constructor.
         */
        private val instanceHolder: Lazy<ActivityRecognitionManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityRecognitionManager() }

        val instance: ActivityRecognitionManager
            get() = instanceHolder.value

        // The same instance for callers that ask for it as a call.
        @JvmName("requireInstance")
        fun getInstance(): ActivityRecognitionManager = instance

        const val MOTION_THRESHOLD = 2.6f
        const val EVENT_WINDOW = 6L
    }

    @Inject
    lateinit var mVehicleManager: VehicleManager

    @Inject
    lateinit var mSPRepository: PreferenceHelper

    /**
     * Id of the vehicle whose transition updates are registered. It is set only when the request
     * task succeeds and cleared only when a removal for that same id succeeds. connect uses it to
     * skip a repeat request, and disconnect uses it as its guard.
     */
    private var requestedVehicleId: String? = null

    /**
     * Volatile, so the check in init sees a flag set on another thread.
     */
    @Volatile
    private var initialized = false

    /**
     * The pending connect chain, kept so a later connect can cancel a delayed request that has not
     * fired yet.
     */
    private var updatesSubscription: Disposable? = null
    /**
     * elapsedRealTimeNanos of the last enter event accepted. It starts at 0 and is reloaded from
     * preferences on each connect.
     */
    private var lastEventNanos: Long = 0

    init {
        // Fills the lateinit fields. It runs before activityEventSubject is created, since
        // initializers run in the order they are declared.
        ComponentProxy.instance.inject(this)
    }

    /**
     * Serialized because onNext is called from Rx observers, Task listeners and direct callers,
     * which may be on different threads. A PublishSubject replays nothing, so subscribers only see
     * events sent after they subscribe.
     */
    private val activityEventSubject: Subject<Pair<String, VehicleState>> = PublishSubject.create<Pair<String, VehicleState>>().toSerialized()
    /**
     * Every vehicle shares one subject, and each subscriber keeps only its own id. For example,
     * event("A", enter) reaches requestUpdates("A") as ENGINE_START and is filtered out for "B".
     */
    fun requestUpdates(vehicleId: String): Observable<VehicleState> = activityEventSubject
            .filter { it.first == vehicleId }
            .map { it.second }
            .doOnSubscribe {
                ZusLogger.activity("eventUpdates doOnSubscribe vehicleId=$vehicleId")
                // Tracking starts when the first consumer subscribes; later subscriptions hit
                // init's early return.
                init(mVehicleManager)
            }.doOnNext {
                ZusLogger.activity("eventUpdates doOnNext vehicleId=$vehicleId it=$it")
            }

    fun init(vehicleManager: VehicleManager) {
        // Only the first call has any effect, so vehicle changes are observed once per instance,
        // and any manager passed in later is ignored.
        if (initialized) return

        initialized = true
        vehicleManager.currentVehicleChanges()
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<VehicleManager.VehicleChange>() {
                    override fun onNext(change: VehicleManager.VehicleChange) {
                        // The previous vehicle is disconnected first, which emits STOPPED for its
                        // id, and only then is the new vehicle connected.
                        disconnect(change.previousVehicle?.id)
                        connect(change.newVehicle)
                    }
                })
    }

    private fun disposeSubscription() {
        // takeIf skips a dispose on a subscription that has already ended; a null subscription is
        // left alone.
        updatesSubscription?.takeIf { !it.isDisposed }?.dispose()

        updatesSubscription = null
    }

    fun connect(vehicle: Vehicle?) {
        // A null vehicle returns here, so any pending request from an earlier connect is left
        // running.
        if (vehicle == null) return

        // Cancels a delayed request from an earlier connect, so a quick switch between vehicles
        // registers only the latest one.
        disposeSubscription()

        // The two configuration values are combined with OR. If auto-enable is false and the trip
        // creator type is "Activity", the chain goes on; if both are false, the filter ends it
        // empty and nothing is requested.
        Single.zip(vehicle.vehicleConfigManager.tripAutomaticallyEnable(),
                vehicle.selectedTripCreator.map { tripCreator -> tripCreator.type == "Activity" },
                BiFunction<Boolean, Boolean, Boolean> { enable, type -> enable || type })
                .filter { it }
                .map {
                    // Side effect run before the delay: restores the saved enter timestamp, so an
                    // enter already seen before a restart is dropped.
                    loadSavedTime()
                    it
                }
                .delay(2, TimeUnit.SECONDS)
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        // Stores the handle that disposeSubscription cancels.
                        updatesSubscription = disposable
                    }

                    override fun onSuccess(success: Boolean) {
                        ZusLogger.activity("request activity:" + vehicle.id)

                        // Skipped when this vehicle is already registered. The id is recorded only
                        // on success, so two connects for the same id made before the first task
                        // succeeds can both send a request.
                        if (requestedVehicleId != vehicle.id) {
                            val vehicleId = vehicle.id
                            requestTransitionUpdates(ZusApplication.context, vehicleId)
                                    .addOnSuccessListener {
                                        // Not set on failure, so the next connect for this vehicle
                                        // tries again.
                                        requestedVehicleId = vehicleId
                                        ZusLogger.activity("request task OnSuccess:${vehicleId}  nanoTime=${System.nanoTime()}")
                                    }
                                    .addOnFailureListener { e: Exception ->
                                        ZusLogger.activity("request task OnFailure:${vehicleId}")
                                        e.printStackTrace()
                                    }
                        }
                    }
                })
    }

    fun disconnect(vehicleId: String?) {
        // With nothing registered, no STOPPED is emitted and nothing is removed. If something is
        // registered, the method goes on even when the given id differs from the registered one.
        if (requestedVehicleId == null) return

        ZusLogger.activity("disconnect activity vehicleId=${vehicleId}")

        // STOPPED goes out before the removal is even attempted. A null id becomes "" through
        // orEmpty, so only subscribers filtering on "" receive it.
        activityEventSubject.onNext(Pair(vehicleId.orEmpty(), VehicleState.STOPPED))

        val context = ZusApplication.context
        // The removal targets the PendingIntent, which is built here the same way
        // requestTransitionUpdates builds it for the same id.
        ActivityRecognition.getClient(context).removeActivityTransitionUpdates(DetectedActivitiesReceiver.getPendingIntent(context, vehicleId))
                .addOnSuccessListener {
                    // Cleared only if the id still matches, so a registration made for another
                    // vehicle in the meantime is kept.
                    if (requestedVehicleId == vehicleId) {
                        requestedVehicleId = null
                    }
                    ZusLogger.activity("remove task OnSuccess:${vehicleId}")
                }
                .addOnFailureListener { e: Exception ->
                    ZusLogger.activity("remove task OnFailure:${vehicleId}")
                    e.printStackTrace()
                }
    }

    fun event(vehicleId: String, event: ActivityTransitionEvent) {
        // Only IN_VEHICLE transitions are acted on; the other activity types in
        // buildTransitionRequest are ignored here.
        if (event.activityType == DetectedActivity.IN_VEHICLE) {
            if (shouldProcessEvent(event).not()) return

            activityEventSubject.onNext(Pair(vehicleId, event.toVehicleState()))

            // On an exit, a geofence for this vehicle is created in addition to the MAY_STOP
            // event.
            if (event.transitionType == ActivityTransition.ACTIVITY_TRANSITION_EXIT) {
                GeofenceManager.instance.createNewGeofence(vehicleId, 1)
            }
        }
    }

    // Enter events already seen (same timestamp) are dropped.
    private fun shouldProcessEvent(event: ActivityTransitionEvent): Boolean {
        // Exit events always pass, and only enter events are compared. For example, with
        // lastEventNanos = 500, an enter at 500 returns false; an enter at 700 stores 700 and
        // returns true.
        val entered = event.transitionType == ActivityTransition.ACTIVITY_TRANSITION_ENTER
        if (entered) {
            val elapsedRealtimeNanos = event.elapsedRealTimeNanos
            val firstTimeEvent = elapsedRealtimeNanos != lastEventNanos

            if (firstTimeEvent) {
                persistEventTime(elapsedRealtimeNanos)
            }

            return firstTimeEvent
        }

        return true
    }

    private fun persistEventTime(value: Long) {
        // The in-memory value is updated at once, so the next check already sees it. The
        // preference write runs in a coroutine so the caller does not wait for it.
        if (value != lastEventNanos) {
            lastEventNanos = value
            GlobalScope.launch { mSPRepository.putLong(eventTimeKey, value) }
        }
    }

    /**
     * Emits STOPPED and creates the geofence directly, without the IN_VEHICLE check or the
     * duplicate check that event applies.
     */
    fun exitInVehicle(vehicleId: String) {
        activityEventSubject.onNext(Pair(vehicleId, VehicleState.STOPPED))
        GeofenceManager.instance.createNewGeofence(vehicleId, 1)
    }

    /**
     * Preference key shared by loadSavedTime and persistEventTime.
     */
    private val eventTimeKey: String by lazy { "activity_event_time_nanos" }

    /**
     * An enter maps to ENGINE_START, an exit to MAY_STOP, and any other transition type to
     * STOPPED.
     */
    private fun ActivityTransitionEvent.toVehicleState(): VehicleState = when (transitionType) {
        ActivityTransition.ACTIVITY_TRANSITION_ENTER -> VehicleState.ENGINE_START
        ActivityTransition.ACTIVITY_TRANSITION_EXIT -> VehicleState.MAY_STOP
        else -> VehicleState.STOPPED
    }

    private fun loadSavedTime() {
        // Goes through persistEventTime, so a stored value that differs from memory replaces it
        // and is written back.
        persistEventTime(mSPRepository.obtainLong(eventTimeKey))
    }

    /**
     * Registers the transitions from buildTransitionRequest so they are delivered through this
     * vehicle's PendingIntent.
     */
    private fun requestTransitionUpdates(context: Context, vehicleId: String?): Task<Void> =
            ActivityRecognition.getClient(context)
                    .requestActivityTransitionUpdates(buildTransitionRequest(),
                            DetectedActivitiesReceiver.getPendingIntent(context, vehicleId)
                    )

    /**
     * Asks for periodic activity detection every 10000 ms, delivered through the same per-vehicle
     * PendingIntent.
     */
    private fun requestActivityUpdates2(context: Context, vehicleId: String?): Task<Void> {
        return ActivityRecognition.getClient(context)
                .requestActivityUpdates(
                        10000,
                        DetectedActivitiesReceiver.getPendingIntent(context, vehicleId)
                )

    }

    /**
     * Ten transitions in all: enter and exit for each of five activity types.
     */
    fun buildTransitionRequest(): ActivityTransitionRequest {
        val transitions = ArrayList<ActivityTransition>()
        transitions.add(
                ActivityTransition.Builder()
                        .setActivityType(DetectedActivity.IN_VEHICLE)
                        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                        .build())

        transitions.add(
                ActivityTransition.Builder()
                        .setActivityType(DetectedActivity.IN_VEHICLE)
                        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                        .build())

        transitions.add(
                ActivityTransition.Builder()
                        .setActivityType(DetectedActivity.STILL)
                        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                        .build())

        transitions.add(
                ActivityTransition.Builder()
                        .setActivityType(DetectedActivity.STILL)
                        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                        .build())

        transitions.add(
                ActivityTransition.Builder()
                        .setActivityType(DetectedActivity.WALKING)
                        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                        .build())

        transitions.add(
                ActivityTransition.Builder()
                        .setActivityType(DetectedActivity.WALKING)
                        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                        .build())

        transitions.add(
                ActivityTransition.Builder()
                        .setActivityType(DetectedActivity.RUNNING)
                        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                        .build())

        transitions.add(
                ActivityTransition.Builder()
                        .setActivityType(DetectedActivity.RUNNING)
                        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                        .build())

        transitions.add(
                ActivityTransition.Builder()
                        .setActivityType(DetectedActivity.ON_BICYCLE)
                        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                        .build())

        transitions.add(
                ActivityTransition.Builder()
                        .setActivityType(DetectedActivity.ON_BICYCLE)
                        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                        .build())

        return ActivityTransitionRequest(transitions)
    }

    /**
     * Gives a readable label for each activity type; any other value keeps its number, for example
     * 99 becomes "Unidentifiable activity: 99".
     */
    fun getActivityString(detectedActivityType: Int): String {
        return when (detectedActivityType) {
            DetectedActivity.ON_BICYCLE -> "On a bicycle"
            DetectedActivity.ON_FOOT -> "On foot"
            DetectedActivity.RUNNING -> "Running"
            DetectedActivity.STILL -> "Still"
            DetectedActivity.TILTING -> "Tilting"
            DetectedActivity.WALKING -> "Walking"
            DetectedActivity.IN_VEHICLE -> "In a vehicle"
            DetectedActivity.UNKNOWN -> "Unknown activity"
            else -> "Unidentifiable activity: $detectedActivityType"
        }
    }

    /**
     * Any other value gives the text "null", because joining a string with null produces that
     * word.
     */
    fun getTransitionString(detectedTransitionType: Int): String {
        return when (detectedTransitionType) {
            ActivityTransition.ACTIVITY_TRANSITION_ENTER -> "enter"
            ActivityTransition.ACTIVITY_TRANSITION_EXIT -> "exit"
            else -> ""+null
        }
    }
}
