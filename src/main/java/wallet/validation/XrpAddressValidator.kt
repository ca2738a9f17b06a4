/*
 * Accepts an r followed by 33 ASCII letters or digits, 34 characters in all.
 */
package wallet.validation

import java.util.regex.Pattern

class XrpAddressValidator : WalletAddressValidator {
    override fun isWalletAddressValid(text: String): Boolean {
        return Pattern.matches("^r[0-9a-zA-Z]+\$", text) && text.length == 34
    }
}
