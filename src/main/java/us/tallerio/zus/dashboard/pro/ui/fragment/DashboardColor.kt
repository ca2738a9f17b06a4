package us.tallerio.zus.dashboard.pro.ui.fragment

import us.tallerio.zus.R

enum class DashboardColor(val colorRes: Int) {
    GREEN(R.color.color_38fdc0),
    BLUE(R.color.color_0282fb),
    RED(R.color.alert_text_or_icon),
    YELLOW(R.color.color_ffeea7);

    companion object {
        /**
         * Matches the exact, case-sensitive constant name and returns null instead of throwing as
         * valueOf does.
         */
        fun parseString(name: String): DashboardColor? {
            values().forEach {
                color -> if (color.name == name) return color
            }
            return null
        }
    }
}
