/*
 * A date row in the playback list that stores the given cardTime and shows it as a date string
 * formatted by TimeUtils.
 */
package us.tallerio.zus.dcam.ui.entity

import us.tallerio.zus.timeline.data.entity.TLEntityType
import us.tallerio.zus.util.TimeUtils

class HeaderEntity(cardTime: Long) : DCEntity() {

    init {
        this.cardTime = cardTime
    }

    override val entityType: TLEntityType get() {
        return TLEntityType.HEADER
    }

    override val itemType: Int get() {
        return TYPE_DATE
    }

    override val cardTimeStr: String get() {
        return TimeUtils.formatTimestampToDate(cardTime)
    }
}
