/*
 * Common base for validators that turn an edited withdrawal amount and its bounds into a
 * validation result.
 */
package app.withdrawal

import android.text.Editable
import us.tallerio.zus.mine.data.ValidationResult2
import java.math.BigDecimal

abstract class WithdrawalValidatorBase {
    abstract fun getWithdrawalAmountState(s: Editable?, withdrawalMinAmount: BigDecimal, withdrawalMaxAmount: BigDecimal): ValidationResult2
}
