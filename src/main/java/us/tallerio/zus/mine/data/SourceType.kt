/*
 * Maps each raw source-type string to display labels for the outgoing and incoming direction. The
 * labels are read from string resources when the enum constants are created. Only WITHDRAWAL uses
 * different labels for the two directions. equalsType matches a constant against a raw string.
 */
package us.tallerio.zus.mine.data

import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

enum class SourceType (val sourceType: String, val labelOut: String, val labelIn: String) {
    /**
     *  SourceType define which method this item from
     **/
    MINING("mining", ResourceUtils.getString(R.string.mining_source_type_mining), ResourceUtils.getString(R.string.mining_source_type_mining)),
    PAY("pay", ResourceUtils.getString(R.string.mining_source_type_pay), ResourceUtils.getString(R.string.mining_source_type_pay)),
    OTHER("other", ResourceUtils.getString(R.string.others), ResourceUtils.getString(R.string.others)),
    WITHDRAWAL("withdrawal", ResourceUtils.getString(R.string.mining_source_type_withdrawal_out), ResourceUtils.getString(R.string.mining_source_type_withdrawal_in)),
    REWARD("reward", ResourceUtils.getString(R.string.mining_source_type_reward), ResourceUtils.getString(R.string.mining_source_type_reward));

   /**
    * An exact, case-sensitive match: PAY equalsType "pay" is true, but "Pay" is false.
    */
   infix fun equalsType(type: String): Boolean {
        return this.sourceType == type
    }
}
