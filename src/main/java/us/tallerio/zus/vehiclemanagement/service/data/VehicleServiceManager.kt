/*
 * Manages service reminders and records for a single vehicle by joining MaintenanceNet server
 * calls with the local StoreService. It also decides when a reminder card is added to the
 * timeline. A reminder's remaining share is the smaller of its mileage share and its time share. A
 * new card is stored each time that share falls past 1, 0.5, 0.15, 0.05 or 0, and lastSavedPercent
 * records the last share that produced a card. Reminders loaded from the server keep the locally
 * stored lastSavedPercent. Updating a reminder clears that value, so its next refresh can create a
 * card again.
 */
package us.tallerio.zus.vehiclemanagement.service.data

import db.model.ServiceReminderDO
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlin.math.min
import us.tallerio.db.model.service_reminder.ServiceReminderBO
import us.tallerio.entity.vehicle.service.ServiceRecordModel
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class VehicleServiceManager @Inject constructor(val vehicle: Vehicle) {

    /**
     * Injected after construction. Any method that reaches the store will fail if it runs before
     * injection completes.
     */
    @Inject
    lateinit var storeService: StoreService

    /**
     * Reads the odometer once and applies it to every reminder. A reminder with no intervalMileage
     * always counts as due.
     */
    fun checkMaintenanceServiceIssues(list: List<ServiceReminderDO>): List<ServiceReminderDO> {
        val currentOdometer = vehicle.vehicleBO.odometerCurrent
        return list.filter { reminder -> isServiceDue(reminder, currentOdometer) }
    }

    fun checkNeedNewServiceReminderCard() {
        // When the vehicle has no id, the method does nothing and reports no error.
        val vehicleId = vehicle.id ?: return

        fetchReminders(vehicleId)
                .subscribe(object : CancellableObserver<List<ServiceReminderDO>>() {
                    override fun onNext(reminders: List<ServiceReminderDO>) {
                        val currentOdometer = vehicle.vehicleBO.odometerCurrent
                        for (reminder in reminders) {
                            // Uses only locally stored reminders and makes no server call.
                            refreshReminderCard(reminder, currentOdometer)
                        }
                    }
                })
    }

    fun deleteRecord(serviceId: String): Single<Boolean> {
        return MaintenanceNet.deleteRecord(serviceId)
    }

    fun deleteServiceReminder(reminderDO: ServiceReminderDO): Single<Boolean> {
        val id = reminderDO.id
        // A reminder without an id fails at once and never reaches the server.
        return if (id == null) Single.error(Exception("id is null"))
        else MaintenanceNet.deleteReminder(id)
                .doOnSuccess { onReminderDeleted(this, reminderDO, it) }
    }

    fun getAllRecords(): Single<List<ServiceRecordModel>> {
        return MaintenanceNet.getRecordList(vehicle.id)
    }

    /**
     * Each read of this property builds a new request. On success, the fetched list is merged into
     * the local store and the cards are refreshed, while the caller still receives the unmerged
     * server list.
     */
    val allReminder: Single<List<ServiceReminderDO>>
        get() = MaintenanceNet.getReminderList(vehicle.id)
                .doOnSuccess { onRemindersLoaded(this, it) }

    fun getLastServiceRecord(): Maybe<ServiceRecordModel> {
        // Returns the first record in the order the server sends them. An empty list completes the
        // Maybe without a value.
        return getRecordList().flatMapMaybe { it.firstRecordOrEmpty() }
    }

    fun getRecordDetails(serviceId: String): Single<ServiceRecordModel> {
        return MaintenanceNet.getRecordDetails(serviceId)
    }

    fun getRecordList(): Single<List<ServiceRecordModel>> {
        return MaintenanceNet.getRecordList(vehicle.id)
    }

    fun getReminderDetails(reminderId: String): Single<ServiceReminderDO> {
        return MaintenanceNet.getReminderDetails(reminderId)
    }

    fun getTimeLineCard(from: Long, to: Long): Single<List<ServiceReminderBO>> {
        return storeService.getTimeLineCard(vehicle.id, from, to)
    }

    fun saveRecord(model: ServiceRecordModel): Single<Boolean> {
        return MaintenanceNet.saveRecord(model)
    }

    fun syncRemindersIfEmpty() {
        val vehicleId = vehicle.id ?: return

        // Reads the local store first and falls back to the server only when it holds no
        // reminders.
        fetchReminders(vehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { fetchIfEmpty(it) }
                .subscribe(LogErrorObserver())
    }

    fun updateRecord(model: ServiceRecordModel): Single<Boolean> {
        return MaintenanceNet.updateRecord(model)
    }

    fun updateServiceReminder(reminderDO: ServiceReminderDO): Single<Boolean> {
        // The vehicle id is written onto the caller's object before sending, so it is changed even
        // if the request fails.
        reminderDO.vehicleId = vehicle.id
        return MaintenanceNet.updateReminder(reminderDO)
                .doOnSuccess { reminderDO.resetPercentAndSave(this, it) }
    }


    //region internal

    private fun copyLastSavedPercent(newReminderDo: ServiceReminderDO, oldReminderDo: ServiceReminderDO): ServiceReminderDO {
        // Mutates and returns the new object, and the old one is left unchanged.
        newReminderDo.lastSavedPercent = oldReminderDo.lastSavedPercent
        return newReminderDo
    }

    private fun List<ServiceRecordModel>.firstRecordOrEmpty(): MaybeSource<ServiceRecordModel> {
        val record = this.firstOrNull()
        return if (record != null) Maybe.just(record) else Maybe.empty()
    }

    /**
     * 刷新一张卡片
     *
     * @param reminderDo   要刷新的 reminder
     * @param currentMiles 当前的里程（可以去 vehicle 那儿取）
     */
    private fun refreshReminderCard(reminderDo: ServiceReminderDO, currentMiles: Long) {
        val now = System.currentTimeMillis()
        val lastMilesMileage = reminderDo.lastServiceOdometer ?: 0.0
        // A reminder without intervalMileage never gets a card, while a missing last odometer or
        // date counts as 0.
        val remindDefaultMileage = reminderDo.intervalMileage ?: return
        val remindDefaultDate = reminderDo.lastServiceDate ?: 0L
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = remindDefaultDate
        calendar.add(Calendar.MONTH, reminderDo.intervalTime)
        val endTime = calendar.timeInMillis

        // Example: last service at 10000, interval 5000 and current 14000 give 1 - 4000/5000 =
        // 0.2. If half the months have passed, timePercent is 0.5 and minPercent is 0.2.
        val milesPercent = 1 - (currentMiles - lastMilesMileage) / remindDefaultMileage
        val timePercent = 1 - (now - remindDefaultDate) / (endTime - remindDefaultDate).toDouble()
        val minPercent = min(milesPercent, timePercent).toFloat()

        // A new card is created each time the remaining share crosses one of these thresholds
        val lastPercent = reminderDo.lastSavedPercent ?: Float.MAX_VALUE
        // Continuing the example, with lastPercent 0.6 the 0.5 branch matches and a card is
        // created. A later share of 0.18 against the saved 0.2 matches no branch. A share above 1
        // never creates a card.
        val needCreate = when {
            minPercent <= 0f && lastPercent > 0f -> true
            minPercent <= 0.05 && lastPercent > 0.05 -> true
            minPercent <= 0.15 && lastPercent > 0.15 -> true
            minPercent <= 0.5 && lastPercent > 0.5 -> true
            minPercent <= 1 && lastPercent > 1 -> true
            else -> false
        }

        if (needCreate) {
            val toCreate = ServiceReminderBO.create(reminderDo)
            toCreate.currentTime = now
            toCreate.currentMileage = currentMiles
            ensureIdAndSaveCard(toCreate).subscribe(LogErrorObserver())
            ModuleEvent("timeline_service_reminder_card_loaded")
                    .put("task", reminderDo.serviceTask)
                    .log()
            reminderDo.lastSavedPercent = minPercent
            // Passing isNeedCard = false stops saveReminder from calling refreshReminderCard
            // again, which would otherwise loop. Passing false for isNeedLast keeps the new
            // percent from being overwritten by the stored one.
            saveReminder(reminderDo, false, isNeedCard = false).subscribe(LogErrorObserver())
        }
    }

    private fun ensureIdAndSaveCard(reminderBO: ServiceReminderBO): Single<ServiceReminderBO> {
        val id = reminderBO.id

        // A blank or whitespace-only id is replaced as well as a null one, so each card is stored
        // under a non-blank id.
        if (id == null || id.isBlank()) {
            reminderBO.id = UUID.randomUUID().toString()
        }

        return storeService.saveNewTimeLineCard(reminderBO)
    }

    private fun fetchIfEmpty(it: List<ServiceReminderDO>): Single<List<ServiceReminderDO>> {
        return if (it.isEmpty()) this.allReminder else Single.never()
    }

    private fun fetchReminders(vehicleId: String): Single<List<ServiceReminderDO>> {
        return storeService.getAllReminders(vehicleId)
    }

    private fun saveReminder(reminderDO: ServiceReminderDO, isNeedLast: Boolean = true, isNeedCard: Boolean = true): Single<ServiceReminderDO> {
        // Copies the stored lastSavedPercent onto reminderDO before writing. When nothing is
        // stored, a new ServiceReminderDO supplies the value.
        val result = if (isNeedLast) storeService.getReminder(reminderDO.id)
                .toSingle(ServiceReminderDO())
                .flatMap { storeService.updateReminder(reminderDO.apply { lastSavedPercent = it.lastSavedPercent }) }
        else storeService.updateReminder(reminderDO)

        return result
                .doOnSuccess { checkOdometerIfNeeded(isNeedCard, this, reminderDO, it) }
    }

    /**
     * The last parameter is ignored, and the refresh uses the caller's reminderDO with a fresh
     * odometer reading.
     */
    private fun checkOdometerIfNeeded(isNeedCard: Boolean, manager: VehicleServiceManager, reminderDO: ServiceReminderDO, unused: ServiceReminderDO) {
        if (isNeedCard) manager.refreshReminderCard(reminderDO, manager.vehicle.vehicleBO.odometerCurrent)
    }

    // Due when the remaining share of mileage or time is at most 5%
    private fun isServiceDue(it: ServiceReminderDO, odometer: Long): Boolean {
        val now = System.currentTimeMillis()
        val percentOdometer = 1 - (odometer - (it.lastServiceOdometer ?: 0.0)) / (it.intervalMileage
                ?: return true)
        val preDate = it.lastServiceDate ?: 0L
        val nextDate = with(Calendar.getInstance()) {
            timeInMillis = preDate
            add(Calendar.MONTH, it.intervalTime)
            timeInMillis
        }
        val percentTime = 1 - (now - preDate) / (nextDate - preDate).toDouble()

        // Example: last service at 10000, interval 5000 and odometer 14800 give 0.04, which is due
        // whatever the time share is.
        return min(percentOdometer, percentTime).toFloat() <= 0.05
    }

    private fun linkOldReminder(manager: VehicleServiceManager, nullDo: ServiceReminderDO, newReminderDo: ServiceReminderDO): SingleSource<ServiceReminderDO> {
        newReminderDo.vehicleId = manager.vehicle.id
        // When no reminder is stored under this id, the shared nullDo supplies lastSavedPercent.
        // nullDo is only read and is never modified.
        return manager.storeService.getReminder(newReminderDo.id)
                .toSingle(nullDo)
                .map { manager.copyLastSavedPercent(newReminderDo, it) }
    }

    private fun onReminderDeleted(manager: VehicleServiceManager, reminderDO: ServiceReminderDO, b: Boolean) {
        // Runs on every successful response, whether the server returned true or false, because b
        // is not checked.
        manager.storeService.deleteReminder(reminderDO).subscribe(LogErrorObserver<Any>())
    }

    private fun onRemindersLoaded(manager: VehicleServiceManager, list: List<ServiceReminderDO>) {
        val nullDo = ServiceReminderDO()
        // Every reminder is linked to its stored copy before replaceAllReminders deletes the
        // stored copies, so each reminder's saved percent is read before it is lost.
        Observable.fromIterable(list)
                .flatMapSingle { manager.linkOldReminder(manager, nullDo, it) }
                .toList()
                .flatMap { manager.replaceAllReminders(manager, it) }
                .doOnSuccess { manager.recalcEachReminder(manager, it) }
                .subscribe(LogErrorObserver())
    }

    private fun recalcEachReminder(manager: VehicleServiceManager, result: List<ServiceReminderDO>) {
        // Reads the odometer again for each reminder rather than once for the whole list.
        result.forEach { manager.refreshReminderCard(it, manager.vehicle.vehicleBO.odometerCurrent) }
    }

    private fun replaceAllReminders(manager: VehicleServiceManager, it: List<ServiceReminderDO>): SingleSource<List<ServiceReminderDO>> {
        // Because of andThen, the new list is written only after the delete completes.
        return manager.storeService.deleteAllReminders(manager.vehicle.id)
                .andThen(manager.storeService.updateReminders(it))
    }

    private fun ServiceReminderDO.resetPercentAndSave(manager: VehicleServiceManager, b: Boolean) {
        // Clearing the value makes the next refresh treat the reminder as one that has never
        // produced a card.
        this.lastSavedPercent = null
        manager.saveReminder(this, isNeedLast = false).subscribe(LogErrorObserver())
    }
    //endregion
}
