/*
 * Rate-us prompt card, dated by the record's creation time. It reports the same contents for any
 * entity at all.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.db.model.RateUs

class TLRateUsEntity(rateUsDO: RateUs) : TLEntity() {
    override val entityType: TLEntityType get() = TLEntityType.RATE_US

    override fun areSubContentsTheSame(entity: TLEntity): Boolean = true

    init {
        cardTime = rateUsDO.createTime
    }
}
