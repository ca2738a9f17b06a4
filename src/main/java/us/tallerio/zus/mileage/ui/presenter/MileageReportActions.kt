/*
 * Declares report actions: distance unit, user email and loading a year's report.
 */
package us.tallerio.zus.mileage.ui.presenter

import io.reactivex.Single

interface MileageReportActions {

    val mileageCustomDistanceUnit: String

    val userEmail: Single<String>

    fun getYearReport(year: Int)

}
