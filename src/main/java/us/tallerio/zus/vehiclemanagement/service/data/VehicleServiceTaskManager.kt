/*
 * Gives the service-task screens a thin layer over VehicleServiceTaskStore, which does all storage
 * and supplies the autocomplete values. Its one piece of logic is getGroupByServiceTask. That
 * method takes the task names from MaintenanceNet and removes every name the store already holds
 * for the vehicle. Creating a task and saving it are separate steps: createTask builds the object,
 * and insertTask or updateTask stores it.
 */
package us.tallerio.zus.vehiclemanagement.service.data

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO
import us.tallerio.zus.app.domain.interfactor.Vehicle

class VehicleServiceTaskManager @Inject constructor(
        val vehicle: Vehicle
) {

    /**
     * Field-injected after construction, so every method here needs injection to have run first;
     * reading a lateinit property before it is set throws.
     */
    @Inject
    lateinit var serviceTaskStore: VehicleServiceTaskStore

    private fun matchServiceTasks(serviceTasks: List<String>): Single<List<String>> {
        // getServiceTasks may insert the default tasks first, so the names of the default tasks
        // are also dropped from the result.
        return serviceTaskStore.getServiceTasks().map { matchingTasks(serviceTasks, it) }
    }

    // Keeps only the task names that are not stored locally yet, sorted
    private fun matchingTasks(serviceTasks: List<String>, taskDOs: List<VehicleServiceTaskDO>): List<String> {
        // Matching uses exact string equality, and a repeated input name stays repeated; e.g.
        // ["Tire Rotation", "Wiper Blades"] with "Tire Rotation" stored gives ["Wiper Blades"].
        return serviceTasks
                .mapNotNull { if (taskDOs.none { taskDO -> taskDO.taskName == it }) it else null }
                .sorted()
    }

    /**
     * Builds the object only; nothing is stored until it is passed to insertTask.
     */
    fun createTask(name: String?, mileage: Long, months: Int): VehicleServiceTaskDO {
        return serviceTaskStore.createServiceTask(name, mileage, months)
    }

    fun deleteTask(task: VehicleServiceTaskDO): Completable {
        return serviceTaskStore.deleteServiceTask(task)
    }

    fun getAutoCompleteMileageListInKilometers(): List<String> = serviceTaskStore.getAutoCompleteMileageListInKilometers()

    fun getAutoCompleteMileageListInMiles(): List<String> = serviceTaskStore.getAutoCompleteMileageListInMiles()

    fun getAutoCompleteMonthsList(): List<String> = serviceTaskStore.getAutoCompleteMonthsList()

    /**
     * Names from MaintenanceNet.getGroupByTaskName() pass through matchServiceTasks, so only
     * names not stored for this vehicle remain, sorted.
     */
    fun getGroupByServiceTask(): Single<List<String>> {
        return MaintenanceNet.getGroupByTaskName().flatMap(::matchServiceTasks)
    }

    /**
     * Each read starts a new query; if the vehicle has no tasks yet, that query stores and returns
     * the default set.
     */
    val tasks: Single<List<VehicleServiceTaskDO>>
        get() = serviceTaskStore.getServiceTasks()

    fun insertTask(task: VehicleServiceTaskDO): Single<VehicleServiceTaskDO> = serviceTaskStore.insertServiceTask(task)

    /**
     * Updates go through the same insert path, with updated set to true.
     */
    fun updateTask(task: VehicleServiceTaskDO): Single<VehicleServiceTaskDO> = serviceTaskStore.insertServiceTask(task, isUpdate = true)
}
