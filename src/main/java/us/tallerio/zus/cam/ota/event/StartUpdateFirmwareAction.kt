/*
 * Serializable event that carries a local firmware file path and the device type to update.
 */
package us.tallerio.zus.cam.ota.event

import java.io.Serializable

import us.tallerio.zus.app.domain.device.DeviceType

class StartUpdateFirmwareAction(val localFileUrl: String?, val deviceType: DeviceType) : Serializable
