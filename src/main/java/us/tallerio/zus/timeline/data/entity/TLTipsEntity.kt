/*
 * A timeline tip card built from a TipsCardType, a card time and a map of string extras. The type
 * supplies the title and icon resources. The extras can replace the tip text and carry the vehicle
 * id used when the card's action runs.
 */
package us.tallerio.zus.timeline.data.entity

import android.content.Context
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.timeline.data.TipsCardType
import us.tallerio.zus.vehiclemanagement.service.record.details.VehicleServiceRecordDetailsActivity

class TLTipsEntity(val type: TipsCardType, cardTime: Long,
    data: Map<String, String> = emptyMap()) : TLEntity() {

    private val extra = data

    init {
        this.cardTime = cardTime
    }

    val tipContent: Int
        get() = type.title

    override val entityType: TLEntityType
        get() = TLEntityType.TIPS

    val iconId: Int
        get() = type.iconId

    fun formatTips(): String = alertMsg

    private val alertMsg: String
        get() {
            val msg = extra["alertMsg"]
            // An absent or empty "alertMsg" extra falls back to the type's tip string resource.
            return if (msg.isNullOrEmpty()) ResourceUtils.getString(type.tip) else msg!!
        }

    private val dtcId: String
        get() {
            val id = extra["dtc_id"]
            return if (id.isNullOrEmpty()) "" else id!!
        }

    override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        if (entity is TLTipsEntity) {
            // Extras are compared by map content, not by identity.
            return type == entity.type && extra == entity.extra
        }
        return false
    }

    fun doExecute(context: Context) {
        // Only this type reads an extra; a missing "vehicle_id" key passes null to the starter.
        if (type is TipsCardType.ADD_SERVICE_RECORD_TIP) {
            VehicleServiceRecordDetailsActivity.starter(context, extra["vehicle_id"])
        } else {
            type.execute(context)
        }
    }
}
