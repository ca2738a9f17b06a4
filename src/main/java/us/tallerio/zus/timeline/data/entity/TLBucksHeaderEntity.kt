/*
 * Header card for bucks data, fixed at card time -1. Contents match when the wrapped results are
 * equal, and a null result counts as empty.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.entity.bucks.BucksResult

class TLBucksHeaderEntity(val bucks: BucksResult?) : TLEntity(-1) {

    override fun areSubContentsTheSame(new: TLEntity): Boolean {
        if (new is TLBucksHeaderEntity) {
            return bucks == new.bucks
        }

        return super.areSubContentsTheSame(new)
    }

    override val entityType: TLEntityType
        get() = TLEntityType.BUCKS_HEADER

    fun isEmpty(): Boolean {
        return bucks == null
    }
}
