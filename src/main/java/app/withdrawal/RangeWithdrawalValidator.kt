/*
 * Checks a typed withdrawal amount against an inclusive min and max range. Blank text is too small
 * and comes with a tip message, text with any non-digit character is illegal, and whole numbers
 * are compared with both bounds.
 */
package app.withdrawal

import android.text.Editable
import android.text.TextUtils
import java.math.BigDecimal
import us.tallerio.zus.mine.data.ValidationResult2
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

class RangeWithdrawalValidator : WithdrawalValidatorBase() {
    override fun getWithdrawalAmountState(s: Editable?, withdrawalMinAmount: BigDecimal, withdrawalMaxAmount: BigDecimal): ValidationResult2 {
        val editable = s?.toString()
        if (editable.isNullOrBlank()) {
            return ValidationResult2.TooSmall(ResourceUtils.getString(R.string.withdrawal_small_invalid_amount_tip))
        }
        // Only digits pass this check, so "12.5" and "-3" are Illegal.
        if (!TextUtils.isDigitsOnly(editable)) {
            return ValidationResult2.Illegal()
        }
        return checkRange(BigDecimal(editable), withdrawalMinAmount, withdrawalMaxAmount)
    }

    private fun checkRange(amount: BigDecimal, withdrawalMinAmount: BigDecimal, withdrawalMaxAmount: BigDecimal): ValidationResult2 {
        val minGap = amount.subtract(withdrawalMinAmount)
        val maxGap = amount.subtract(withdrawalMaxAmount)

        val zero = BigDecimal.valueOf(0)

        // Both bounds are inclusive. With min 10 and max 100, 9 is TooSmall, 10 and 100 are Valid,
        // and 101 is TooBig.
        if (minGap < zero) {
            return ValidationResult2.TooSmall(ResourceUtils.getString(R.string.withdrawal_small_invalid_amount_tip))
        } else if (minGap >= zero && maxGap <= zero) {
            return ValidationResult2.Valid()
        } else {
            return ValidationResult2.TooBig()
        }
    }
}
