/*
 * Timeline card for a mining income record: it copies the record's time, amount and percent
 * change, formats them for display, and compares amount and percent as its sub-contents.
 */
package us.tallerio.zus.timeline.data.entity

import mine.model.IncomeItem
import app.numeric.DateFormatter
import us.tallerio.util.NumberUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

class TLMiningEntity(miningHistory: IncomeItem) : TLEntity() {

    var unit = "CAR"
    var amount = 0.0
    var percent = 0.0

    init {
        cardTime = miningHistory.create
        amount = miningHistory.amount
        percent = miningHistory.percent
    }

    override val entityType: TLEntityType
        get() = TLEntityType.DATA_MINING

    val amountStr: String
        get() = DateFormatter.formatValue(amount)

    val percentStr: String
        get() {
            // The sign chooses the text and the magnitude is scaled by 100; for example, percent
            // -0.05 formats 5 with the decrease text, and 0 uses the same-value text.
            val f = NumberUtils.toStringWithTwoDigit(Math.abs(percent * 100))
            return when {
                percent > 0 -> ResourceUtils.getString(R.string.tl_mining_increase, f)
                percent < 0 -> ResourceUtils.getString(R.string.tl_mining_decrease, f)
                else -> ResourceUtils.getString(R.string.tl_mining_same)
            }
        }

    /**
     * Only amount and percent are compared; unit and cardTime are not.
     */
    override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        return when {
            entity is TLMiningEntity -> amount == entity.amount &&
                    percent == entity.percent
            else -> false
        }
    }

}
