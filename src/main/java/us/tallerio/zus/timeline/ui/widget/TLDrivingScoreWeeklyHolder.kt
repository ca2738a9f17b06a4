/*
 * Summarizes a week of driving scores in a timeline card. onBind scans scorePerDay for the highest
 * score and the lowest non-zero score, and shows the high only when it falls on a different day
 * than the low. It then writes a tip built from the trip count and the rounded average. Finally it
 * passes the daily scores and the weekday labels to TLCustomPointView. Tapping opens
 * DrivingScoreActivity with argument 1.
 */
package us.tallerio.zus.timeline.ui.widget

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlin.math.roundToInt
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.mileage.ui.activity.drivingscore.DrivingScoreActivity
import us.tallerio.zus.timeline.data.entity.TLDrivingScoreWeeklyEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLDrivingScoreWeeklyHolder(parent: ViewGroup) : TLViewHolder<TLDrivingScoreWeeklyEntity>(parent,
        R.layout.tl_widget_driving_score_weekly) {

    override fun onCreated() {
        itemView.setOnClickListener { openDrivingScore(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(item: TLDrivingScoreWeeklyEntity) {
        // An index of -1 means no day was found. minDayScore starts at 100 so any score from 1 to
        // 100 can replace it. If every day is zero, both indices stay -1 and the low text shows
        // 100.
        var minDayIndex = -1
        var minDayScore = 100
        var maxDayIndex = -1
        var maxDayScore = 0

        // Track the day with the highest score and the day with the lowest non-zero score.
        item.scorePerDay.forEachIndexed { index, score ->
            if (score > 0 && score >= maxDayScore) {
                maxDayScore = score
                maxDayIndex = index
            }
            // Scores equal to the current minimum also match, so ties go to the later day, as they
            // do for the maximum through >=. For example, [0, 70, 90, 70] gives a max index of 2
            // (score 90) and a min index of 3 (score 70).
            if (score in 1..minDayScore) {
                minDayScore = score
                minDayIndex = index
            }
        }

        // The indices match when only one day is non-zero, when every non-zero day has the same
        // score (both loops pick the last such day), or when no day is non-zero.
        if (maxDayIndex == minDayIndex) {
            gone(containerView?.findViewById(R.id.tv_score_high))
            gone(containerView?.findViewById(R.id.tvHighestScoreLabel))
        } else {
            containerView?.findViewById<View>(R.id.tv_score_high).show()
            containerView?.findViewById<View>(R.id.tvHighestScoreLabel).show()
            containerView!!.findViewById<TextView>(R.id.tv_score_high).text = maxDayScore.toString()
        }
        containerView!!.findViewById<TextView>(R.id.tv_score_low).text = minDayScore.toString()
        // The tip gets the trip count and the average rounded to an integer, so an average of 82.6
        // shows as 83.
        containerView!!.findViewById<TextView>(R.id.tv_score_connection).text = ResourceUtils.getString(R.string.driving_score_tips, item
                .trips, item.averageScore.roundToInt())
        containerView!!.findViewById<TLCustomPointView>(R.id.driving_week).setTripPerHour(item.scorePerDay, context.resources
                .getStringArray(R.array.tl_mileage_weekly_chart_view))
    }

    private fun openDrivingScore(view: View) {
        DrivingScoreActivity.Launcher.start(view.context, 1)
    }
}
