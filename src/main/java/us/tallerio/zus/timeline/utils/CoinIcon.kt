/*
 * Maps a coin symbol, compared in upper case under the default locale, to its timeline drawable;
 * null or unknown symbols get one fallback icon.
 */
package us.tallerio.zus.timeline.utils

import androidx.annotation.DrawableRes
import java.util.Locale
import us.tallerio.zus.R

class CoinIcon {

    companion object {
        @DrawableRes
        fun getIconBySymbol(symbol: String?): Int {
            return when(symbol?.toUpperCase(Locale.getDefault())) {
                "ETH" -> R.drawable.ic_tl_coin_eth
                "EOS" -> R.drawable.ic_tl_coin_eos
                "XRP" -> R.drawable.ic_tl_coin_xrp
                else -> R.drawable.ic_tl_coin_car
            }
        }
    }
}
