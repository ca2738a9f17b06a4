/*
 * Reads, writes and deletes vehicle service reminders through RealmFacade and hands back RxJava
 * Completable, Single or Maybe streams. Methods that take a nullable id deal with null up front,
 * each in its own way: deletion completes doing nothing, list reads fail with an error, and a
 * single read gives an empty Maybe.
 */
package us.tallerio.zus.vehiclemanagement.service.data

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.realm.Realm
import javax.inject.Inject
import db.model.ServiceReminderDO
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.service_reminder.ServiceReminderBO

class StoreService @Inject constructor() {
    private fun findRemindersInRange(
        vehicleId: String?,
        from: Long,
        to: Long,
        realm: Realm
    ): List<ServiceReminderBO> {
        // The range is half-open, from <= currentTime < to, so from=100 and to=200 keep a reminder
        // at 100 but not one at 200. copyFromRealm detaches the results, so they can still be used
        // after the Realm that found them is closed.
        return realm.copyFromRealm(
            realm.where(ServiceReminderBO::class.java)
                .equalTo("vehicleId", vehicleId)
                .greaterThanOrEqualTo("currentTime", from)
                .lessThan("currentTime", to)
                .findAll()
        )
    }

    fun deleteAllReminders(vehicleId: String?): Completable =
        vehicleId?.let {
            RealmFacade.query(ServiceReminderDO::class.java).e("vehicleId", vehicleId).deleteAll()
        } ?: Completable.complete()

    fun deleteReminder(reminderDO: ServiceReminderDO): Completable {
        return RealmFacade.query(ServiceReminderDO::class.java).e("id", reminderDO.id).deleteAll()
    }

    fun getAllReminders(vehicleId: String?): Single<List<ServiceReminderDO>> {
        return vehicleId?.let {
            RealmFacade.query(ServiceReminderDO::class.java).e("vehicleId", vehicleId).findAll()
        } ?: Single.error(Exception("vehicleId is null"))
    }

    fun getReminder(id: String?): Maybe<ServiceReminderDO> {
        return id?.let {
            RealmFacade.query(ServiceReminderDO::class.java).e("id", id).findFirst()
        } ?: Maybe.empty()
    }

    /**
     * This is the only path into the private findRemindersInRange, so that query never receives a
     * null vehicleId.
     */
    fun getTimeLineCard(vehicleId: String?, from: Long, to: Long): Single<List<ServiceReminderBO>> = vehicleId?.let {
        RealmFacade.single { realm -> findRemindersInRange(it, from, to, realm) }
    } ?: Single.error(Exception("vehicleId is null"))

    fun saveNewTimeLineCard(reminderBO: ServiceReminderBO): Single<ServiceReminderBO> =
        RealmFacade.insertOrUpdate<ServiceReminderBO>(reminderBO)

    fun updateReminder(reminderDO: ServiceReminderDO): Single<ServiceReminderDO> =
        RealmFacade.insertOrUpdate<ServiceReminderDO>(reminderDO)

    fun updateReminders(list: List<ServiceReminderDO>): Single<List<ServiceReminderDO>> =
        RealmFacade.insertOrUpdate(list)
}
