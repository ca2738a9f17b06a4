/*
 * Three wallet currencies, each with a lowercase string label; the enum is Serializable.
 */
package us.tallerio.zus.mine.data

import java.io.Serializable

enum class WalletType(val label: String): Serializable {
    ETH("eth"),
    XRP("xrp"),
    EOS("eos")
}
