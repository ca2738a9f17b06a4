/*
 * Card wrapping a bucks earned record and dated by its createTime. Contents match when the ids are
 * equal. Other card types get the base false.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.db.model.timeline.TLBucksEarnedDO

class TLBucksEarnedEntity(val earnedDO: TLBucksEarnedDO) : TLEntity(earnedDO.createTime) {

    override fun areSubContentsTheSame(new: TLEntity): Boolean {
        if (new is TLBucksEarnedEntity) {
            return earnedDO.id == new.earnedDO.id
        }

        return super.areSubContentsTheSame(new)
    }

    override val entityType: TLEntityType
        get() = TLEntityType.BUCKS_EARNED
}
