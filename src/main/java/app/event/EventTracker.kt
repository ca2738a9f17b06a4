/*
 * Contract for recording events, logging the daily app-active event, and reading or deleting
 * stored events.
 */
package app.event

import event.VehicleEvent
import io.reactivex.Completable
import io.reactivex.Single

interface EventTracker {
    fun logEvent(eventName: String)

    fun logAppActive(): Completable

    fun getEventList(): Single<List<VehicleEvent>>

    fun delete(list: List<VehicleEvent>): Completable
}
