/*
 * Describes a trip purpose by label, icon and type, serialized with Gson under the names given.
 * Two purposes are equal when label and type match; the icon is ignored by equals and hashCode.
 */
package us.tallerio.zus.mileage.data.model

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import us.tallerio.zus.R

open class Purpose {
    // The label should be non null
    @SerializedName("purposeValue")
    private var value = ""

    @SerializedName("icon")
    @DrawableRes
    @JvmField
    var icon: Int = 0

    @SerializedName("type")
    var type: String? = null

    constructor(@DrawableRes icon: Int, purposeValue: String, type: String) {
        this.icon = icon
        value = purposeValue
        this.type = type
    }

    /**
     * Leaves type null and icon 0.
     */
    constructor(purposeValue: String) {
        value = purposeValue
    }

    fun value() = value

    fun label() = value

    override fun equals(other: Any?): Boolean {
        if (other is Purpose) {
            if (value == other.value && type == other.type)
                return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Purpose(purposeValue='$value', type=$type)"
    }

    companion object {

        /**
         * A getter, so each read builds a new instance; these instances still compare equal
         * because equals uses only label and type.
         */
        val ADD_NEW_PURPOSE: Purpose
            get() = Purpose(R.drawable.icon_add, "Enter new purpose", MileageTrip.factory.TYPE_UNCLASSIFIED)
    }
}
