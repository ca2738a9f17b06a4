/*
 * A vehicle-specific tip card whose VehicleTipsCardType gives the content text and picture, while
 * the title is always the generic tips string; its action opens vehicle editing for the
 * fill-information tip.
 */
package us.tallerio.zus.timeline.data.entity

import android.content.Context
import us.tallerio.zus.R
import us.tallerio.zus.timeline.data.VehicleTipsCardType
import us.tallerio.zus.vehiclemanagement.VehicleInfoEditActivity

class TLTipsVehicleEntity : TLEntity {
    var type: VehicleTipsCardType
    var createTime: Long
    var vehicleId: String
    override val entityType: TLEntityType
        get() = TLEntityType.TIPS_VEHICLE

    val contentRes: Int
        get() = type.contentRes

    val pic: Int
        get() = type.pic

    val title: Int
        get() = R.string.tips

    constructor(type: VehicleTipsCardType, createTime: Long, vehicleId: String) {
        this.type = type
        this.createTime = createTime
        // The base card time is set to the creation time.
        this.cardTime = createTime
        this.vehicleId = vehicleId
    }

    override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        if (entity is TLTipsVehicleEntity) {
            // The type is matched by reference, so only the very same constant counts as equal.
            return type === entity.type && vehicleId == entity.vehicleId
        }
        return false
    }

    /**
     * Acts on the vehicleId argument, not the field; every other type does nothing.
     */
    fun doExecute(context: Context, vehicleId: String) {
        when (type) {
            VehicleTipsCardType.TL_TIPS_FILL_VEHICLE_INFORMATION -> {
                VehicleInfoEditActivity.start(context, vehicleId, "edit")
            }
            else -> {
            }
        }
    }
}
