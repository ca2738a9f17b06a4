/*
 * Checks only the 0x prefix and a total length of 42.
 */
package wallet.validation

class EthAddressValidator : WalletAddressValidator {
    override fun isWalletAddressValid(text: String): Boolean {
        return text.startsWith("0x") && text.length == 42
    }
}
