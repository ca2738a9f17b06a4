/*
 * FAQ card dated by its record's createTime. deviceType parses the stored device type on every
 * read. Contents never match, because the base check returns false.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.db.model.TLDeviceFAQDo
import us.tallerio.zus.app.domain.device.DeviceType

class TLDeviceFAQEntity(private val tlDeviceFAQDo: TLDeviceFAQDo) : TLEntity(tlDeviceFAQDo.createTime) {

    val deviceType: DeviceType
        get() = DeviceType.parse(tlDeviceFAQDo.deviceType)

    override val entityType: TLEntityType
        get() = TLEntityType.DEVICE_FAQ
}
