/*
 * Wraps one month's TripSummary and derives the figures a month view shows: drive counts,
 * distance, classified value and display strings. The business, personal and unclassified
 * summaries are gathered into one list so the totals loop over them, and a missing summary or
 * field adds zero. Year and month are worked out from the summary's start time on first use and
 * kept in two cache fields. Equality rests on the wrapped summary and that list, not on the
 * caches.
 */
package us.tallerio.zus.mileage.data.model

import android.annotation.SuppressLint
import app.trip.ClusterSummaryJson
import app.trip.TripSummary
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.util.TimeUtils
import java.util.Calendar

class MileageMonthReport(private val mMonthReportDo: TripSummary) {

    /**
     * Holds business, personal and unclassified in that order, and any entry may be null; it is
     * filled once in init, and the getters read it only when called.
     */
    private val items: MutableList<ClusterSummaryJson?>
    /**
     * -1 marks a value not yet computed; a Calendar year and the 1-based month are never negative,
     * so the first read fills them.
     */
    private var cachedYear = -1
    private var cachedMonth = -1

    val allClassifiedValue: Float
        get() {
            var sum = 0f
            for (monthSummary in items) {
                sum += monthSummary?.classified?.toFloat() ?: 0f
            }
            return sum
        }

    val allPotentialValue: Float
        get() {
            var sum = 0f
            // Only the unclassified summary's potential is read; the business and personal
            // summaries add nothing here.
            sum += mMonthReportDo.unclassified?.potential?.toFloat() ?: 0f
            return sum
        }

    init {
        items = ArrayList<ClusterSummaryJson?>()
        items.add(mMonthReportDo.business)
        items.add(mMonthReportDo.personal)
        items.add(mMonthReportDo.unclassified)
    }

    val allDrivesCount: Int
        get() {
            var sum = 0
            for (monthSummary in items) {
                sum += monthSummary?.count ?: 0
            }
            return sum
        }

    val allDistance: Float
        get() {
            var sum = 0f
            for (monthSummary in items) {
                sum += monthSummary?.distance?.toFloat() ?: 0f
            }
            return sum
        }

    val isLocked: Boolean
        get() = mMonthReportDo.locked

    val personalDrivesCount: Int
        get() = mMonthReportDo.personal?.count ?: 0
    val personalTripDisplayString: String
        get() = ResourceUtils.getString(R.string.all_month_view_item_mileage_personal, personalDrivesCount)

    val unclassifiedDrivesCount: Int
        get() = mMonthReportDo.unclassified?.count ?: 0

    val unclassifiedTripDisplayString: String
        get() = String.format(ResourceUtils.getString(R.string.all_month_view_item_mileage_unclassified), unclassifiedDrivesCount)

    val businessDrivesCount: Int
        get() = mMonthReportDo.business?.count ?: 0

    val businessTripDisplayString: String
        get() {
            val template = ResourceUtils.getString(R.string.all_month_view_item_mileage_business)
            return String.format(template, businessDrivesCount)
        }


    @get:SuppressLint("DefaultLocale")
    val moneyValueString: String get() {
        // Formats with the default locale, so 3.5 becomes "3.50" and the decimal separator follows
        // the device setting.
        return String.format("%.2f", allClassifiedValue)
    }

    val mileageStringDisplayString: String get() {
        return ResourceUtils.getString(R.string.all_month_view_item_mileage_summery, allDrivesCount, allDistance, distanceUnit)
    }

    val distanceUnit: String
        get() {
            // Known unit codes map to localized labels; any other code is shown as it is, and null
            // becomes an empty string.
            return when (mMonthReportDo.distanceUnit) {
                "km" -> ResourceUtils.getString(R.string.km)
                "mile" -> ResourceUtils.getString(R.string.mi)
                else -> mMonthReportDo.distanceUnit ?: ""
            }
        }

    val oriDistanceUnit get() = mMonthReportDo.distanceUnit ?: ""

    val currencySymbol get() = mMonthReportDo.currencySymbol ?: ""

    val year: Int get() {
        if (cachedYear < 0) {
            // Uses the default time zone, so a start time near a month boundary can fall in a
            // different year or month in another zone.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = mMonthReportDo.startTime
            cachedYear = calendar.get(Calendar.YEAR)
        }
        return cachedYear
    }

    val month: Int get() {
        if (cachedMonth < 0) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = mMonthReportDo.startTime
            // Calendar.MONTH counts from 0, so March gives 2 and is stored as 3; monthName
            // subtracts 1 again.
            cachedMonth = 1 + calendar.get(Calendar.MONTH)
        }
        return cachedMonth
    }

    val monthName: String get() {
        return TimeUtils.getLocalizedFullMonthName(month - 1)
    }

    override fun hashCode(): Int = mMonthReportDo.hashCode() * 31 + items.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MileageMonthReport

        if (mMonthReportDo != other.mMonthReportDo) return false
        if (items != other.items) return false

        return true
    }


}
