/*
 * Wraps a WalletDO for display, mapping a null or empty id, address, name or type to an empty
 * string. It also formats the bind time and shortens long addresses. The isChecked flag is mutable
 * state held only in this wrapper, not in walletDO.
 */
package us.tallerio.zus.mine.data.model

import android.text.TextUtils
import app.numeric.DateFormatter
import java.io.Serializable

class WalletBO(private val walletDO: WalletDO) : Serializable {

    val id: String
        get() = if (TextUtils.isEmpty(walletDO.id)) "" else walletDO.id

    private val currentAddress: String
        get() = if (TextUtils.isEmpty(walletDO.address)) "" else walletDO.address

    val address: String
        get() {
            return currentAddress
        }
    var isChecked = false

    val name: String
        get() = if (TextUtils.isEmpty(walletDO.name)) "" else walletDO.name

    val type: String
        get() = if (TextUtils.isEmpty(walletDO.type)) "" else walletDO.type

    // Date the wallet was bound, or empty when no bind time is known
    val addedDate: String
        get() {
            val ts = walletDO.boundAt
            return if (ts > 0) {
                DateFormatter.formatMillis2String1(ts)
            } else ""
        }

    val addressWithEllipsis: String
        get() {
            val len = 11
            return when {
                TextUtils.isEmpty(walletDO.address) -> ""
                // Addresses of 22 or more characters keep the first and last 11 characters joined
                // by six dots: a 30-character address shows indices 0–10, the dots, then 19–29.
                walletDO.address.length >= len * 2 ->
                    walletDO.address.substring(0, len) + "......" + walletDO.address.substring(walletDO.address.length - len, walletDO.address.length)
                else -> walletDO.address
            }
        }

    companion object {

        private const val ADDRESS_SHOW_LENGTH = 11
    }
}
