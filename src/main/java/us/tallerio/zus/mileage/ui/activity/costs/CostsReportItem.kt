package us.tallerio.zus.mileage.ui.activity.costs

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Calendar
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.util.TimeUtils

class CostsReportItem(private val report: CostsMonthReportDo) {

    /**
     * -1 marks a value as not yet computed. Year and month are each derived once from startTime
     * and then cached.
     */
    private var year = -1
    private var month = -1

    private fun roundToTwoDecimals(value: Double): Double {
        // Zero and negative amounts map to 0.0.
        return if (value <= 0.0) {
            0.0
        } else {
            BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        }
    }

    fun getDistanceValue(): Double {
        return roundToTwoDecimals(this.report.distance)
    }

    fun getDistanceUnit(): String {
        return when (report.distanceUnit) {
            "km" -> ResourceUtils.getString(R.string.km)
            "mile" -> ResourceUtils.getString(R.string.mi)
            else -> report.distanceUnit ?:""
        }
    }

    fun getOriDistanceUnit(): String {
        return report.distanceUnit ?:""
    }

    fun getFuelFeeOriginal(): Double {
        return report.fuel
    }

    fun getFuelFeeValue(): Double {
        return roundToTwoDecimals(this.report.fuel)
    }

    fun getFuelFee(): String {
        // The "#" pattern drops every decimal, and DecimalFormat rounds half-even by default. So
        // 12.5 shows as 12 and 13.5 as 14, while parking and tolls keep two decimals.
        return ResourceUtils.getString(R.string.fuel) + " " + DecimalFormat("#").format(getFuelFeeValue())
    }

    fun getParkingFee(): String {
        return ResourceUtils.getString(R.string.parking_fee) + " " + getParkingFeeValue()
    }

    fun getParkingFeeValue(): Double {
        return roundToTwoDecimals(this.report.parkingFee)
    }

    fun getParkingFeeOriginal(): Double {
        return this.report.parkingFee
    }

    fun getTollsFeeOriginal(): Double {
        return this.report.tolls
    }

    fun getTollsFeeValue(): Double {
        return roundToTwoDecimals(this.report.tolls)
    }

    fun getTollsFee(): String {
        return ResourceUtils.getString(R.string.tolls) + " " + getTollsFeeValue()
    }


    fun getTolls(): Double {
        return this.report.tolls
    }


    fun getMonth(): Int {
        if (this.month < 0) {
            val c = Calendar.getInstance()
            c.timeInMillis = this.report.startTime
            // Calendar.MONTH counts from 0, so January is kept as 1. getMonthName subtracts 1
            // again.
            this.month = c.get(Calendar.MONTH) + 1
        }
        return this.month
    }

    fun getMonthName(): String {
        return TimeUtils.getLocalizedFullMonthName(getMonth() - 1)
    }

    fun getTotal(): Double {
        // The raw amounts are summed and then rounded once, so the total can differ from the sum
        // of the rounded parts.
        return roundToTwoDecimals(this.report.tolls + this.report.fuel + this.report.parkingFee)
    }

    fun getYear(): Int {
        if (this.year < 0) {
            val c = Calendar.getInstance()
            c.timeInMillis = this.report.startTime
            this.year = c.get(Calendar.YEAR)
        }
        return this.year
    }
}
