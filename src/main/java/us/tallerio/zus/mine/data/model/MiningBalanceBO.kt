/*
 * Wraps a MiningBalanceDO for display, giving its balance type's avatar, currency name and symbol
 * as strings that are empty when the type or field is null. The balance is formatted by
 * DateFormatter, either as plain text or as white styled spannable text.
 */
package us.tallerio.zus.mine.data.model

import android.text.SpannableStringBuilder
import app.numeric.DateFormatter
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.timeline.utils.SpanStyler
import java.io.Serializable

class MiningBalanceBO(private val miningBalanceDO: MiningBalanceDO) : Serializable {

    val avatarUrl: String get() = miningBalanceDO.balanceTypeDO?.avatar.orEmpty()

    val currencyName: String get() = miningBalanceDO.balanceTypeDO?.currencyName.orEmpty()

    val currencyType: String get() = miningBalanceDO.balanceTypeDO?.symbol.orEmpty()

    val balance: CharSequence
        get() {
            val balance = DateFormatter.formatValue(miningBalanceDO.balance)
            // A formatted zero is widened to six decimal places; any other value is returned
            // exactly as formatted.
            return if (balance == "0") "0.000000" else balance
        }

    val balanceWithStyle: CharSequence
        get() = SpannableStringBuilder().apply {
            // Unlike balance, a zero value is not padded here before it is styled into this
            // builder.
            SpanStyler.setValueStyle(DateFormatter.formatValue(miningBalanceDO.balance),
                    ResourceUtils.getColor(R.color.white),
                    20,
                    this)
        }
}
