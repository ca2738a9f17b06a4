/*
 * Wraps one monthly cost report for display, exposing fuel, parking and toll amounts both raw and
 * rounded to two decimals, plus labelled strings and a localized distance unit. Month and year
 * come from the report's start time through a Calendar in the default time zone and are cached in
 * two fields on first read, so later reads skip the conversion.
 */
package us.tallerio.zus.mileage.ui.activity.costs

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Calendar
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.util.TimeUtils

class CostsReportItem(private val report: CostsMonthReportDo) {

    private var cachedYear = -1
    private var cachedMonth = -1

    /**
     * Non-positive amounts collapse to 0.0; positive ones are rounded half-up from their exact
     * binary value, so 3.456 gives 3.46.
     */
    private fun roundToTwoDecimals(value: Double): Double {
        return if (value <= 0.0) {
            0.0
        } else {
            BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        }
    }

    val distanceValue: Double get() {
        return roundToTwoDecimals(this.report.distance)
    }

    val distanceUnit: String get() {
        // Only "km" and "mile" are localized; any other code passes through as is, and null
        // becomes an empty string.
        return when (report.distanceUnit) {
            "km" -> ResourceUtils.getString(R.string.km)
            "mile" -> ResourceUtils.getString(R.string.mi)
            else -> report.distanceUnit ?:""
        }
    }

    val oriDistanceUnit: String get() {
        return report.distanceUnit ?:""
    }

    val fuelFeeOriginal: Double get() {
        return report.fuel
    }

    val fuelFeeValue: Double get() {
        return roundToTwoDecimals(this.report.fuel)
    }

    /**
     * The "#" pattern prints no decimals, so 12.7 shows as 13, while parking and tolls below
     * append the Double's own text, such as 3.5.
     */
    val fuelFee: String get() {
        return ResourceUtils.getString(R.string.fuel) + " " + DecimalFormat("#").format(fuelFeeValue)
    }

    val parkingFee: String get() {
        return ResourceUtils.getString(R.string.parking_fee) + " " + parkingFeeValue
    }

    val parkingFeeValue: Double get() {
        return roundToTwoDecimals(this.report.parkingFee)
    }

    val parkingFeeOriginal: Double get() {
        return this.report.parkingFee
    }

    val tollsFeeOriginal: Double get() {
        return this.report.tolls
    }

    val tollsFeeValue: Double get() {
        return roundToTwoDecimals(this.report.tolls)
    }

    val tollsFee: String get() {
        return ResourceUtils.getString(R.string.tolls) + " " + tollsFeeValue
    }


    val tolls: Double get() {
        return this.report.tolls
    }


    /**
     * Calendar.MONTH is zero-based, so the cached value runs 1 to 12; -1 marks it as not yet
     * computed.
     */
    val month: Int get() {
        if (this.cachedMonth < 0) {
            val c = Calendar.getInstance()
            c.timeInMillis = this.report.startTime
            this.cachedMonth = c.get(Calendar.MONTH) + 1
        }
        return this.cachedMonth
    }

    val monthName: String get() {
        // Undoes the +1 above before passing the month on.
        return TimeUtils.getLocalizedFullMonthName(month - 1)
    }

    val total: Double get() {
        // Sums the raw fees and rounds once, so fees of 1.004 and 1.004 total 2.01 although each
        // alone rounds to 1.00.
        return roundToTwoDecimals(this.report.tolls + this.report.fuel + this.report.parkingFee)
    }

    val year: Int get() {
        if (this.cachedYear < 0) {
            val c = Calendar.getInstance()
            c.timeInMillis = this.report.startTime
            this.cachedYear = c.get(Calendar.YEAR)
        }
        return this.cachedYear
    }
}
