package us.tallerio.zus.mileage.data.model

import app.db.mileage.TripRecord
import diff.Diffable

class MonthReportItem(private val mMonthReport: MileageMonthReport) : Diffable {

    var unuploadedTrips: List<TripRecord>? = null

    /**
     * Relies on MileageMonthReport equality; unuploadedTrips is not compared.
     */
    override fun areContentsTheSame(new: Diffable): Boolean {
        return if (new is MonthReportItem) this.mMonthReport == new.mMonthReport else false
    }

    /**
     * Any two MonthReportItem values count as the same item, so a change shows as a content
     * update.
     */
    override fun areItemsTheSame(new: Diffable): Boolean = new is MonthReportItem

    fun getDistanceUnit(): String {
        return mMonthReport.distanceUnit
    }

    fun getOriDistanceUnit(): String {
        return mMonthReport.getOriDistanceUnit()
    }

    fun getCurrencySymbol(): String = mMonthReport.getCurrencySymbol()

    fun isLocked() = mMonthReport.isLocked

    fun getAllLogged() = mMonthReport.allClassifiedValue

    fun getAllDistance() = mMonthReport.allDistance

    fun getAllDrives() = mMonthReport.allDrivesCount

    /**
     * Inclusive threshold: 30 business drives is enough.
     */
    fun isNeedShowBusinessAD() = mMonthReport.businessDrivesCount >= 30
}
