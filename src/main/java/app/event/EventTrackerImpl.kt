/*
 * Records user events in local storage, tagged with the current user's id and the current
 * vehicle's id. Each event is saved only after the current user comes from the account service.
 * logEvent subscribes on its own and only logs errors, while logAppActive hands its Completable
 * back for the caller to run. A timestamp kept in preferences limits the app-active event to one
 * per calendar day.
 */
package app.event

import event.VehicleEvent
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventTrackerImpl @Inject constructor() : EventTracker {
    companion object {
        private const val APP_ACTIVE_KEY = "logged_app_active"

        /**
         * The vehicle id is null when there is no current vehicle. The event time is the wall clock
         * at save.
         */
        private fun saveUserEvent(eventName: String, tracker: EventTrackerImpl, userId: String): CompletableSource {
            val vehicleId = tracker.mVehicleManager.currentVehicle()?.id
            return EventDatabase.saveEvent(userId, eventName, vehicleId, System.currentTimeMillis()).ignoreElement()
        }
    }

    @Inject
    lateinit var sp: PreferenceHelper

    @Inject
    lateinit var mUserManager: AccountService

    @Inject
    lateinit var mVehicleManager: VehicleManager

    override fun logEvent(eventName: String) {
        logWithUser(eventName).subscribe(LogErrorObserver<Any>())
    }

    override fun logAppActive(): Completable {
        // A stored value of zero or less skips the same-day check, so the event is recorded.
        val lastLogTime = sp.obtainLong(APP_ACTIVE_KEY)

        // Only log "app_active" once per day
        if (lastLogTime > 0) {
            val lastLogged = Calendar.getInstance().apply { timeInMillis = lastLogTime }
            val current = Calendar.getInstance()
            // Day 70 of one year and day 70 of the next have the same DAY_OF_YEAR but a different
            // YEAR, so both fields are compared.
            if (lastLogged.get(Calendar.DAY_OF_YEAR) == current.get(Calendar.DAY_OF_YEAR) && lastLogged.get(Calendar.YEAR) == current.get(Calendar.YEAR)) {
                return Completable.complete()
            }
        }

        // The timestamp is stored when this method is called, not when the returned Completable
        // completes.
        sp.putLong(APP_ACTIVE_KEY, System.currentTimeMillis())
        return logWithUser("app_active")
    }

    private fun logWithUser(eventName: String): Completable {
        return mUserManager.currentUser.map { it.id }
                .flatMapCompletable { userId -> saveUserEvent(eventName, this, userId) }
    }

    override fun getEventList(): Single<List<VehicleEvent>> {
        return EventDatabase.getEventList()
    }

    override fun delete(list: List<VehicleEvent>): Completable {
        return EventDatabase.delete(list)
    }
}
