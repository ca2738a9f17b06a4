/*
 * Lists the receipt categories, each pairing a numeric type code with a display string resource.
 * getNameFromType turns a stored code into a label, and toString gives the localized name, so
 * spinners and adapters can show the enum values directly.
 */
package us.tallerio.zus.receipt

import androidx.annotation.StringRes
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

enum class ReceiptCategory constructor(
        val type: Int,
        @StringRes val nameStringRes: Int
) {
    /**
     *  3 for gas,
     *  4 for maintenance & oil changes,
     *  5 for parking fees
     */
    CAR_MODIFICATION(1, R.string.car_modification),
    CAR_WARRANTY(2, R.string.car_warranty),

    GAS(3, R.string.gas),
    MAINTENANCE_OIL_CHANGES(4, R.string.maintenance_oil_changes),
    PARKING_FEES(5, R.string.parking_fees),

    REPAIRS(6, R.string.repairs),
    REGISTRATION_DMV_FEES(7, R.string.registration_dmv_fees),
    TIRES(8, R.string.tires),

    OTHER(9, R.string.other);

    companion object {
        @StringRes
        fun getNameFromType(type: Int): Int {
            // Checks each of the nine entries in turn. An unknown code such as 0 or 42 gets
            // OTHER's label instead of an error.
            for (category in values()) {
                if (type == category.type)
                    return category.nameStringRes
            }
            return OTHER.nameStringRes
        }
    }

    /**
     * ArrayAdapter shows items through toString, so the category spinner displays this localized
     * text.
     */
    override fun toString(): String {
        return ResourceUtils.getString(nameStringRes)
    }
}
