/*
 * Parcelable coordinates, both NaN until set, with an optional address string.
 */
package trip

import android.location.Address
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocationWithAddress(var latitude: Double = Double.NaN, var longitude: Double = Double.NaN, var address: String? = null): Parcelable{
    /**
     * Declared outside the constructor, so it is left out of parceling, equals and hashCode.
     */
    var addressModel: Address? = null
}
