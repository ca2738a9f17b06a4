/*
 * Card wrapping a driving reward record and dated by its createTime. Contents match when the ids
 * are equal. Other card types fall to the base check, which returns false.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.db.model.timeline.TLBucksDrivingRewardDO

class TLBucksDrivingRewardEntity(val rewardDO: TLBucksDrivingRewardDO) : TLEntity(rewardDO.createTime) {

    override fun areSubContentsTheSame(new: TLEntity): Boolean {
        if (new is TLBucksDrivingRewardEntity) {
            return rewardDO.id == new.rewardDO.id
        }

        return super.areSubContentsTheSame(new)
    }

    override val entityType: TLEntityType
        get() = TLEntityType.BUCKS_DRIVING_REWARD
}
