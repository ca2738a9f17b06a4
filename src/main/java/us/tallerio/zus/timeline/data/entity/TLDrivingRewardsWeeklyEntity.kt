/*
 * Weekly driving rewards card that wraps a response record. Its money strings are built from that
 * record each time they are read, and it defers emptiness and effectiveness to the record.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.db.model.mileage.DrivingRewardsResponseDO
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

class TLDrivingRewardsWeeklyEntity(cardTime: Long, drivingRewardsResponseDO: DrivingRewardsResponseDO) : TLEntity(cardTime) {

    /**
     * With equal card times, cards with a lower sortId sort before this one, which uses 3.
     */
    override var sortId = 3

    var drivingRewardsResponseDO: DrivingRewardsResponseDO

    val generatedMoney: String
        get() = NumberFormatUtils.formatMoney(drivingRewardsResponseDO.generated)

    val claimedMoney: String
        get() {
            // An amount of exactly 0.0 shows a dedicated resource string. Any other amount is
            // formatted and followed by a space and the claimed label.
            if (drivingRewardsResponseDO.claimed == 0.0) {
                return ResourceUtils.getString(R.string.bucks_claimed_zeo)
            }

            return NumberFormatUtils.formatMoney(drivingRewardsResponseDO.claimed) + " " + ResourceUtils.getString(R.string.claimed)
        }

    val isNull: Boolean
        get() = drivingRewardsResponseDO.isNull()

    override val entityType: TLEntityType
        get() = TLEntityType.BUCKS_DRIVING_REWARD_WEEKLY

    val isEffective: Boolean
        get() = drivingRewardsResponseDO.isEffective()

    /**
     * Stores the constructor argument in the mutable property declared above.
     */
    init {
        this.drivingRewardsResponseDO = drivingRewardsResponseDO
    }
}
