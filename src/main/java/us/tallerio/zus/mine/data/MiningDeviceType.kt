package us.tallerio.zus.mine.data

import androidx.annotation.DrawableRes
import us.tallerio.zus.R

/**
 * The devices that add mining power, by the type the server names them with, each with its icon.
 */
enum class MiningDeviceType(val type: String, @DrawableRes val icon: Int) {
    ZUS("zus", R.drawable.icon_charge),
    TPMS("tpms", R.drawable.icon_stsm),
    ZUSTPMS("zustpms", R.drawable.icon_stsm),
    OBD("obd", R.drawable.icon_obd),
    LCC("lcc", R.drawable.icon_icc)
}
