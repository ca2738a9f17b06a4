/*
 * Parcelable description of a circular region, made of a name, a centre point and a radius.
 */
package us.tallerio.zus.mileage.ui.activity.classify.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RegionInfo(
    var name: String,
    var lat: Double,
    var lng: Double,
    var radius: Int
) : Parcelable {
    companion object {
        // for new region info
        fun default(): RegionInfo = RegionInfo(
            "", Double.NaN, Double.NaN, DEFAULT_RADIUS
        )

        const val DEFAULT_RADIUS = 50
        const val DEFAULT_NAME = "Unnamed"
    }
}
