/*
 * Builds DeviceDO and DeviceLocalDO records for bound devices. It also stores each device's
 * display name in preferences under "deviceName-" plus the escaped identifier, which getDeviceName
 * reads back.
 */
package us.tallerio.zus.app.domain.device

import us.tallerio.db.model.DeviceDO
import us.tallerio.db.model.DeviceLocalDO
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.tool.MacAddressUtils
import us.tallerio.zus.app.tool.PreferenceHelper

object DeviceDoFactory {

  private fun saveDeviceName(identifier: String, deviceName: String?) {
    // A null identifier produces the key "deviceName-null", which is the same key getDeviceName
    // builds for null.
    PreferenceHelper().putString("deviceName-" + identifier, deviceName)
  }

  fun createNew(): DeviceDO {
    return DeviceDO().also { it.valid = true }
  }

  fun createNewLocal(): DeviceLocalDO {
    return DeviceLocalDO().also {
      it.createdAt = System.currentTimeMillis()
      it.updatedAt = System.currentTimeMillis()
    }
  }

  fun fillDeviceDO(device: Device, deviceName: String): DeviceDO {
    return fillDeviceDO(device.deviceType, device.vehicleId, device.identifier,
        device.userId, deviceName)
  }

  /**
   * Turns a local record into a DeviceDO flagged as localDevice, copying its timestamps and
   * leaving boundAt unset.
   */
  fun createNew(deviceLocal: DeviceLocalDO): DeviceDO {
    return createNew().also {
      it.id = deviceLocal.id
      it.createdAt = deviceLocal.createdAt
      it.updatedAt = deviceLocal.updatedAt
      it.userId = deviceLocal.userId
      it.vehicleId = deviceLocal.vehicleId
      it.type = deviceLocal.type
      it.valid = true
      it.localDevice = true
      it.identifier = deviceLocal.identifier
    }
  }

  fun fillLocalDeviceDO(deviceType: DeviceType, vehicleId: String, mac: String,
      userId: String?, deviceName: String?): DeviceLocalDO {
    return createNewLocal().also {
      it.type = deviceType.type
      it.userId = userId
      it.vehicleId = vehicleId
      // The id combines vehicle and type, so vehicleId "v7" with type 2 gives "v7_2", and a second
      // device of the same type on that vehicle gets the same id.
      it.id = "${vehicleId}_${deviceType.type}"
      it.identifier = MacAddressUtils.escapeMacToSave(mac)
      saveDeviceName(it.identifier, deviceName)
    }
  }

  fun fillDeviceDO(deviceType: DeviceType?, vehicleId: String?, mac: String?,
      userId: String?, deviceName: String?): DeviceDO {
    return createNew().also {
      it.type = deviceType?.type
      it.userId = userId
      it.vehicleId = vehicleId
      // The name is saved under the escaped identifier, so lookups must use the stored identifier
      // rather than the raw MAC.
      it.identifier = MacAddressUtils.escapeMacToSave(mac)
      it.boundAt = System.currentTimeMillis()
      it.valid = true
      saveDeviceName(it.identifier, deviceName)
    }
  }

  fun getDeviceName(identifier: String?): String? {
    return PreferenceHelper().obtainString("deviceName-$identifier")
  }
}
