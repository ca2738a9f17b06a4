/*
 * A form widget for entering a withdrawal amount, driven by a validator chosen per currency.
 * setAmountInfo reads the wallet balance, stores it as the upper bound, picks the validator and
 * sets up the input for the currency. watchAmountIsValid adds a text listener that runs that
 * validator on each edit, reports whether the result is Valid and updates the tip line. Until
 * setAmountInfo has run, the validator is null and edits are not validated at all.
 */
package us.tallerio.zus.mine.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.withdrawal.PositiveWithdrawalValidator
import app.withdrawal.RangeWithdrawalValidator
import app.withdrawal.WithdrawalValidatorBase
import java.math.BigDecimal
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.mine.data.ValidationResult2
import us.tallerio.zus.mine.ui.withdrawal.data.CurrencyType
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalInfoModel

class WithdrawalAmountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set by setAmountInfo; while it is null, afterTextChanged skips validation and the callback
     * is not invoked.
     */
    private var validator: WithdrawalValidatorBase? = null
    /**
     * Passed to the validator together with biggestAmount; how the two bounds interact is decided
     * inside the validator.
     */
    private val largeAmountLimit = BigDecimal(50000)
    /**
     * Upper bound taken from the wallet balance; it stays zero until setAmountInfo runs and is
     * also the figure shown in the valid-amount tip.
     */
    private var biggestAmount = BigDecimal(0)

    init {
        LayoutInflater.from(context).inflate(R.layout.withdrawal_amount_view, this, true)
    }

    /**
     * All the tip states write to the same TextView, so each call replaces the previous message
     * and colour.
     */
    private fun showErrorMessage(smallDesc: String?) {
        findViewById<TextView>(R.id.tvWithdrawalNumber).apply {
            setTextColor(ResourceUtils.getColor(R.color.obd_pro_color_red))
            text = smallDesc
        }
    }

    private fun showInvalidAmountTip() {
        findViewById<TextView>(R.id.tvWithdrawalNumber).apply {
            setTextColor(ResourceUtils.getColor(R.color.obd_pro_color_red))
            text = ResourceUtils.getString(R.string.withdrawal_big_invalid_amount_tip)
        }
    }

    private fun showIllegalAmountTip() {
        findViewById<TextView>(R.id.tvWithdrawalNumber).apply {
            setTextColor(ResourceUtils.getColor(R.color.obd_pro_color_red))
            text = ResourceUtils.getString(R.string.withdrawal_big_illegal_amount_tip)
        }
    }

    private fun showValidAmountTip(maxAmount: String) {
        findViewById<TextView>(R.id.tvWithdrawalNumber).apply {
            setTextColor(ResourceUtils.getColor(R.color.description_text))
            text = String.format(ResourceUtils.getString(R.string.withdrawal_valid_amount_tip, maxAmount))
        }
    }

    /**
     * A Valid result shows the balance bound rather than the typed amount; a null state leaves the
     * current tip unchanged.
     */
    private fun updateAmountState(withdrawalAmountState: ValidationResult2?) {
        when (withdrawalAmountState) {
            is ValidationResult2.Valid -> showValidAmountTip(biggestAmount.toString())
            is ValidationResult2.TooSmall -> showErrorMessage(withdrawalAmountState.message)
            is ValidationResult2.TooBig -> showInvalidAmountTip()
            is ValidationResult2.Illegal -> showIllegalAmountTip()
            null -> Unit
        }
    }

    /**
     * Example: "1234.56" becomes "1234", while "0.50" stays as is because its integer part is 0.
     * ".5" also stays, since its empty integer part parses to 0, and "-5.2" stays because "-5" is
     * not digits only.
     */
    private fun setAllClickAction(owedStr: String) {
        var balance = owedStr
        // Use only the integer part when it is a positive whole number
        if (balance.contains(".")) {
            val list = balance.split(".")
            if (TextUtils.isDigitsOnly(list[0])) {
                val integerPart = list[0].toLongOrNull() ?: 0L
                if (integerPart > 0L) {
                    balance = list[0]
                }
            }
        }
        findViewById<TextView>(R.id.tvWithdrawalAll).apply {
            // The balance is captured when the listener is set. Writing it into the field fires
            // any attached text watcher, so the fill-all tap is validated like a typed value.
            setOnClickListener {
                this@WithdrawalAmountView.findViewById<EditText>(R.id.etWithdrawalAmount).apply {
                    setText(balance)
                    setSelection(text.length)
                }
            }
        }
    }

    private fun setAvailableBalanceValueTip(balanceStr: String) {
        showValidAmountTip(balanceStr)
    }

    private fun setBiggestAmount(biggestAmount: BigDecimal) {
        this.biggestAmount = biggestAmount
    }

    /**
     * Returns the trimmed text, so surrounding spaces never reach the caller.
     */
    fun getText(): String = findViewById<EditText>(R.id.etWithdrawalAmount).text.toString().trim()

    /**
     * If the model has no wallet info, nothing changes, including the validator.
     */
    fun setAmountInfo(withdrawalInfoBO: WithdrawalInfoModel, currencyType: CurrencyType) {
        withdrawalInfoBO.getWalletAmountInfo()?.apply {
            // BigDecimal(String) throws NumberFormatException when the balance text is not
            // numeric.
            setAvailableBalanceValueTip(BigDecimal(balance.toString()).toString())
            setBiggestAmount(BigDecimal(balance.toString()))
            // The unit label shows the enum constant's name as is.
            findViewById<TextView>(R.id.tvUnit).text = currencyType.name
            when (currencyType) {
                // Only this currency keeps the field editable and gets the fill-all action.
                CurrencyType.CAR -> {
                    validator = RangeWithdrawalValidator()

                    setAllClickAction(BigDecimal(balance.toString()).toString())
                    findViewById<TextView>(R.id.tvWithdrawalTip).text = ResourceUtils.getString(R.string.withdrawal_car_currency_tip)
                }
                else -> {
                    validator = PositiveWithdrawalValidator()
                    // For every other currency, the field is locked and prefilled with the full
                    // balance. The validator is assigned first, so a watcher that is already
                    // attached validates this text at once.
                    findViewById<EditText>(R.id.etWithdrawalAmount).apply {
                        isEnabled = false
                        setText(String.format("%s", balance))
                    }
                    findViewById<TextView>(R.id.tvWithdrawalTip).text = ResourceUtils.getString(R.string.withdrawal_other_currency_tip)
                }
            }
        }
    }

    /**
     * Each call adds another listener, so calling it twice makes each edit report twice.
     */
    fun watchAmountIsValid(amountWatcher: (Boolean) -> Unit) {
        findViewById<EditText>(R.id.etWithdrawalAmount).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                validator?.let {
                    val withdrawalAmountState = it.getWithdrawalAmountState(s, largeAmountLimit, biggestAmount)
                    amountWatcher(withdrawalAmountState is ValidationResult2.Valid)
                    updateAmountState(withdrawalAmountState)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }
}
