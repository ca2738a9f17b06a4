/*
 * Declares report presenter calls: load or send month and year reports, and fetch the email and
 * distance unit.
 */
package us.tallerio.zus.mileage.ui.presenter

import io.reactivex.Single

interface MileageReportPresenter {

    fun getYearReport(year: Int)

    fun sendMonthReport(year: Int, month: Int)

    fun sendYearReport(year: Int)

    fun getUserEmail(): Single<String>

    fun getMileageCustomDistanceUnit(): String
}
