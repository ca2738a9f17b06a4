/*
 * Pairs a source type string with a vehicle state and maps that source to a display-name string
 * resource, and events compare and hash only by those two fields.
 */
package us.tallerio.zus.app.domain.vehicle.state

import androidx.annotation.StringRes
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState.ENGINE_START
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState.STOPPED

data class VehicleStateEvent(val type: String, val state: IVehicleStateManager.VehicleState) {
    companion object {
        const val TYPE_ALL = "all"

        /**
         * This is a getter, not a stored value, so each read builds a new event, and it equals any
         * other event whose type is all and whose state is STOPPED.
         */
        val STOP_ALL get() = VehicleStateEvent(TYPE_ALL, STOPPED)
    }

    @StringRes
    fun getDeviceNameRes(): Int {
        // For example, Activity yields mobile_phone, while an unlisted type goes to
        // DeviceType.parseIfNull and falls back to unknown when that returns null.
        return when (type) {
            "Input", "Manual" -> R.string.manual
            "Activity" -> R.string.mobile_phone
            else -> DeviceType.parseIfNull(type)?.displayNameRes ?: R.string.unknown
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VehicleStateEvent

        return type == other.type && state == other.state
    }

    fun isManually(): Boolean = type == "Manual"

    override fun hashCode(): Int = 31 * type.hashCode() + state.hashCode()

    override fun toString(): String {
        return "(t='$type', s=$state)"
    }

    fun isStartMileage(): Boolean = state == ENGINE_START
}
