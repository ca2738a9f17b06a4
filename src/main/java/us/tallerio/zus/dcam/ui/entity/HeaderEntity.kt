package us.tallerio.zus.dcam.ui.entity

import us.tallerio.zus.timeline.data.entity.TLEntityType
import us.tallerio.zus.util.TimeUtils

class HeaderEntity(cardTime: Long) : DCEntity() {

    /**
     * Header rows are keyed by the given card time and show only its date.
     */
    init {
        setCardTime(cardTime)
    }

    override fun getEntityType(): TLEntityType {
        return TLEntityType.HEADER
    }

    override fun getItemType(): Int {
        return TYPE_DATE
    }

    override fun getCardTimeStr(): String {
        return TimeUtils.formatTimestampToDate(cardTime)
    }
}
