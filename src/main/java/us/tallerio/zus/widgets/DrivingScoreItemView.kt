/*
 * Renders one driving-score report inside a vertical LinearLayout inflated from
 * `layout_driving_score_item`. `setData` always sets the score-period titles and date range. A
 * rounded score of -1 shows dashes and returns early. Otherwise it fills the score, label,
 * durations, hard-brake count and distances, then reveals the data container. Durations come in
 * seconds and are split into hours and minutes. Distances are converted into the unit chosen in
 * `MileageHelper`, which also picks the unit label. The date formatter is created lazily and
 * shared by both ends of the range.
 */
package us.tallerio.zus.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.roundToInt

import us.tallerio.db.model.mileage.DrivingScoreReportResponse
import us.tallerio.util.DateFormatCache
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.mileage.util.MileageHelper

class DrivingScoreItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    /**
     * Created on first use through the shared cache; "MMM d" gives an abbreviated month and a day
     * of the month.
     */
    private val dateFormat: SimpleDateFormat by lazy { DateFormatCache.getSimpleDataFormat("MMM d") }

    init {
        orientation = LinearLayout.VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_driving_score_item, this)
    }


    /**
     * Example: 3725 s gives 3725/3600 = 1 hour and 3725/60 % 60 = 62 % 60 = 2 minutes. Any
     * negative duration yields 0 and 0. Minutes stay within 0 to 59, while hours have no upper
     * bound.
     */
    private fun toHoursMinutes(durationSeconds: Long): Pair<Int, Int> {
        var hours = 0
        var minutes = 0

        if (durationSeconds >= 0) {
            minutes = (durationSeconds / 60 % 60).toInt()
            hours = (durationSeconds / 3600).toInt()
        }

        return Pair(hours, minutes)
    }

    private fun formatMileage(d: Double): String {
        // Converts the raw distance into the user's unit before formatting it.
        return NumberFormatUtils.formatMileage(MileageHelper.getInstance().distanceIntInUnit(d))
    }

    /**
     * Scores below 0 or above 100 fall to the else branch and get the same label as 0 to 49.
     */
    private fun getScoreLabel(score: Int): String {
        val label =
                when {
                    score in 0..49 -> R.string.needs_improvement
                    score in 50..69 -> R.string.average
                    score in 70..100 -> R.string.good
                    else -> R.string.needs_improvement
                }
        return ResourceUtils.getString(label)
    }

    private fun getMileageUnit(): String {
        // Any unit string other than exactly "km" shows the miles label.
        return if (MileageHelper.getInstance().distanceUnit.equals("km")) ResourceUtils.getString(R.string.km) else ResourceUtils.getString(R.string.mi)
    }

    private fun getSimpleDataFormat(): SimpleDateFormat {
        return dateFormat
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: DrivingScoreReportResponse) {
        //The titles depend on the report period type.
        when (data.integerType) {
            // Type 1 is one day, 2 uses 7 days and 3 uses 30 days; any other type leaves the title
            // views unchanged.
            1 -> {
                (findViewById(R.id.tv_title) as TextView).setText(R.string.last_day)
                (findViewById(R.id.tv_details_title) as TextView).setText(R.string.last_day_details)
            }
            2 -> {
                (findViewById(R.id.tv_title) as TextView).text = ResourceUtils.getString(R.string.last_days_average, 7)
                (findViewById(R.id.tv_details_title) as TextView).text = ResourceUtils.getString(R.string.last_days_details, 7)
            }
            3 -> {
                (findViewById(R.id.tv_title) as TextView).text = ResourceUtils.getString(R.string.last_days_average, 30)
                (findViewById(R.id.tv_details_title) as TextView).text = ResourceUtils.getString(R.string.last_days_details, 30)
            }
        }


        // Start and end times go into `Date`, so they are epoch milliseconds formatted in the
        // pattern above.
        val dateRange = getSimpleDataFormat().format(Date(data.scoreStartTime)) + " ~ " + getSimpleDataFormat().format(Date(data.scoreEndTime))
        // `roundToInt` rounds half up, so a score such as -0.7 also becomes -1 and takes the
        // placeholder path.
        val score = data.score.roundToInt()

        if (score == -1) {
            (findViewById(R.id.tv_score_value) as TextView).text = "--"
            (findViewById(R.id.tv_desc) as TextView).text = dateRange
            // Returning here leaves the score colour, duration and distance fields and the
            // container's visibility as they were before.
            return
        }

        (findViewById(R.id.tv_score_value) as TextView).text = score.toString()
        (findViewById(R.id.tv_score_value) as TextView).setTextColor(ScoreColor.parseScore(score).color)
        (findViewById(R.id.tv_desc) as TextView).text = getScoreLabel(score) + ", " + dateRange

        // `totalTimeNum` and `idleSpeedNum` are treated as seconds by `toHoursMinutes`.
        val (tripHours, tripMinutes) = toHoursMinutes(data.totalTimeNum)
        (findViewById(R.id.tv_total_time_hours) as TextView).text = tripHours.toString()
        (findViewById(R.id.tv_total_time_minute) as TextView).text = tripMinutes.toString()

        val (idleHours, idleMinutes) = toHoursMinutes(data.idleSpeedNum)
        (findViewById(R.id.tv_idle_time_hours) as TextView).text = idleHours.toString()
        (findViewById(R.id.tv_idle_time_minute) as TextView).text = idleMinutes.toString()

        (findViewById(R.id.tv_hard_brakes_value) as DifferentSizeNumberTextView).setText(data.hardBrake.toString())
        (findViewById(R.id.tv_drive_distance) as DifferentSizeNumberTextView).setText(formatMileage(data.driveDistanceNum))
        (findViewById(R.id.tv_night_driving) as DifferentSizeNumberTextView).setText(formatMileage(data.nightDrivingNum))
        (findViewById(R.id.tv_speeding_distance) as DifferentSizeNumberTextView).setText(formatMileage(data.excessiveSpeedDistanceNum))

        // The unit is read once and applied to all three distance labels, so they always agree.
        val mileageUnit = getMileageUnit()
        (findViewById(R.id.tv_drive_distance_unit) as TextView).text = mileageUnit
        (findViewById(R.id.tv_night_driving_unit) as TextView).text = mileageUnit
        (findViewById(R.id.tv_speeding_distance_unit) as TextView).text = mileageUnit

        (findViewById(R.id.container_driving_data) as ConstraintLayout).visibility = View.VISIBLE
    }
}
