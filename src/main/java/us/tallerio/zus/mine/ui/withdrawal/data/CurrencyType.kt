package us.tallerio.zus.mine.ui.withdrawal.data

import java.io.Serializable
import us.tallerio.zus.mine.data.WalletType

/**
 * Currency type with the wallet type it belongs to and its label.
 */
enum class CurrencyType(val walletType: WalletType, val label: String) : Serializable {
    CAR(WalletType.ETH, "car"),
    ETH(WalletType.ETH, "eth"),
    XRP(WalletType.XRP, "xrp"),
    EOS(WalletType.EOS, "eos");

    companion object {
        /**
         * Matches the constant name exactly, so "ETH" finds ETH but the label "eth" returns null,
         * as does any unknown string.
         */
        fun getCurrencyType(currencyTypeStr: String): CurrencyType? {

            return values().firstOrNull { it.name == currencyTypeStr }
        }
    }
}
