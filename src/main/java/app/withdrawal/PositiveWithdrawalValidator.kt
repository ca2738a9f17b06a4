package app.withdrawal

import android.text.Editable
import android.text.TextUtils
import java.math.BigDecimal
import us.tallerio.zus.mine.data.ValidationResult2

/**
 * Accepts any amount greater than zero; the min and max amounts are ignored.
 */
class PositiveWithdrawalValidator : WithdrawalValidatorBase() {
    override fun getWithdrawalAmountState(s: Editable?, withdrawalMinAmount: BigDecimal, withdrawalMaxAmount: BigDecimal): ValidationResult2 {
        val editable = s?.toString()
        return if (!TextUtils.isEmpty(editable)) {
            // Decimals and signs reach this comparison: "0.5" is Valid, while "0" and "-3" are
            // TooSmall. Non-numeric text is TooSmall.
            val amount = editable!!.toBigDecimalOrNull()
            if (amount != null && amount.compareTo(BigDecimal.valueOf(0)) > 0) {
                ValidationResult2.Valid()
            } else {
                ValidationResult2.TooSmall()
            }
        } else {
            ValidationResult2.TooSmall()
        }
    }
}
