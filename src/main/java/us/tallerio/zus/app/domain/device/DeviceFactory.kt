/*
 * Creates a Device of a given type from its stored DeviceDO record.
 */
package us.tallerio.zus.app.domain.device

import us.tallerio.db.model.DeviceDO
import us.tallerio.zus.app.domain.interfactor.Device

interface DeviceFactory {

  fun create(deviceType: DeviceType, deviceDO: DeviceDO): Device

}
