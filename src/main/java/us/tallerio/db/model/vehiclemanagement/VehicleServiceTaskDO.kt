/*
 * Realm-stored, Gson-mapped maintenance task for one vehicle, with mileage and time intervals and
 * a composite id.
 */
package us.tallerio.db.model.vehiclemanagement

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class VehicleServiceTaskDO(
    @SerializedName("vehicleId") var vehicleId: String? = null,
    @SerializedName("taskName") @Index var taskName: String? = null,
    @SerializedName("intervalMileage") var intervalMileage: Long? = null,
    @SerializedName("intervalTime") var intervalTime: Int = 0
) : RealmObject(), Serializable {

    // The id is the vehicle id followed by the task name.
    fun createId(vehicleId: String?) = vehicleId + taskName

    /**
     * Serialized by Gson but not persisted by Realm.
     */
    @SerializedName("isSelected")
    @Ignore
    var isSelected: Boolean = false

    @SerializedName("updated")
    var updated = false

    /**
     * Computed once at construction, e.g. "v1" plus "Oil" gives "v1Oil"; later changes to
     * vehicleId or taskName leave it unchanged.
     */
    @SerializedName("id")
    @PrimaryKey
    var id = createId(vehicleId)
}
