/*
 * Maps a WalletType to a new validator for that chain's address format on each call.
 */
package wallet.validation

import us.tallerio.zus.mine.data.WalletType

class AddressValidatorFactory {
    fun getWalletAddressCheckStrategy(walletType: WalletType): WalletAddressValidator {
        return when (walletType) {
            WalletType.ETH -> EthAddressValidator()
            WalletType.EOS -> EosAddressValidator()
            WalletType.XRP -> XrpAddressValidator()
        }
    }
}
