/*
 * Holds six nullable string fields as a Parcelable data class, whose parceling code @Parcelize
 * generates.
 */
package app.config

import android.os.Parcelable
import android.text.TextUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PushShareEntity(
    val vehicleId: String?,
    val message: String?,
    val email: String?,
    val deviceId: String?,
    val requestUserId: String?,
    val bindVehicleId: String?
) : Parcelable {
    /**
     * True only when both fields are non-null and non-empty, since TextUtils.isEmpty treats null
     * as empty.
     */
    fun isShareRequestWithBind() = !TextUtils.isEmpty(requestUserId)
            && !TextUtils.isEmpty(bindVehicleId)
}
