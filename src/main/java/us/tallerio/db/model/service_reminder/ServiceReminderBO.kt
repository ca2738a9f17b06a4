/*
 * Stores one service reminder for a vehicle as a Realm record that can also be serialized. The
 * companion create builds a record from a ServiceReminderDO, and equals and hashCode both use the
 * same ten fields, so records compare by content.
 */
package us.tallerio.db.model.service_reminder

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import db.model.ServiceReminderDO
import java.io.Serializable

open class ServiceReminderBO : RealmObject(), Serializable {
    @PrimaryKey
    var id: String? = null
    /**
     * Holds the id of the ServiceReminderDO this record came from; create fills this but leaves id
     * itself null.
     */
    var baseId: String? = null
    var currentMileage: Long = 0
    /**
     * currentTime is indexed; create sets neither it nor currentMileage, so both start at 0.
     */
    @Index
    var currentTime: Long = 0
    var serviceTask: String? = null
    var intervalMileage: Double = 0.0
    var intervalTime: Int = 0
    var lastServiceDate: Long = 0
    var lastServiceOdometer: Double = 0.0
    var vehicleId: String? = null

    companion object {
        /**
         * Copies the DO's fields across and turns a null intervalMileage, lastServiceDate or
         * lastServiceOdometer into 0; for example, a DO with a null lastServiceOdometer gives 0.0
         * here.
         */
        fun create(reminderBO: ServiceReminderDO): ServiceReminderBO {
            return ServiceReminderBO().apply {
                this.baseId = reminderBO.id
                this.serviceTask = reminderBO.serviceTask
                this.intervalMileage = reminderBO.intervalMileage ?: 0.0
                this.intervalTime = reminderBO.intervalTime
                this.lastServiceDate = reminderBO.lastServiceDate ?: 0L
                this.lastServiceOdometer = reminderBO.lastServiceOdometer ?: 0.0
                this.vehicleId = reminderBO.vehicleId
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // ServiceReminderBO.
        if (javaClass != other?.javaClass) return false

        other as ServiceReminderBO

        if (id != other.id) return false
        if (baseId != other.baseId) return false
        if (currentMileage != other.currentMileage) return false
        if (currentTime != other.currentTime) return false
        if (serviceTask != other.serviceTask) return false
        if (intervalMileage != other.intervalMileage) return false
        if (intervalTime != other.intervalTime) return false
        if (lastServiceDate != other.lastServiceDate) return false
        if (lastServiceOdometer != other.lastServiceOdometer) return false
        if (vehicleId != other.vehicleId) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in the fields in the same order as equals, multiplying by 31 at each step and
        // counting null strings as 0, so equal records get equal hashes.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (baseId?.hashCode() ?: 0)
        result = 31 * result + currentMileage.hashCode()
        result = 31 * result + currentTime.hashCode()
        result = 31 * result + (serviceTask?.hashCode() ?: 0)
        result = 31 * result + intervalMileage.hashCode()
        result = 31 * result + intervalTime
        result = 31 * result + lastServiceDate.hashCode()
        result = 31 * result + lastServiceOdometer.hashCode()
        result = 31 * result + (vehicleId?.hashCode() ?: 0)
        return result
    }
}
