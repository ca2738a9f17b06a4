/*
 * Enum of two history ranges, each carrying a string key and parcelable.
 */
package us.tallerio.zus.history.voltage.realtime.presentation.ui.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class DataType(var type: String) : Parcelable {
  TYPE_24_HOURS("last_24_hours"),
  TYPE_30_DAYS("last_30_days")
}
