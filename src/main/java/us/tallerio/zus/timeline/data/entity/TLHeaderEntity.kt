/*
 * Date header card: the label is cardTime formatted as a date, and the sub-content comparison
 * always returns true.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.zus.util.TimeUtils

class TLHeaderEntity(cardTime: Long) : TLEntity(cardTime) {

    override val entityType: TLEntityType
        get() = TLEntityType.HEADER

    override val cardTimeStr: String?
        get() = TimeUtils.formatTimestampToDate(cardTime)

    override fun areSubContentsTheSame(entity: TLEntity) = true

}
