/*
 * Calls the maintenance REST endpoints for service records, service reminders and task-name
 * statistics, and returns each call as an RxJava Single built through RequestFactory. Calls that
 * take an id or vehicle id fill the matching placeholder in the URL with addPathParams. Save and
 * update calls post the whole model as the request body. Delete, save and update calls reduce the
 * untyped response to a Boolean, and the two detail reads add cache(5) to their request.
 */
package us.tallerio.zus.vehiclemanagement.service.data

import io.reactivex.Single
import db.model.ServiceReminderDO
import us.tallerio.entity.vehicle.service.ServiceRecordModel
import us.tallerio.zus.api.common.RequestFactory

/**
 * A stateless singleton with no fields, so callers can use it directly from any thread that builds
 * requests.
 */
object MaintenanceNet {

    /**
     * The response is read as Any and maps to true only when it equals the Boolean true. A string
     * "true", a number or null gives false rather than an error, so callers must treat false as
     * "not confirmed".
     */
    fun deleteRecord(serviceId: String): Single<Boolean> {
        return RequestFactory.delete()
                .url("https://api.example/api/v1/zus/maintenance/record/del/{id}")
                .addPathParams("id", serviceId)
                .call(Any::class.java)
                .map { it == true }
    }

    /**
     * Uses the same true-only Boolean mapping as deleteRecord, against the reminder endpoint.
     */
    fun deleteReminder(reminderId: String): Single<Boolean> {
        return RequestFactory.delete()
                .url("https://api.example/api/v1/zus/maintenance/reminder/del/{id}")
                .addPathParams("id", reminderId)
                .call(Any::class.java)
                .map { it == true }
    }

    fun getGroupByTaskName(): Single<List<String>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/zus/task/name/statistics")
                .calls(Map::class.java)
                .map {
                    // Each map in the response contributes its taskName only when that value is a
                    // String. Missing or non-string values become empty strings and are then
                    // dropped along with genuinely empty names, so the result can hold fewer
                    // entries than the response.
                    it.map { (it["taskName"] as? String).orEmpty() }
                            .filter { it.isNotEmpty() }
                }
    }

    /**
     * Unlike getRecordList, the request adds cache(5), the same setting used by
     * getReminderDetails.
     */
    fun getRecordDetails(serviceId: String): Single<ServiceRecordModel> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/zus/maintenance/record/detail/{id}")
                .addPathParams("id", serviceId)
                .cache(5)
                .call(ServiceRecordModel::class.java)
    }

    /**
     * vehicleId is nullable and is passed into the path unchanged.
     */
    fun getRecordList(vehicleId: String?): Single<List<ServiceRecordModel>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/zus/maintenance/record/list/{vehicleId}")
                .addPathParams("vehicleId", vehicleId)
                .calls(ServiceRecordModel::class.java)
    }

    fun getReminderDetails(reminderId: String): Single<ServiceReminderDO> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/zus/maintenance/reminder/detail/{id}")
                .addPathParams("id", reminderId)
                .cache(5)
                .call(ServiceReminderDO::class.java)
    }

    fun getReminderList(vehicleId: String?): Single<List<ServiceReminderDO>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/zus/maintenance/reminder/list/{vehicleId}")
                .addPathParams("vehicleId", vehicleId)
                .calls(ServiceReminderDO::class.java)
    }

    /**
     * Both saveRecord and updateRecord post the full model and differ only in the endpoint. A
     * false result means the server did not answer with exactly true.
     */
    fun saveRecord(model: ServiceRecordModel): Single<Boolean> {
        return RequestFactory.post()
                .url("https://api.example/api/v1/zus/maintenance/record/save")
                .addBodyParam(model)
                .call(Any::class.java)
                .map { it == true }
    }

    fun updateRecord(model: ServiceRecordModel): Single<Boolean> {
        return RequestFactory.post()
                .url("https://api.example/api/v1/zus/maintenance/record/update")
                .addBodyParam(model)
                .call(Any::class.java)
                .map { it == true }
    }

    /**
     * Only the server is written here. VehicleServiceManager.updateServiceReminder stamps the
     * vehicle id beforehand and updates the local store afterwards.
     */
    fun updateReminder(model: ServiceReminderDO): Single<Boolean> {
        return RequestFactory.post()
                .url("https://api.example/api/v1/zus/maintenance/reminder/update")
                .addBodyParam(model)
                .call(Any::class.java)
                .map { it == true }
    }
}
