/*
 * Card for a device and its connection state. A null device gives card time 0, and isNull reports
 * that case.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.zus.app.domain.device.GeneralBCamDevice
import us.tallerio.zus.app.domain.interfactor.Device

class TLDeviceEntity(
        val device: Device?,
        val state: GeneralBCamDevice.BCamState
) : TLEntity(if (device != null) device.createAt else 0) {

    val isNull: Boolean
        get() = device == null

    override fun areSubContentsTheSame(new: TLEntity): Boolean {
        if (new is TLDeviceEntity) {
            // Contents match only when the device is equal and the state is the very same object.
            return device == new.device && state === new.state
        }

        return false
    }

    override val entityType: TLEntityType
        get() = TLEntityType.DEVICE

    companion object {

        /**
         * The getter builds a new device-less, disconnected card on every access, so two NULL
         * reads are different objects.
         */
        val NULL: TLDeviceEntity
            get() = TLDeviceEntity(null, GeneralBCamDevice.BCamState.DISCONNECTED)
    }
}
