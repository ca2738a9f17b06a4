/*
 * Adapts a MileageMonthReport for a diffed list, passing its values through and deciding when the
 * row has changed.
 */
package us.tallerio.zus.mileage.data.model

import app.db.mileage.TripRecord
import diff.Diffable

class MonthReportItem(private val mMonthReport: MileageMonthReport) : Diffable {

    var unuploadedTrips: List<TripRecord>? = null

    override fun areContentsTheSame(new: Diffable): Boolean {
        return if (new is MonthReportItem) this.mMonthReport == new.mMonthReport else false
    }

    /**
     * Any two MonthReportItems count as the same row, so a new month report is seen as a content
     * change of that row.
     */
    override fun areItemsTheSame(new: Diffable): Boolean = new is MonthReportItem

    val distanceUnit: String get() {
        return mMonthReport.distanceUnit
    }

    val oriDistanceUnit: String get() {
        return mMonthReport.oriDistanceUnit
    }

    val currencySymbol: String get() = mMonthReport.currencySymbol

    val isLocked get() = mMonthReport.isLocked

    val allLogged get() = mMonthReport.allClassifiedValue

    val allDistance get() = mMonthReport.allDistance

    val allDrives get() = mMonthReport.allDrivesCount

    /**
     * True from 30 business drives up: 30 shows it, 29 does not.
     */
    val isNeedShowBusinessAD get() = mMonthReport.businessDrivesCount >= 30
}
