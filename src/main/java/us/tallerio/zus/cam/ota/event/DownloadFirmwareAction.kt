/*
 * Serializable event that carries the firmware entry to download, which may be null.
 */
package us.tallerio.zus.cam.ota.event

import java.io.Serializable

import us.tallerio.zus.cam.data.FirmwareInfo

class DownloadFirmwareAction(var firmwareData: FirmwareInfo?) : Serializable
