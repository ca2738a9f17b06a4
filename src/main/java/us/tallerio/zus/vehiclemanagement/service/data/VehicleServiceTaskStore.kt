/*
 * Stores and reads a single vehicle's maintenance tasks through RealmFacade, keyed by vehicleId
 * and taskName. Reads go through getServiceTasks. If that read finds nothing, it seeds the vehicle
 * with one task per VehicleServiceTasks constant. New tasks get an id from createId when inserted,
 * and updates reuse the same insertOrUpdate path. The store also supplies fixed mileage and month
 * lists for autocomplete.
 */
package us.tallerio.zus.vehiclemanagement.service.data

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO
import us.tallerio.util.NumberFormatUtils
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.tool.DistanceUnit
import kotlin.math.roundToLong

class VehicleServiceTaskStore @Inject constructor(
        val vehicle: Vehicle
) : DbKeyHelper() {

    /**
     * Read once at construction, so a later change to vehicle.id does not affect queries.
     */
    private val vehicleId: String? = vehicle.id

    private fun queryAllTasks(): Single<List<VehicleServiceTaskDO>> {
        return RealmFacade.query(VehicleServiceTaskDO::class.java).equalTo("vehicleId", vehicleId).ascending("taskName").findAll()
    }

    fun createServiceTask(name: String?, mileage: Long, months: Int): VehicleServiceTaskDO {
        // The object is only built here; no id is set and nothing is stored.
        return VehicleServiceTaskDO(vehicleId, name, mileage, months)
    }

    fun deleteServiceTask(task: VehicleServiceTaskDO): Completable {
        // The match is on vehicleId and taskName, not id, so every stored task with that name for
        // the vehicle is deleted.
        return RealmFacade.query(VehicleServiceTaskDO::class.java).equalTo("vehicleId", vehicleId).equalTo("taskName", task.taskName).deleteAll()
    }

    fun getAutoCompleteMileageListInKilometers(): List<String> {
        // Commas are stripped before parsing, e.g. "7,500" becomes 7500.0; a string that does not
        // parse becomes 0.0.
        return getAutoCompleteMileageListInMiles().let { it ->
            it.mapTo(ArrayList(it.size)) { it.replace(",", "").toDoubleOrNull() ?: 0.0 }
        }.map {
            // Each mile value is converted to kilometers, rounded to a whole number, then passed
            // through roundThousands and addComma for display.
            DistanceUnit.MILES.toKilometers(it).roundToLong().let { NumberFormatUtils.instance.roundThousands(it) }.let { NumberFormatUtils.instance.addComma(it) }
        }
    }

    fun getAutoCompleteMileageListInMiles(): List<String> {
        return listOf("3,000", "4,000", "5,000", "6,000", "7,500", "10,000", "12,000", "18,000", "24,000")
    }

    fun getAutoCompleteMonthsList(): List<String> {
        return listOf("3", "6", "12", "18", "24")
    }

    fun getServiceTasks(): Single<List<VehicleServiceTaskDO>> {
        // The first read for a vehicle with no tasks returns the inserted defaults, not an empty
        // list.
        return queryAllTasks().flatMap { insertDefaultTasksIfEmpty(it) }
    }

    fun insertServiceTask(task: VehicleServiceTaskDO, isUpdate: Boolean = false): Single<VehicleServiceTaskDO> {
        return task.apply {
            // A fresh id from createId(vehicleId) is assigned to new tasks; updates keep their id.
            if (!isUpdate) id = createId(vehicleId)
            // Set on every insert, so the flag records whether this save was an update.
            updated = isUpdate
        }.let { RealmFacade.instance.insertOrUpdate(it) }
    }

    fun insertServiceTasks(list: List<VehicleServiceTaskDO>): Single<List<VehicleServiceTaskDO>> {
        return RealmFacade.insertOrUpdate(list)
    }

    // Stores the default task set when the vehicle has no tasks yet
    private fun insertDefaultTasksIfEmpty(it: List<VehicleServiceTaskDO>): Single<List<VehicleServiceTaskDO>> {
        return if (it.isEmpty()) RealmFacade.insertOrUpdate(createDefaultTasks()) else Single.just(it)
    }

    private fun createDefaultTasks(): List<VehicleServiceTaskDO> {
        // One task per enum constant, with the constant's title as taskName and its mileage in
        // meters.
        return VehicleServiceTasks.values().map { createServiceTask(it.title, it.mileage, it.months) }
    }
}
