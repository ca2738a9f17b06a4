package us.tallerio.zus.dashboard.pro.widget.tadpole

import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

/**
 * One chart series and its colour: the four dot colours of the customizable dashboard, and the
 * rev, load and coolant series of the pro dashboard.
 */
enum class TadpoleKey(val colorRes: Int) {
    GREEN(R.color.color_38fdc0),
    BLUE(R.color.color_0282fb),
    RED(R.color.alert_text_or_icon),
    YELLOW(R.color.color_ffeea7),
    Rev(R.color.color_38fdc0),
    Load(R.color.color_0282fb),
    Coolant(R.color.alert_text_or_icon);

    /** The colour itself, resolved from colorRes. */
    val color: Int
        get() = ResourceUtils.getColor(colorRes)

    companion object {
        /**
         * Matches the exact, case-sensitive constant name and returns null instead of throwing as
         * valueOf does.
         */
        fun parseString(name: String): TadpoleKey? {
            values().forEach {
                color -> if (color.name == name) return color
            }
            return null
        }
    }
}
