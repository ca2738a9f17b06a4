/*
 * Card for the mileage logging state: isLogging is set from whether the event starts mileage,
 * cardTime is fixed at -1, and the sub-contents never match.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.zus.app.domain.vehicle.state.VehicleStateEvent

class TLLoggingMileageEntity(var event: VehicleStateEvent = VehicleStateEvent.STOP_ALL) : TLEntity() {

    var isLogging = false

    init {
        cardTime = -1
        isLogging = event.isStartMileage()
    }

    override fun areSubContentsTheSame(entity: TLEntity): Boolean = false

    override val entityType: TLEntityType
        get() = TLEntityType.LOGGING_MILEAGE

}
