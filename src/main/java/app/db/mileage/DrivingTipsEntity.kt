/*
 * Wraps an optional tips text parsed from a JSON tips field.
 */
package app.db.mileage

import com.google.gson.annotations.SerializedName

data class DrivingTipsEntity(
        @SerializedName("tips")
        val tips: String? = null
)
