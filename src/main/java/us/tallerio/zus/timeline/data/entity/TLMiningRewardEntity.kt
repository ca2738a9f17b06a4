/*
 * Card that collects mining rewards in the order they are appended; each append overwrites
 * cardTime with that reward's createdAt, so it reflects the last one added rather than the newest.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.db.model.mine.MiningRewardDO

class TLMiningRewardEntity : TLEntity() {
    val mRewardList: MutableList<MiningRewardDO> = ArrayList()

    fun appendMiningRewardDO(rewardDO: MiningRewardDO) {
        mRewardList.add(rewardDO)
        cardTime = rewardDO.`realmGet$createdAt`()
    }

    override val entityType: TLEntityType
        get() = TLEntityType.DATA_MINING_REWARD

}
