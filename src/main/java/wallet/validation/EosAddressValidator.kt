/*
 * Accepts exactly 12 characters drawn from lowercase letters and the digits 1 to 5.
 */
package wallet.validation

import java.util.regex.Pattern

class EosAddressValidator : WalletAddressValidator {
    override fun isWalletAddressValid(text: String): Boolean {
        return Pattern.matches("^[1-5a-z]+\$", text) && text.length == 12
    }
}
