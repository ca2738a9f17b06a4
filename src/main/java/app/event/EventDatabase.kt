/*
 * Stores vehicle events through the Realm facade. Saving inserts or updates one event, listing
 * reads every stored event, and deletion removes the rows whose id matches an event in the given
 * list.
 */
package app.event

import event.VehicleEvent
import io.reactivex.Completable
import io.reactivex.Single
import us.tallerio.db.RealmFacade

object EventDatabase {
    fun saveEvent(userId: String, eventType: String, vehicleId: String?, eventTime: Long): Single<VehicleEvent> {
        return RealmFacade.insertOrUpdate(VehicleEvent(userId, eventType, vehicleId, eventTime))
    }

    fun getEventList(): Single<List<VehicleEvent>> {
        return RealmFacade.query(VehicleEvent::class.java).findAll()
    }

    fun delete(list: List<VehicleEvent>): Completable {
        return RealmFacade.completable {
            it.where(VehicleEvent::class.java)
                    .`in`("id", Array(list.size) { index -> list[index].id })
                    .findAll().deleteAllFromRealm()
        }
    }
}
