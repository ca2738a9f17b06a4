/*
 * Validators for wallet addresses implement this single yes-or-no check.
 */
package wallet.validation

interface WalletAddressValidator {
    fun isWalletAddressValid(text: String): Boolean
}
