/*
 * Describes where a trip came from as one of four string tags, converts those tags to and from the
 * integer codes 1 to 4, and derives a display name for the tag.
 */
package us.tallerio.zus.mileage

import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.Device

data class TripCreator(val type: String, val device: Device? = null){
    companion object FACTORY {
        const val TYPE_DEVICE = "Device"
        const val TYPE_ACTIVITY = "Activity"
        const val TYPE_MANUAL = "Manual"
        const val TYPE_INPUT = "Input"

        fun activity(): TripCreator {
            return TripCreator(TYPE_ACTIVITY)
        }

        /**
         * Unknown strings fall back to 1, the Device code, so "Input" gives 4 but "foo" gives 1.
         * intToStringType below does the same in reverse and sends 0 or 5 to Device.
         */
        fun stringToIntType(type: String): Int {
            return when (type) {
                TYPE_DEVICE -> 1
                TYPE_ACTIVITY -> 2
                TYPE_MANUAL -> 3
                TYPE_INPUT -> 4
                else -> 1
            }
        }

        fun intToStringType(type: Int): String {
            return when (type) {
                1 -> TYPE_DEVICE
                2 -> TYPE_ACTIVITY
                3 -> TYPE_MANUAL
                4 -> TYPE_INPUT
                else -> TYPE_DEVICE
            }
        }
    }



    /**
     * Only the Activity tag uses the mobile-phone string resource. Every other tag, Manual and
     * Input included, goes through DeviceType.parse.
     */
    val name: String
        get() = if (type ==TYPE_ACTIVITY) {
            ResourceUtils.getString(R.string.mobile_phone)
        } else DeviceType.parse(type).displayString
}
