/*
 * Lists the five carousel destinations, each pairing a web page URL with a drawable shown as the
 * page image and a description string resource. The carousel chooses a type by page position, not
 * by declaration order, so reordering these constants does not change what it shows.
 */
package us.tallerio.zus.widgets

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import us.tallerio.zus.R

enum class AutoSavingType(
        val url: String,
        @DrawableRes val imgResId: Int,
        @StringRes val contentResId: Int
) {

    /**
     * The utm_source and utm_medium query parameters tag each visit with the app and the feature
     * that sent it, for web analytics.
     */
    BATTERY(
            "https://www.shop.example/pages/auto-saving-center-car-battery?utm_source=app&utm_medium=car_battery_health_monitor",
            R.drawable.img_battery_accessories,
            R.string.auto_saving_center_desc_battery
    ),

    TIRES(
            "https://www.shop.example/pages/auto-saving-center-tires?utm_source=app&utm_medium=tire_safety_monitor",
            R.drawable.img_tire_parts,
            R.string.auto_saving_center_desc_tires
    ),

    MAINTENANCE(
            "https://www.shop.example/pages/auto-saving-center-maintenance?utm_source=app&utm_medium=service_reminders",
            R.drawable.img_oil_parts,
            R.string.auto_saving_center_desc_maintenance
    ),

    ISSUE(
            "https://www.shop.example/pages/auto-saving-center-dtc?utm_source=app&utm_medium=issue_details",
            R.drawable.img_parts_accessories,
            R.string.auto_saving_center_desc_issue
    ),

    /**
     * Declared last here, but it is the first page the carousel shows.
     */
    SERVICE(
            "https://www.shop.example/pages/auto-saving-center?utm_source=app&utm_medium=service_main_page",
            R.drawable.img_pig_brands,
            R.string.auto_saving_center_desc_service
    )
}
