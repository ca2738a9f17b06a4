/*
 * Models one row of the mileage list: type picks the row kind, and the optional fields carry data
 * for trip, upgrade and no-trip rows. As a Diffable it tells list diffing that items of the same
 * type are the same item, then compares content by type. The text getters format the trip through
 * the MileageHelper singleton and return placeholders when there is no trip.
 */
package us.tallerio.zus.mileage.ui.list

import diff.Diffable
import java.io.Serializable
import java.util.Locale
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.mileage.util.MileageHelper

class MileageItem(val type: Int) : Serializable, Diffable {

  companion object {
    const val TYPE_INSTRUCTION = 1001
    const val TYPE_UPGRADE = 1002
    const val TYPE_TRIP = 1004
    const val TYPE_NO_TRIP = 1005
    const val TYPE_COUNT = 1006
    const val TYPE_TRIP_BLUR = 1007
    const val TYPE_TRIP_MANUALLY = 1008
    const val TYPE_AUTOMATIC_LOGGING_ENABLE = 1009
    const val TYPE_SYNC_UNUPLOADED_TRIP = 1010
    const val TYPE_SPREAD_THE_LOVE = 1011
    const val TYPE_INSURANCE_SAVINGS = 1012
    const val TYPE_NO_90DAYS_TRIP = 1013
    const val TYPE_CREATE_DEMO_TRIP = 1014
  }

  /**
   * Compared only for TYPE_UPGRADE items.
   */
  var allDriveCounts: Int? = null
  /**
   * Compared only for TYPE_NO_TRIP items.
   */
  var month: Int = 0
  /**
   * Distance unit remembered by TYPE_TRIP items and compared against the current setting in
   * areContentsTheSame.
   */
  var unit: String? = null
  var trip: MileageTrip? = null

  // Trips whose display flag is 1 are shown blurred
  constructor(trip: MileageTrip) : this(if (trip.tripDO.display == 1) TYPE_TRIP_BLUR else TYPE_TRIP) {
    this.trip = trip
  }

  override fun areItemsTheSame(new: Diffable): Boolean {
    // Identity rests on type alone, so two TYPE_TRIP items with different trips count as the same
    // item, and only the content check tells them apart.
    return new is MileageItem && type == new.type
  }

  override fun areContentsTheSame(new: Diffable): Boolean {
    if (new is MileageItem) {
      // Trip equality is the default result, but TYPE_UPGRADE and TYPE_NO_TRIP overwrite it, so
      // their trips are ignored.
      var same = trip == new.trip
      when (type) {
        TYPE_UPGRADE -> same = allDriveCounts == new.allDriveCounts
        TYPE_TRIP -> {
          // a trip item also changes when the distance unit setting changes
          same = same && unit == MileageHelper.getInstance().distanceUnitInMileage
          // The new item takes on the old unit only when the contents match; otherwise its unit is
          // left unchanged.
          if (same) new.unit = unit
        }
        TYPE_NO_TRIP -> same = new.month == month
      }
      return same
    } else {
      return false
    }
  }

  /**
   * False when there is no trip.
   */
  fun isUnLocatedOfflineTrip() = trip != null && trip!!.isUnLocatedOfflineTrip()

  val distanceText: CharSequence
    get() {
      // One decimal in the default locale; a distance of 12.34 in the current unit shows as
      // "12.3".
      return if (trip == null) "" else String.format(Locale.getDefault(), "%.1f", MileageHelper.getInstance().distanceIntInUnit(trip!!.distance))
    }

  val durationText: CharSequence
    get() {
      return if (trip == null) "" else MileageHelper.getInstance().duration(trip!!.startTime, trip!!.endTime)
    }

  val moneyText: CharSequence
    get() {
      // Gives "0.00" when there is no trip, while the other getters give empty text.
      return if (trip == null) "0.00" else MileageHelper.getInstance().money(trip!!.money)
    }

  val startEndText: Pair<String, String>
    get() {
      return if (trip == null) Pair("", "") else Pair(MileageHelper.getInstance().textFromTime(trip!!.startTime), MileageHelper.getInstance().textFromTime(trip!!.endTime))
    }

}
